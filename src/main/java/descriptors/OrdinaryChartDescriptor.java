/*
 * Adds a dataItems bean data source to the general one; it stays null until setDataItems and is
 * returned uncopied.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class OrdinaryChartDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource dataItems;

	public OrdinaryChartDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getDataItems()
	{
		return dataItems;
	}

	public void setDataItems(JRBeanCollectionDataSource dataItems)
	{
		this.dataItems = dataItems;
	}
}
