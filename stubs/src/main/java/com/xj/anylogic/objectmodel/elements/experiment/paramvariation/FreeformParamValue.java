// Stand-in for the host IDE: a parameter given by a freeform expression.
package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

public class FreeformParamValue
{
	private final String expression;

	public FreeformParamValue(String expression)
	{
		this.expression = expression;
	}

	public String getExpression()
	{
		return expression;
	}
}
