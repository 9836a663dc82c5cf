// Stand-in for the host IDE: a port of a class.
package com.xj.anylogic.objectmodel.elements.graphical.ports;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Port extends AbstractGraphicalElement
{
	public Port(String name)
	{
		super(name);
	}
}
