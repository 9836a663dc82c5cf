// Stand-in for the host IDE: the schedule computations: week slices, weekday names, times in units and as text.
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ScheduleUtils
{
	public static final DateFormat MDY_FORMATTER = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);

	private static final long DAY = TimeUnitsIntervalEnum.day.getMillis();
	private static final long HOUR = TimeUnitsIntervalEnum.hour.getMillis();
	private static final long MINUTE = TimeUnitsIntervalEnum.minute.getMillis();

	/** Monday to Sunday. */
	public static String[] getShortWeekdays()
	{
		String[] names = new String[7];
		for (DayOfWeek day : DayOfWeek.values())
		{
			names[day.ordinal()] = day.getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
		}
		return names;
	}

	/**
	 * Groups a week schedule's intervals (in milliseconds from Monday 00:00) into slices: the
	 * days that share one start, end and value, in the order they first occur.
	 */
	public static List<WeekSlice> intervalsToWeekSlices(Schedule schedule)
	{
		Map<String, List<Integer>> days = new LinkedHashMap<String, List<Integer>>();
		for (Interval interval : schedule.getIntervals())
		{
			long dayStart = interval.getStart() / DAY * DAY;
			String key = getClock(interval.getStart() - dayStart) + "\n" + getClock(interval.getEnd() - dayStart) + "\n"
					+ interval.getValue();
			days.computeIfAbsent(key, k -> new ArrayList<Integer>()).add((int) (dayStart / DAY));
		}
		List<WeekSlice> slices = new ArrayList<WeekSlice>();
		for (Map.Entry<String, List<Integer>> entry : days.entrySet())
		{
			String[] parts = entry.getKey().split("\n", -1);
			int[] columns = entry.getValue().stream().mapToInt(Integer::intValue).toArray();
			slices.add(new WeekSlice(columns, parts[0], parts[1], parts[2]));
		}
		return slices;
	}

	public static double getValueInUnits(long time, TimeUnitsIntervalEnum units)
	{
		return (double) time / units.getMillis();
	}

	/** The time within a period of count days or weeks: the clock time, after the day when the period is longer. */
	public static String getTimeString(long time, RepeatTimeIntervalEnum interval, int count)
	{
		long period = interval.getMillis() * count;
		long inPeriod = time % period;
		String clock = getClock(inPeriod % DAY);
		return period == DAY ? clock : "Day " + (inPeriod / DAY + 1) + " " + clock;
	}

	public static String getExceptionTimeString(long time)
	{
		return getExceptionShortTimeString(time) + " " + getClock(time - startOfDay(time));
	}

	public static String getExceptionShortTimeString(long time)
	{
		return MDY_FORMATTER.format(new Date(time));
	}

	private static long startOfDay(long time)
	{
		java.util.Calendar calendar = java.util.Calendar.getInstance();
		calendar.setTimeInMillis(time);
		calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
		calendar.set(java.util.Calendar.MINUTE, 0);
		calendar.set(java.util.Calendar.SECOND, 0);
		calendar.set(java.util.Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	private static String getClock(long time)
	{
		return String.format("%02d:%02d", time / HOUR, time % HOUR / MINUTE);
	}
}
