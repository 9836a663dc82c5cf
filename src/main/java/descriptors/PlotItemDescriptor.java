/*
 * Immutable row bean for one plot data item: the constructor fixes all ten text values and the
 * getters return them unchanged, nulls included, so the template decides what to show for each
 * kind of item.
 */
package descriptors;

/**
 * One data item of a plot. type is "value" or "dataset": a "dataset" item fills only
 * expression, a "value" item fills only horizontalAxisExpression and valueExpression.
 */
public class PlotItemDescriptor
{
	private final String title;
	private final String type;
	private final String expression;
	private final String horizontalAxisExpression;
	private final String valueExpression;
	private final String pointStyle;
	private final String color;
	/**
	 * Kept as text rather than a boolean, so the template prints it as given.
	 */
	private final String drawLine;
	private final String lineWidth;
	private final String interpolation;

	/**
	 * Positional order is title, type, the dataset expression, the horizontal-axis and value
	 * expressions, then pointStyle, color, drawLine, lineWidth and interpolation; all are Strings,
	 * so a swapped argument compiles without error.
	 */
	public PlotItemDescriptor(String title, String type, String expression, String horizontalAxisExpression,
			String valueExpression, String pointStyle, String color, String drawLine, String lineWidth,
			String interpolation)
	{
		this.title = title;
		this.type = type;
		this.expression = expression;
		this.horizontalAxisExpression = horizontalAxisExpression;
		this.valueExpression = valueExpression;
		this.pointStyle = pointStyle;
		this.color = color;
		this.drawLine = drawLine;
		this.lineWidth = lineWidth;
		this.interpolation = interpolation;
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

	public String getHorizontalAxisExpression()
	{
		return horizontalAxisExpression;
	}

	public String getValueExpression()
	{
		return valueExpression;
	}

	public String getPointStyle()
	{
		return pointStyle;
	}

	public String getColor()
	{
		return color;
	}

	public String getDrawLine()
	{
		return drawLine;
	}

	public String getLineWidth()
	{
		return lineWidth;
	}

	public String getInterpolation()
	{
		return interpolation;
	}
}
