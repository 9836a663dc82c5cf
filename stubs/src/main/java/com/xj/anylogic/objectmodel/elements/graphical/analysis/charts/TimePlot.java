// Stand-in for the host IDE: a time plot.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

public class TimePlot extends AbstractPlot
{
	public TimePlot(String name)
	{
		super(name);
	}
}
