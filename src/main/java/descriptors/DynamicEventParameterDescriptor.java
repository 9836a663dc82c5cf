/*
 * Immutable pair of name and type strings; the constructor is the only way to set either value.
 */
package descriptors;

public class DynamicEventParameterDescriptor
{
	private String name;
	private String type;

	public DynamicEventParameterDescriptor(String name, String type)
	{
		this.name = name;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}
}
