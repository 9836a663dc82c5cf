/*
 * Immutable pair of name and type strings, fixed at construction, with no setters.
 */
package descriptors;

public class ArgumentDescriptor
{
	private String name;
	private String type;

	public ArgumentDescriptor(String name, String type)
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
