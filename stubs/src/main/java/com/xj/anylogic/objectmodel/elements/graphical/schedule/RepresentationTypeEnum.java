// Stand-in for the host IDE: how a schedule's time is given.
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum RepresentationTypeEnum
{
	timeUnits, calendar, week
}
