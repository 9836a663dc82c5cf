// Stand-in for the host IDE: the days of the week (0 = Monday) that share one interval and value.
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public class WeekSlice
{
	private final int[] dayColumns;
	private final String startString;
	private final String endString;
	private final String valueString;

	public WeekSlice(int[] dayColumns, String startString, String endString, String valueString)
	{
		this.dayColumns = dayColumns;
		this.startString = startString;
		this.endString = endString;
		this.valueString = valueString;
	}

	public int[] getDayColumns()
	{
		return dayColumns;
	}

	public String getStartString()
	{
		return startString;
	}

	public String getEndString()
	{
		return endString;
	}

	public String getValueString()
	{
		return valueString;
	}
}
