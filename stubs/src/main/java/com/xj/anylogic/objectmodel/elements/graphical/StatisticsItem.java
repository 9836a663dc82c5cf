// Stand-in for the host IDE: one statistic of a replicated embedded object.
package com.xj.anylogic.objectmodel.elements.graphical;

public class StatisticsItem
{
	private final String name;
	private final StatisticsTypeEnum type;
	private final String expression;
	private final String condition;

	public StatisticsItem(String name, StatisticsTypeEnum type, String expression, String condition)
	{
		this.name = name;
		this.type = type;
		this.expression = expression;
		this.condition = condition;
	}

	public String getName()
	{
		return name;
	}

	public StatisticsTypeEnum getType()
	{
		return type;
	}

	public String getExpression()
	{
		return expression;
	}

	public String getCondition()
	{
		return condition;
	}
}
