// Stand-in for the host IDE: a stop condition of an experiment.
package com.xj.anylogic.objectmodel.elements.experiment;

public class ConditionBase
{
	private final boolean enabled;
	private final String expression;

	public ConditionBase(boolean enabled, String expression)
	{
		this.enabled = enabled;
		this.expression = expression;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public String getExpression()
	{
		return expression;
	}
}
