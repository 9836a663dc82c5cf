// Stand-in for the host IDE: a two-dimensional histogram chart with its items.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;

import java.util.ArrayList;
import java.util.List;

public class Histogram2D extends AbstractChart
{
	private final List<ColoredExpression> histogramDataExpressions = new ArrayList<ColoredExpression>();

	public Histogram2D(String name)
	{
		super(name);
	}

	public List<ColoredExpression> getHistogramDataExpressions()
	{
		return histogramDataExpressions;
	}
}
