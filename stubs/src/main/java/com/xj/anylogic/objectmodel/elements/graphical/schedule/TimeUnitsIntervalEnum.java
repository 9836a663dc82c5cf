// Stand-in for the host IDE: the time units of a schedule, with their length in milliseconds.
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum TimeUnitsIntervalEnum
{
	second(1000L), minute(60000L), hour(3600000L), day(86400000L), week(604800000L);

	private final long millis;

	TimeUnitsIntervalEnum(long millis)
	{
		this.millis = millis;
	}

	public long getMillis()
	{
		return millis;
	}
}
