package descriptors;

/**
 * A parameter of a range parameter variation experiment, all values as text. A FIXED parameter
 * fills expression and leaves from, to and step null; any other type does the reverse.
 */
public class RangeVarParameterDescriptor
{
	private final String name;
	private final String type;
	private final String expression;
	private final String from;
	private final String to;
	private final String step;

	public RangeVarParameterDescriptor(String name, String type, String expression, String from, String to,
			String step)
	{
		this.name = name;
		this.type = type;
		this.expression = expression;
		this.from = from;
		this.to = to;
		this.step = step;
	}

	public String getName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}

	public String getExpression()
	{
		return expression;
	}

	public String getFrom()
	{
		return from;
	}

	public String getTo()
	{
		return to;
	}

	public String getStep()
	{
		return step;
	}
}
