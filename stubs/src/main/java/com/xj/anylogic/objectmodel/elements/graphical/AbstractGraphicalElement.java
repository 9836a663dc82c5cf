// Stand-in for the host IDE: an element drawn at a position on a diagram.
package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

public abstract class AbstractGraphicalElement extends AbstractModelElement
{
	private double x;
	private double y;

	protected AbstractGraphicalElement(String name)
	{
		super(name);
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public void setPosition(double x, double y)
	{
		this.x = x;
		this.y = y;
	}
}
