// Stand-in for the host IDE: the values an experiment gives the parameters of its class.
package com.xj.anylogic.objectmodel.elements.experiment;

import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;

import java.util.HashMap;
import java.util.Map;

public class ParameterValuesStore
{
	private final Map<Parameter, Object> values = new HashMap<Parameter, Object>();

	public void setParameterValue(Parameter parameter, Object value)
	{
		values.put(parameter, value);
	}

	public Object getParameterValue(Parameter parameter)
	{
		return values.get(parameter);
	}
}
