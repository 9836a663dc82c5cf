// Stand-in for the host IDE: a data item of a bar or pie chart.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression;

public class DataItem extends ColoredExpression
{
	public DataItem(String title, String expression, Integer color)
	{
		super(title, expression, null, color);
	}
}
