// Stand-in for the host IDE: an argument of a function, action chart or dynamic event.
package com.xj.anylogic.objectmodel.elements;

public class MethodArgument implements ITypedParameter
{
	private final String name;
	private final String type;

	public MethodArgument(String name, String type)
	{
		this.name = name;
		this.type = type;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public String getType()
	{
		return type;
	}
}
