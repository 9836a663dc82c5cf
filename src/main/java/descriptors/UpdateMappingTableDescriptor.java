package descriptors;

/**
 * One mapping of an update's mapping table, repeating the key value of its table.
 */
public class UpdateMappingTableDescriptor
{
	private final String keyValue;
	private final String column;
	private final String value;

	public UpdateMappingTableDescriptor(String keyValue, String column, String value)
	{
		this.keyValue = keyValue;
		this.column = column;
		this.value = value;
	}

	public String getKeyValue()
	{
		return keyValue;
	}

	public String getColumn()
	{
		return column;
	}

	public String getValue()
	{
		return value;
	}
}
