/*
 * Adds a dimension-items source to the general element data. The constructor leaves it null, so
 * callers set it through setDimensionItems after construction.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class DimensionDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource dimensionItems;
	
	public DimensionDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getDimensionItems()
	{
		return dimensionItems;
	}

	public void setDimensionItems(JRBeanCollectionDataSource dimensionItems)
	{
		this.dimensionItems = dimensionItems;
	}
}
