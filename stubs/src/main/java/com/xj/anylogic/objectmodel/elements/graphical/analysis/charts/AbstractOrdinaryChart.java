// Stand-in for the host IDE: the base of bar and pie charts, with their data items.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts;

import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.DataItem;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractOrdinaryChart extends AbstractChart
{
	private final List<DataItem> dataItems = new ArrayList<DataItem>();

	protected AbstractOrdinaryChart(String name)
	{
		super(name);
	}

	public List<DataItem> getDataItems()
	{
		return dataItems;
	}
}
