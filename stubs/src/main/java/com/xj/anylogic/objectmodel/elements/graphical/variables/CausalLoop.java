// Stand-in for the host IDE: a causal loop mark of a system dynamics diagram.
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class CausalLoop extends AbstractGraphicalElement
{
	public CausalLoop(String name)
	{
		super(name);
	}
}
