// Stand-in for the host IDE: the unit of a schedule's repeat period.
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum RepeatTimeIntervalEnum
{
	day(TimeUnitsIntervalEnum.day.getMillis()), week(TimeUnitsIntervalEnum.week.getMillis());

	private final long millis;

	RepeatTimeIntervalEnum(long millis)
	{
		this.millis = millis;
	}

	public long getMillis()
	{
		return millis;
	}
}
