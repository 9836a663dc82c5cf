// Stand-in for the host IDE: the base of presentation shapes.
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractShape extends AbstractGraphicalElement
{
	protected AbstractShape(String name)
	{
		super(name);
	}
}
