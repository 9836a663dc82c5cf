// Stand-in for the host IDE: a titled, coloured chart expression; a value item also has a second expression.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression;

public class ColoredExpression
{
	private final String title;
	private final String expression;
	private final String expression2;
	private final Integer color;

	public ColoredExpression(String title, String expression, String expression2, Integer color)
	{
		this.title = title;
		this.expression = expression;
		this.expression2 = expression2;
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

	public String getExpression2()
	{
		return expression2;
	}

	public boolean isExpression2()
	{
		return expression2 != null;
	}

	public Integer getColor()
	{
		return color;
	}
}
