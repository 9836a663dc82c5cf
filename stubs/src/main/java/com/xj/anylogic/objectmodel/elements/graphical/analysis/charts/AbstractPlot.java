// Stand-in for the host IDE: the base of plots, with their items, line drawing and interpolation.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.PlotExpression;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPlot extends AbstractChart
{
	private final List<PlotExpression> datasetExpressions = new ArrayList<PlotExpression>();
	private boolean drawLine = true;
	private String interpolation = "linear";

	protected AbstractPlot(String name)
	{
		super(name);
	}

	public List<PlotExpression> getDatasetExpressions()
	{
		return datasetExpressions;
	}

	public boolean isDrawLine()
	{
		return drawLine;
	}

	public String getInterpolation()
	{
		return interpolation;
	}

	public void setLine(boolean drawLine, String interpolation)
	{
		this.drawLine = drawLine;
		this.interpolation = interpolation;
	}
}
