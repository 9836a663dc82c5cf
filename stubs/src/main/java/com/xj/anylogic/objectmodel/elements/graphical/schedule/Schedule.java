// Stand-in for the host IDE: a schedule; its settings are its properties, read back by the getters.
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

import java.util.ArrayList;
import java.util.List;

public class Schedule extends AbstractGraphicalElement
{
	private final List<Interval> intervals = new ArrayList<Interval>();
	private final List<Exception> exceptions = new ArrayList<Exception>();
	private boolean allDayExceptionMode;

	public Schedule(String name, RepresentationTypeEnum type, RepresentationModeEnum mode,
			IntervalsDefinitionEnum intervalsDefinition)
	{
		super(name);
		setProperty("Representation type", "Type", "Schedule", type);
		setProperty("Representation mode", "Mode", "Schedule", mode);
		setProperty("Intervals definition", "Define", "Schedule", intervalsDefinition);
		setProperty("Time units interval", "Time units", "Schedule", TimeUnitsIntervalEnum.hour);
		setProperty("Repeat time interval", "Repeat every", "Schedule", RepeatTimeIntervalEnum.day);
		setProperty("Repeat time", "Repeat count", "Schedule", 1L);
	}

	public void setTimeUnits(TimeUnitsIntervalEnum units)
	{
		setPropertyValue("Time units interval", units);
	}

	/** The schedule repeats every count days or weeks. */
	public void setRepeat(RepeatTimeIntervalEnum interval, long count)
	{
		setPropertyValue("Repeat time interval", interval);
		setPropertyValue("Repeat time", count);
	}

	/** The calendar date, in epoch milliseconds, that intervals snap to. */
	public void setSnapTo(long time)
	{
		setProperty("Snap to", "Snap to", "Schedule", time);
	}

	public RepresentationTypeEnum getRepresentationType()
	{
		return (RepresentationTypeEnum) getPropertyValue("Representation type");
	}

	public RepresentationModeEnum getRepresentationMode()
	{
		return (RepresentationModeEnum) getPropertyValue("Representation mode");
	}

	public IntervalsDefinitionEnum getIntervalsDefinition()
	{
		return (IntervalsDefinitionEnum) getPropertyValue("Intervals definition");
	}

	public boolean isAllDayExceptionMode()
	{
		return allDayExceptionMode;
	}

	public void setAllDayExceptionMode(boolean allDayExceptionMode)
	{
		this.allDayExceptionMode = allDayExceptionMode;
	}

	public List<Interval> getIntervals()
	{
		return intervals;
	}

	public List<Exception> getExceptions()
	{
		return exceptions;
	}
}
