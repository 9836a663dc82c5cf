// Stand-in for the host IDE: a dependency link between system dynamics variables.
package com.xj.anylogic.objectmodel.elements.graphical.connections;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Link extends AbstractGraphicalElement implements IConnection
{
	private final IConnectable source;
	private final IConnectable target;

	public Link(String name, IConnectable source, IConnectable target)
	{
		super(name);
		this.source = source;
		this.target = target;
	}

	@Override
	public IConnectable getSource()
	{
		return source;
	}

	@Override
	public IConnectable getTarget()
	{
		return target;
	}
}
