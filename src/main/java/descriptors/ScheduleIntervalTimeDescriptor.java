/*
 * Immutable pair: time and value are final strings set once, with no setters and no parsing of
 * either.
 */
package descriptors;

public class ScheduleIntervalTimeDescriptor
{
	private final String time;
	private final String value;

	public ScheduleIntervalTimeDescriptor(String time, String value)
	{
		this.time = time;
		this.value = value;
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
