package descriptors;

import java.util.List;

/**
 * Like ScheduleWeekIntervalTimeDescriptor, but with a start and an end. Both lists are stored and
 * returned by reference, not copied.
 */
public class ScheduleWeekIntervalDescriptor
{
	private final List<String> weekDays;
	private final List<String> days;
	private final String start;
	private final String end;
	private final String value;

	public ScheduleWeekIntervalDescriptor(List<String> weekDays, List<String> days, String start, String end,
			String value)
	{
		this.weekDays = weekDays;
		this.days = days;
		this.start = start;
		this.end = end;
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

	public String getStart()
	{
		return start;
	}

	public String getEnd()
	{
		return end;
	}

	public String getValue()
	{
		return value;
	}
}
