/*
 * Adds an arguments data source to the general one. The constructor takes only the general source,
 * so arguments stays null until setArguments is called.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class ActionchartDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource arguments;
	
	public ActionchartDescriptor(JRBeanCollectionDataSource general)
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
