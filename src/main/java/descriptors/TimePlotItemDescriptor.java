/*
 * Immutable row bean for one time-plot data item: the constructor fixes nine text values and
 * getters return them unchanged, nulls included.
 */
package descriptors;

/**
 * One data item of a time plot, with the same two kinds as TimeColorChartItemDescriptor. drawLine
 * and interpolation are taken from the chart.
 */
public class TimePlotItemDescriptor
{
	private final String title;
	private final String type;
	private final String expression;
	private final String valueExpression;
	private final String pointStyle;
	private final String color;
	private final String drawLine;
	private final String lineWidth;
	private final String interpolation;

	/**
	 * Same order as PlotItemDescriptor without the horizontal-axis expression: valueExpression is
	 * followed by pointStyle, color, drawLine, lineWidth and interpolation. All are Strings, so a
	 * swapped argument still compiles.
	 */
	public TimePlotItemDescriptor(String title, String type, String expression, String valueExpression,
			String pointStyle, String color, String drawLine, String lineWidth, String interpolation)
	{
		this.title = title;
		this.type = type;
		this.expression = expression;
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
