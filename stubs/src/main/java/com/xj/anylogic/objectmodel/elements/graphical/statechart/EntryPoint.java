// Stand-in for the host IDE: the entry point of a statechart.
package com.xj.anylogic.objectmodel.elements.graphical.statechart;

public class EntryPoint extends AbstractStateChartElement
{
	public EntryPoint(String name)
	{
		super(name);
	}
}
