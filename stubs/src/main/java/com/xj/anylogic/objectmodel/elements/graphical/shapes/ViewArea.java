// Stand-in for the host IDE: a view area of a presentation.
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class ViewArea extends AbstractGraphicalElement
{
	public ViewArea(String name)
	{
		super(name);
	}
}
