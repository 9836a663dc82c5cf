// Stand-in for the host IDE: the base of statechart elements.
package com.xj.anylogic.objectmodel.elements.graphical.statechart;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractStateChartElement extends AbstractGraphicalElement
{
	protected AbstractStateChartElement(String name)
	{
		super(name);
	}
}
