package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Type, name and description of an element, fixed at construction. description is a one-row source
 * of the description text, or null when there is none. properties is null until its setter runs.
 */
public class GeneralDescriptor
{
	private final String type;
	private final String name;
	private final JRBeanCollectionDataSource description;
	private JRBeanCollectionDataSource properties;

	public GeneralDescriptor(String type, String name, JRBeanCollectionDataSource description)
	{
		this.type = type;
		this.name = name;
		this.description = description;
	}

	public String getType()
	{
		return type;
	}

	public String getName()
	{
		return name;
	}

	public JRBeanCollectionDataSource getDescription()
	{
		return description;
	}

	public JRBeanCollectionDataSource getProperties()
	{
		return properties;
	}

	public void setProperties(JRBeanCollectionDataSource properties)
	{
		this.properties = properties;
	}
}
