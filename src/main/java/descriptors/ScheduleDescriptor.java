/*
 * Holds a schedule's general source plus six further sources laid out as three pairs: week
 * intervals with their times, intervals with their times, and exceptions with their days. Each
 * pair is two independent slots; nothing here links the entries of one to the other or checks that
 * their sizes match.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class ScheduleDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource weekIntervals;
	private JRBeanCollectionDataSource weekIntervalTimes;

	private JRBeanCollectionDataSource intervals;
	private JRBeanCollectionDataSource intervalTimes;

	private JRBeanCollectionDataSource exceptions;
	private JRBeanCollectionDataSource exceptionDays;

	/**
	 * Only the general source goes up to ElementDescriptor; all six sources start null.
	 */
	public ScheduleDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getWeekIntervals()
	{
		return weekIntervals;
	}

	/**
	 * Each pair member has its own setter; calling this one leaves weekIntervalTimes unchanged.
	 */
	public void setWeekIntervals(JRBeanCollectionDataSource weekIntervals)
	{
		this.weekIntervals = weekIntervals;
	}

	public JRBeanCollectionDataSource getWeekIntervalTimes()
	{
		return weekIntervalTimes;
	}

	public void setWeekIntervalTimes(JRBeanCollectionDataSource weekIntervalTimes)
	{
		this.weekIntervalTimes = weekIntervalTimes;
	}

	public JRBeanCollectionDataSource getIntervals()
	{
		return intervals;
	}

	public void setIntervals(JRBeanCollectionDataSource intervals)
	{
		this.intervals = intervals;
	}

	public JRBeanCollectionDataSource getIntervalTimes()
	{
		return intervalTimes;
	}

	public void setIntervalTimes(JRBeanCollectionDataSource intervalTimes)
	{
		this.intervalTimes = intervalTimes;
	}

	public JRBeanCollectionDataSource getExceptions()
	{
		return exceptions;
	}

	/**
	 * Setting exceptions leaves exceptionDays as it was, so a caller replacing one of a pair must
	 * replace the other itself if the two should stay in step.
	 */
	public void setExceptions(JRBeanCollectionDataSource exceptions)
	{
		this.exceptions = exceptions;
	}

	public JRBeanCollectionDataSource getExceptionDays()
	{
		return exceptionDays;
	}

	public void setExceptionDays(JRBeanCollectionDataSource exceptionDays)
	{
		this.exceptionDays = exceptionDays;
	}

}
