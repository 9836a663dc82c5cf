// Stand-in for the host IDE: a time stack chart with its items.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;

import java.util.ArrayList;
import java.util.List;

public class TimeStackChart extends AbstractChart
{
	private final List<ColoredExpression> datasetExpressions = new ArrayList<ColoredExpression>();

	public TimeStackChart(String name)
	{
		super(name);
	}

	public List<ColoredExpression> getDatasetExpressions()
	{
		return datasetExpressions;
	}
}
