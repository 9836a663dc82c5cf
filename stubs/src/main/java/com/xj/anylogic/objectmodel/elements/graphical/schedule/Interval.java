// Stand-in for the host IDE: one interval of a schedule, in milliseconds from the period's start.
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public class Interval
{
	private final long start;
	private final long end;
	private final Object value;

	public Interval(long start, long end, Object value)
	{
		this.start = start;
		this.end = end;
		this.value = value;
	}

	public long getStart()
	{
		return start;
	}

	public long getEnd()
	{
		return end;
	}

	public Object getValue()
	{
		return value;
	}
}
