/*
 * Read-only argument and value strings kept as given; no numeric parsing happens here, so both
 * stay text.
 */
package descriptors;

public class TableDataDescriptor
{
	private String argument;
	private String value;

	public TableDataDescriptor(String argument, String value)
	{
		this.argument = argument;
		this.value = value;
	}

	public String getArgument()
	{
		return argument;
	}

	public String getValue()
	{
		return value;
	}
}
