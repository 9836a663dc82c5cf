package descriptors;

/**
 * A schedule exception with a start and an end. annually is "true" or "false".
 */
public class ScheduleExceptionDescriptor
{
	private final String annually;
	private final String start;
	private final String end;
	private final String value;

	public ScheduleExceptionDescriptor(String annually, String start, String end, String value)
	{
		this.annually = annually;
		this.start = start;
		this.end = end;
		this.value = value;
	}

	public String getAnnually()
	{
		return annually;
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
