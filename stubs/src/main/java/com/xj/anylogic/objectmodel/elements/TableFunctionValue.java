// Stand-in for the host IDE: one argument and value point of a table function.
package com.xj.anylogic.objectmodel.elements;

public class TableFunctionValue
{
	private final double argument;
	private final double value;

	public TableFunctionValue(double argument, double value)
	{
		this.argument = argument;
		this.value = value;
	}

	public double getArgument()
	{
		return argument;
	}

	public double getValue()
	{
		return value;
	}
}
