/*
 * Adds a mappings source like InsertDescriptor's, but as an unrelated type; it is null until
 * setMappings.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class QueryDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource mappings;

	public QueryDescriptor(JRBeanCollectionDataSource general)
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
