package descriptors;

/**
 * A schedule interval with a start, an end and a value, all as text.
 */
public class ScheduleIntervalDescriptor
{
	private final String start;
	private final String end;
	private final String value;

	public ScheduleIntervalDescriptor(String start, String end, String value)
	{
		this.start = start;
		this.end = end;
		this.value = value;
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
