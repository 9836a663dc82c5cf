// Stand-in for the host IDE: a group of shapes, controls and charts.
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractChart;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;

import java.util.ArrayList;
import java.util.List;

public class Group extends AbstractShape
{
	private final List<AbstractModelElement> children = new ArrayList<AbstractModelElement>();

	public Group(String name)
	{
		super(name);
	}

	public <T extends AbstractModelElement> T add(T child)
	{
		children.add(child);
		return child;
	}

	public List<AbstractShape> getShapes()
	{
		return filter(children, AbstractShape.class);
	}

	public List<Control> getControls()
	{
		return filter(children, Control.class);
	}

	public List<AbstractChart> getCharts()
	{
		return filter(children, AbstractChart.class);
	}
}
