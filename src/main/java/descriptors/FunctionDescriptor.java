/*
 * Extends ElementDescriptor with one arguments data source; it is null until setArguments runs,
 * and the getter returns the stored instance, not a copy.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class FunctionDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource arguments;

	public FunctionDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getArguments()
	{
		return arguments;
	}

	public void setArguments(JRBeanCollectionDataSource arguments)
	{
		this.arguments = arguments;
	}
}
