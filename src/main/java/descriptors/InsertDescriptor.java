/*
 * Adds a mappings bean data source to the general one; it is null until setMappings, and the
 * getter returns that exact instance.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class InsertDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource mappings;

	public InsertDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getMappings()
	{
		return mappings;
	}

	public void setMappings(JRBeanCollectionDataSource mappings)
	{
		this.mappings = mappings;
	}
}
