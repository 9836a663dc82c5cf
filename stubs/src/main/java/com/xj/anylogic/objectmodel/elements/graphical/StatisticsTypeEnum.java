// Stand-in for the host IDE: the kinds of statistics over replicated objects.
package com.xj.anylogic.objectmodel.elements.graphical;

public enum StatisticsTypeEnum
{
	count, sum, average, min, max
}
