package descriptors;

/**
 * One property row: its category, display name and value as text, fixed once built.
 */
public class PropertyDescriptor
{
	private final String category;
	private final String name;
	private final String value;

	public PropertyDescriptor(String category, String name, String value)
	{
		this.category = category;
		this.name = name;
		this.value = value;
	}

	public String getCategory()
	{
		return category;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}
}
