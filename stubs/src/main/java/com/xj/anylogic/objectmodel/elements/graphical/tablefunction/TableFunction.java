// Stand-in for the host IDE: a table function with its points.
package com.xj.anylogic.objectmodel.elements.graphical.tablefunction;

import com.xj.anylogic.objectmodel.elements.TableFunctionValue;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

import java.util.ArrayList;
import java.util.List;

public class TableFunction extends AbstractGraphicalElement
{
	private final List<TableFunctionValue> values = new ArrayList<TableFunctionValue>();

	public TableFunction(String name)
	{
		super(name);
	}

	public List<TableFunctionValue> getValues()
	{
		return values;
	}
}
