// Stand-in for the host IDE: a system dynamics flow, a variable drawn as a line between two stocks.
package com.xj.anylogic.objectmodel.elements.graphical.connections;

import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;

import org.eclipse.draw2d.geometry.PointList;

public class Flow extends DynamicVariable implements IConnection
{
	private final IConnectable source;
	private final IConnectable target;
	private final PointList pointList = new PointList();

	public Flow(String name, IConnectable source, IConnectable target)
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

	/** The line's points, relative to the flow's own position. */
	public PointList getPointList()
	{
		return pointList;
	}
}
