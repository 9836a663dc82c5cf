package descriptors;

/**
 * One data item of a time color chart. type is "value" or "dataset": a "dataset" item fills
 * only expression, a "value" item fills only valueExpression.
 */
public class TimeColorChartItemDescriptor
{
	private final String title;
	private final String type;
	private final String expression;
	private final String valueExpression;

	public TimeColorChartItemDescriptor(String title, String type, String expression, String valueExpression)
	{
		this.title = title;
		this.type = type;
		this.expression = expression;
		this.valueExpression = valueExpression;
	}

	public String getTitle()
	{
		return title;
	}

	public String getType()
	{
		return type;
	}

	public String getExpression()
	{
		return expression;
	}

	public String getValueExpression()
	{
		return valueExpression;
	}
}
