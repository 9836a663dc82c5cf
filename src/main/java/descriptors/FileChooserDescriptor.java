/*
 * Pairs an element's general data source with an optional filters source, which stays null until
 * setFilters; the getter returns that same instance.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class FileChooserDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource filters;

	public FileChooserDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getFilters()
	{
		return filters;
	}

	public void setFilters(JRBeanCollectionDataSource filters)
	{
		this.filters = filters;
	}
}
