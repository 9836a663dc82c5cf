// Stand-in for the host IDE: a reference to a whole dimension by its class name.
package com.xj.anylogic.objectmodel.elements.references;

public class DimensionReference implements ISliceItemReference
{
	private final String className;

	public DimensionReference(String className)
	{
		this.className = className;
	}

	public String getClassName()
	{
		return className;
	}
}
