/*
 * Immutable pair of name and value strings, fixed by the constructor, with getters only.
 */
package descriptors;

public class DimensionItemDescriptor
{
	private String name;
	private String value;

	public DimensionItemDescriptor(String name, String value)
	{
		this.name = name;
		this.value = value;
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
