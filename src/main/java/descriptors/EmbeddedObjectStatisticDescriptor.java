package descriptors;

/**
 * One statistic of a replicated embedded object. expression is null for count statistics.
 */
public class EmbeddedObjectStatisticDescriptor
{
	private final String name;
	private final String type;
	private final String expression;
	private final String condition;

	public EmbeddedObjectStatisticDescriptor(String name, String type, String expression, String condition)
	{
		this.name = name;
		this.type = type;
		this.expression = expression;
		this.condition = condition;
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

	public String getCondition()
	{
		return condition;
	}
}
