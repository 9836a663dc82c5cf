// Stand-in for the host IDE: an agent (active object) class of the model.
package com.xj.anylogic.objectmodel.elements;

import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.action.AbstractActionElement;
import com.xj.anylogic.objectmodel.elements.graphical.action.ActionChart;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.graphical.event.DynamicEvent;
import com.xj.anylogic.objectmodel.elements.graphical.event.Event;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.ports.Port;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.Statechart;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CausalLoop;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ActiveObjectClass extends AbstractContainerElement
{
	private boolean flowchartBlock;

	public ActiveObjectClass(String name)
	{
		super(name);
	}

	public boolean isFlowchartBlock()
	{
		return flowchartBlock;
	}

	public void setFlowchartBlock(boolean flowchartBlock)
	{
		this.flowchartBlock = flowchartBlock;
	}

	public List<Parameter> getParameters()
	{
		return filter(getChildren(), Parameter.class);
	}

	public List<Event> getEvents()
	{
		return filter(getChildren(), Event.class);
	}

	public List<DynamicEvent> getDynamicEvents()
	{
		return filter(getChildren(), DynamicEvent.class);
	}

	public List<Port> getPorts()
	{
		return filter(getChildren(), Port.class);
	}

	public List<Environment> getEnvironments()
	{
		return filter(getChildren(), Environment.class);
	}

	public List<DynamicVariable> getDynamicVariables()
	{
		return filter(getChildren(), DynamicVariable.class);
	}

	public List<Flow> getFlows()
	{
		return filter(getChildren(), Flow.class);
	}

	public List<Link> getLinks()
	{
		return filter(getChildren(), Link.class);
	}

	public List<CausalLoop> getCausalLoops()
	{
		return filter(getChildren(), CausalLoop.class);
	}

	public List<AbstractMarkup> getMarkups()
	{
		return filter(getChildren(), AbstractMarkup.class);
	}

	/** The class's markup and, when deep, the markup nested in it. */
	public List<AbstractMarkup> getMarkupElements(boolean deep)
	{
		List<AbstractMarkup> result = new ArrayList<AbstractMarkup>();
		collectMarkup(getChildren(), deep, result);
		return result;
	}

	private static void collectMarkup(Collection<AbstractModelElement> elements, boolean deep, List<AbstractMarkup> result)
	{
		for (AbstractMarkup markup : filter(elements, AbstractMarkup.class))
		{
			result.add(markup);
			if (deep)
			{
				collectMarkup(markup.getChildren(), true, result);
			}
		}
	}

	public List<AbstractModelElement> getAnimationLayerElements()
	{
		return getChildren();
	}

	public List<Statechart> getStatecharts()
	{
		return filter(getChildren(), Statechart.class);
	}

	public List<AbstractStateChartElement> getStateChartElements()
	{
		List<AbstractStateChartElement> result = new ArrayList<AbstractStateChartElement>();
		for (Statechart statechart : getStatecharts())
		{
			result.addAll(statechart.getSortedElements());
		}
		return result;
	}

	public List<ActionChart> getActionCharts()
	{
		return filter(getChildren(), ActionChart.class);
	}

	public List<AbstractActionElement> getActionChartElements()
	{
		return filter(getChildren(), AbstractActionElement.class);
	}

	public List<EmbeddedObject> getEmbeddedObjects()
	{
		return filter(getChildren(), EmbeddedObject.class);
	}
}
