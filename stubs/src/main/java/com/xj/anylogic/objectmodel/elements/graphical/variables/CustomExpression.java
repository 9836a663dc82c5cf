// Stand-in for the host IDE: the expression of an array variable for some of its indices.
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.references.ISliceItemReference;

import java.util.Arrays;
import java.util.List;

public class CustomExpression
{
	private final DynamicVariable parent;
	private final String expression;
	private final List<ISliceItemReference> coordinates;

	public CustomExpression(DynamicVariable parent, String expression, ISliceItemReference... coordinates)
	{
		this.parent = parent;
		this.expression = expression;
		this.coordinates = Arrays.asList(coordinates);
	}

	public DynamicVariable getParent()
	{
		return parent;
	}

	public String getExpression()
	{
		return expression;
	}

	public List<ISliceItemReference> getCoordinates()
	{
		return coordinates;
	}
}
