// Stand-in for the host IDE: the base of action chart elements.
package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractActionElement extends AbstractGraphicalElement
{
	protected AbstractActionElement(String name)
	{
		super(name);
	}
}
