// Stand-in for the host IDE: the value an embedded object gives one parameter of its class.
package com.xj.anylogic.objectmodel.elements;

import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;

public class ParamValue
{
	private final Parameter parameter;
	private final String value;

	public ParamValue(Parameter parameter, String value)
	{
		this.parameter = parameter;
		this.value = value;
	}

	public Parameter getParameter()
	{
		return parameter;
	}

	public String getValue()
	{
		return value;
	}
}
