// Stand-in for the host IDE: the base of charts.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractChart extends AbstractGraphicalElement
{
	protected AbstractChart(String name)
	{
		super(name);
	}
}
