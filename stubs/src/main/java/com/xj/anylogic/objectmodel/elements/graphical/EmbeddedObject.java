// Stand-in for the host IDE: an embedded object (an instance of a class inside another), with its parameter values.
package com.xj.anylogic.objectmodel.elements.graphical;

import com.xj.anylogic.objectmodel.elements.ParamValue;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;

import java.util.ArrayList;
import java.util.List;

public class EmbeddedObject extends AbstractGraphicalElement
{
	private final ClassReference aocReference;
	private final List<ParamValue> parameters = new ArrayList<ParamValue>();
	private final List<StatisticsItem> statistics = new ArrayList<StatisticsItem>();
	private boolean replicated;

	public EmbeddedObject(String name, ClassReference aocReference)
	{
		super(name);
		this.aocReference = aocReference;
	}

	public ClassReference getAocReference()
	{
		return aocReference;
	}

	/** Adds the value, also shown as the property "Parameter Value " + its position. */
	public void addParameter(ParamValue value)
	{
		setProperty("Parameter Value " + parameters.size(), value.getParameter().getName(), "Parameters", value.getValue());
		parameters.add(value);
	}

	public List<ParamValue> getParameters()
	{
		return parameters;
	}

	public List<StatisticsItem> getStatistics()
	{
		return statistics;
	}

	public boolean isReplicated()
	{
		return replicated;
	}

	public void setReplicated(boolean replicated)
	{
		this.replicated = replicated;
	}
}
