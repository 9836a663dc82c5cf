// Stand-in for the host IDE: the space and network settings of agents.
package com.xj.anylogic.objectmodel.elements.agents;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Environment extends AbstractGraphicalElement
{
	public Environment(String name)
	{
		super(name);
	}
}
