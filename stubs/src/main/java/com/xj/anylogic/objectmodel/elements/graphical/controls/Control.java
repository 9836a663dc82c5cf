// Stand-in for the host IDE: the base of controls.
package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class Control extends AbstractGraphicalElement
{
	protected Control(String name)
	{
		super(name);
	}
}
