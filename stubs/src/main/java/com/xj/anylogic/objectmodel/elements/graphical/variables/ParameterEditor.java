// Stand-in for the host IDE: how a parameter is edited: its label, predefined values and hide conditions.
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import java.util.ArrayList;
import java.util.List;

public class ParameterEditor
{
	private final List<PredefParamValue> predefParamValues = new ArrayList<PredefParamValue>();
	private final List<HideCondition> hideConditions = new ArrayList<HideCondition>();
	private String label;

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public List<PredefParamValue> getPredefParamValues()
	{
		return predefParamValues;
	}

	public List<HideCondition> getHideConditions()
	{
		return hideConditions;
	}
}
