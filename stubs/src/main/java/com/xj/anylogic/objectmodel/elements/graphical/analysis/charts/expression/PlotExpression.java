// Stand-in for the host IDE: a plot item, with its point style, line width and horizontal axis expression.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression;

public class PlotExpression extends ColoredExpression
{
	private final String horizontalAxisExpression;
	private final String pointStyle;
	private final double lineWidth;

	public PlotExpression(String title, String expression, String horizontalAxisExpression, String expression2,
			Integer color, String pointStyle, double lineWidth)
	{
		super(title, expression, expression2, color);
		this.horizontalAxisExpression = horizontalAxisExpression;
		this.pointStyle = pointStyle;
		this.lineWidth = lineWidth;
	}

	public String getHorizontalAxisExpression()
	{
		return horizontalAxisExpression;
	}

	public String getPointStyle()
	{
		return pointStyle;
	}

	public double getLineWidth()
	{
		return lineWidth;
	}
}
