// Stand-in for the host IDE: the base of analysis data elements (data sets, statistics, histogram data).
package com.xj.anylogic.objectmodel.elements.graphical.analysis.data;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractDataElement extends AbstractGraphicalElement
{
	protected AbstractDataElement(String name)
	{
		super(name);
	}
}
