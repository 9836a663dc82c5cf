package descriptors;

/**
 * A predefined value of a parameter editor: its name and value as text.
 */
public class PredefinedParameterValueDescriptor
{
	private final String name;
	private final String value;

	public PredefinedParameterValueDescriptor(String name, String value)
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
