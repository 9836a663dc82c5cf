package descriptors;

/**
 * A parameter of a freeform parameter variation experiment with its expression as text.
 */
public class FreeFormParameterDescriptor
{
	private final String name;
	private final String expression;

	public FreeFormParameterDescriptor(String name, String expression)
	{
		this.name = name;
		this.expression = expression;
	}

	public String getName()
	{
		return name;
	}

	public String getExpression()
	{
		return expression;
	}
}
