package descriptors;

/**
 * One data item of a time stack chart, with the same two kinds as TimeColorChartItemDescriptor
 * and the item color as a "#RRGGBB" string.
 */
public class TimeStackChartItemDescriptor
{
	private final String title;
	private final String type;
	private final String expression;
	private final String valueExpression;
	private final String color;

	public TimeStackChartItemDescriptor(String title, String type, String expression, String valueExpression,
			String color)
	{
		this.title = title;
		this.type = type;
		this.expression = expression;
		this.valueExpression = valueExpression;
		this.color = color;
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

	public String getColor()
	{
		return color;
	}
}
