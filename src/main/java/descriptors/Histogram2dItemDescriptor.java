package descriptors;

/**
 * One data item of a 2D histogram; color is a "#RRGGBB" string.
 */
public class Histogram2dItemDescriptor
{
	private final String title;
	private final String expression;
	private final String color;

	public Histogram2dItemDescriptor(String title, String expression, String color)
	{
		this.title = title;
		this.expression = expression;
		this.color = color;
	}

	public String getTitle()
	{
		return title;
	}

	public String getExpression()
	{
		return expression;
	}

	public String getColor()
	{
		return color;
	}
}
