// Stand-in for the host IDE: an action chart, with its arguments and its elements.
package com.xj.anylogic.objectmodel.elements.graphical.action;

import com.xj.anylogic.objectmodel.elements.MethodArgument;

import java.util.ArrayList;
import java.util.List;

public class ActionChart extends AbstractActionElement
{
	private final List<MethodArgument> arguments = new ArrayList<MethodArgument>();
	private final List<AbstractActionElement> elements = new ArrayList<AbstractActionElement>();

	public ActionChart(String name)
	{
		super(name);
	}

	public List<MethodArgument> getArguments()
	{
		return arguments;
	}

	public void addElement(AbstractActionElement element)
	{
		elements.add(element);
	}

	public Object[] getTreeChildren()
	{
		return elements.toArray(new AbstractActionElement[elements.size()]);
	}
}
