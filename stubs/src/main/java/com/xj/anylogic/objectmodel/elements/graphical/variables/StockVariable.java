// Stand-in for the host IDE: a system dynamics stock.
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public class StockVariable extends DynamicVariable
{
	public StockVariable(String name)
	{
		super(name);
	}
}
