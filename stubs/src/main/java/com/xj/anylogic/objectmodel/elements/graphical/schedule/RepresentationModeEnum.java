// Stand-in for the host IDE: whether a schedule lists intervals or start times.
package com.xj.anylogic.objectmodel.elements.graphical.schedule;

public enum RepresentationModeEnum
{
	intervals, startTimes
}
