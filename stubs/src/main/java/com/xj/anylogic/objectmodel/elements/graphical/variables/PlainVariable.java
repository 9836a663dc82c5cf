// Stand-in for the host IDE: a plain variable.
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class PlainVariable extends AbstractGraphicalElement
{
	public PlainVariable(String name)
	{
		super(name);
	}
}
