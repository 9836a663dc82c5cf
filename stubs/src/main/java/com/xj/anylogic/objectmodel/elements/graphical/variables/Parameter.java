// Stand-in for the host IDE: a parameter, with its parameter editor.
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Parameter extends AbstractGraphicalElement
{
	private final ParameterEditor paramEditor = new ParameterEditor();

	public Parameter(String name)
	{
		super(name);
	}

	public ParameterEditor getParamEditor()
	{
		return paramEditor;
	}
}
