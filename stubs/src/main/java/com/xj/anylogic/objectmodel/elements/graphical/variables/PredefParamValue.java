// Stand-in for the host IDE: a named value offered for a parameter.
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public class PredefParamValue
{
	private final String name;
	private final String value;

	public PredefParamValue(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}
}
