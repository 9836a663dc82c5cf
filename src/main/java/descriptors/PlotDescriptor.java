/*
 * Same layout as OrdinaryChartDescriptor: a dataItems source beside the general one, null until
 * setDataItems and returned as stored.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class PlotDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource dataItems;

	public PlotDescriptor(JRBeanCollectionDataSource general)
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
