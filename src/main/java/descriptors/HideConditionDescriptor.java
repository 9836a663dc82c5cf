package descriptors;

/**
 * A hide condition of a parameter editor: the parameter name, the operation text and the value.
 */
public class HideConditionDescriptor
{
	private final String parameter;
	private final String operation;
	private final String value;

	public HideConditionDescriptor(String parameter, String operation, String value)
	{
		this.parameter = parameter;
		this.operation = operation;
		this.value = value;
	}

	public String getParameter()
	{
		return parameter;
	}

	public String getOperation()
	{
		return operation;
	}

	public String getValue()
	{
		return value;
	}
}
