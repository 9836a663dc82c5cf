// Stand-in for the host IDE: a statechart, its entry point and the elements reached from it.
package com.xj.anylogic.objectmodel.elements.graphical.statechart;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

import java.util.ArrayList;
import java.util.List;

public class Statechart extends AbstractModelElement
{
	private final EntryPoint entryPoint;
	private final List<AbstractStateChartElement> elements = new ArrayList<AbstractStateChartElement>();

	public Statechart(EntryPoint entryPoint)
	{
		super(entryPoint.getName());
		this.entryPoint = entryPoint;
	}

	public EntryPoint getEntryPoint()
	{
		return entryPoint;
	}

	public <T extends AbstractStateChartElement> T add(T element)
	{
		elements.add(element);
		return element;
	}

	/** A new list each call: the entry point, then the other elements in their order. */
	public List<AbstractStateChartElement> getSortedElements()
	{
		List<AbstractStateChartElement> sorted = new ArrayList<AbstractStateChartElement>();
		sorted.add(entryPoint);
		sorted.addAll(elements);
		return sorted;
	}
}
