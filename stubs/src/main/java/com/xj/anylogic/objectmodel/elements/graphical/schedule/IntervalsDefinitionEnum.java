// Stand-in for the host IDE: how a schedule's intervals are defined.
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum IntervalsDefinitionEnum
{
	listOfRangesWithPriority, startTimesAndDurations
}
