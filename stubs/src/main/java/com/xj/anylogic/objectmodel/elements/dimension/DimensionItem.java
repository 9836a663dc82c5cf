// Stand-in for the host IDE: one item of an enumeration dimension.
package com.xj.anylogic.objectmodel.elements.dimension;

public class DimensionItem
{
	private final String name;
	private final int value;

	public DimensionItem(String name, int value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public int getValue()
	{
		return value;
	}
}
