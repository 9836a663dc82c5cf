// Stand-in for the host IDE: a function with its arguments.
package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.MethodArgument;

import java.util.ArrayList;
import java.util.List;

public class Function extends AbstractGraphicalElement
{
	private final List<MethodArgument> arguments = new ArrayList<MethodArgument>();

	public Function(String name)
	{
		super(name);
	}

	public List<MethodArgument> getArguments()
	{
		return arguments;
	}
}
