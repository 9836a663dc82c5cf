// Stand-in for the host IDE: a plot.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

public class Plot extends AbstractPlot
{
	public Plot(String name)
	{
		super(name);
	}
}
