// Stand-in for the host IDE: a collection variable.
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class CollectionVariable extends AbstractGraphicalElement
{
	public CollectionVariable(String name)
	{
		super(name);
	}
}
