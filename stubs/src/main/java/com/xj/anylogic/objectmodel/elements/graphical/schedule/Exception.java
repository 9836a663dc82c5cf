// Stand-in for the host IDE: an exception of a schedule, from start to end in epoch milliseconds.
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public class Exception
{
	private final long start;
	private final long end;
	private final boolean annually;
	private final Object value;

	public Exception(long start, long end, boolean annually, Object value)
	{
		this.start = start;
		this.end = end;
		this.annually = annually;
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

	public boolean isAnnually()
	{
		return annually;
	}

	public Object getValue()
	{
		return value;
	}
}
