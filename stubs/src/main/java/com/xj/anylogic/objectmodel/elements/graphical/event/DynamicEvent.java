// Stand-in for the host IDE: a dynamic event, with its parameters.
package com.xj.anylogic.objectmodel.elements.graphical.event;

import com.xj.anylogic.objectmodel.elements.MethodArgument;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

import java.util.ArrayList;
import java.util.List;

public class DynamicEvent extends AbstractGraphicalElement
{
	private final List<MethodArgument> parameters = new ArrayList<MethodArgument>();

	public DynamicEvent(String name)
	{
		super(name);
	}

	public List<MethodArgument> getParameters()
	{
		return parameters;
	}
}
