/*
 * Extends the general element data with a source of dynamic event parameters. That source is not a
 * constructor argument, and it reads back null until setDynamicEventParameters stores one.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class DynamicEventDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource dynamicEventParameters;
	
	public DynamicEventDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getDynamicEventParameters()
	{
		return dynamicEventParameters;
	}

	public void setDynamicEventParameters(JRBeanCollectionDataSource dynamicEventParameters)
	{
		this.dynamicEventParameters = dynamicEventParameters;
	}
}
