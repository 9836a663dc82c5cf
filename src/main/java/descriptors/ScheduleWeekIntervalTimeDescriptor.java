/*
 * The final fields hold two lists and two strings, but the lists are the caller's own objects,
 * stored and returned without copying, so later changes to them show through the getters.
 */
package descriptors;

import java.util.List;

public class ScheduleWeekIntervalTimeDescriptor
{
	private final List<String> weekDays;
	private final List<String> days;
	private final String time;
	private final String value;

	public ScheduleWeekIntervalTimeDescriptor(List<String> weekDays, List<String> days, String time, String value)
	{
		this.weekDays = weekDays;
		this.days = days;
		this.time = time;
		this.value = value;
	}

	public List<String> getWeekDays()
	{
		return weekDays;
	}

	public List<String> getDays()
	{
		return days;
	}

	public String getTime()
	{
		return time;
	}

	public String getValue()
	{
		return value;
	}
}
