// Stand-in for the host IDE: a histogram chart with its items.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.HistogramExpression;

import java.util.ArrayList;
import java.util.List;

public class Histogram extends AbstractChart
{
	private final List<HistogramExpression> histogramDataExpressions = new ArrayList<HistogramExpression>();

	public Histogram(String name)
	{
		super(name);
	}

	public List<HistogramExpression> getHistogramDataExpressions()
	{
		return histogramDataExpressions;
	}
}
