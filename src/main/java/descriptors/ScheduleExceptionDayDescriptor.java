package descriptors;

/**
 * An all-day schedule exception, listed by its day only. annually is "true" or "false".
 */
public class ScheduleExceptionDayDescriptor
{
	private final String annually;
	private final String day;
	private final String value;

	public ScheduleExceptionDayDescriptor(String annually, String day, String value)
	{
		this.annually = annually;
		this.day = day;
		this.value = value;
	}

	public String getAnnually()
	{
		return annually;
	}

	public String getDay()
	{
		return day;
	}

	public String getValue()
	{
		return value;
	}
}
