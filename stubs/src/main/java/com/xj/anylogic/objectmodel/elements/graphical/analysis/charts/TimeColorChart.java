// Stand-in for the host IDE: a time color chart with its items and colour conditions.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;

import java.util.ArrayList;
import java.util.List;

public class TimeColorChart extends AbstractChart
{
	private final List<ColoredExpression> datasetExpressions = new ArrayList<ColoredExpression>();
	private final List<ColoredExpression> colorConditionExpressions = new ArrayList<ColoredExpression>();

	public TimeColorChart(String name)
	{
		super(name);
	}

	public List<ColoredExpression> getDatasetExpressions()
	{
		return datasetExpressions;
	}

	public List<ColoredExpression> getColorConditionExpressions()
	{
		return colorConditionExpressions;
	}
}
