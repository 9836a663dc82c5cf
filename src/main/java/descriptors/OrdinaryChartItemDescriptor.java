package descriptors;

/**
 * One data item of an ordinary chart; color is a "#RRGGBB" string.
 */
public class OrdinaryChartItemDescriptor
{
	private final String title;
	private final String color;
	private final String expression;

	public OrdinaryChartItemDescriptor(String title, String color, String expression)
	{
		this.title = title;
		this.color = color;
		this.expression = expression;
	}

	public String getTitle()
	{
		return title;
	}

	public String getColor()
	{
		return color;
	}

	public String getExpression()
	{
		return expression;
	}
}
