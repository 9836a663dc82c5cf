// Stand-in for the host IDE: a system dynamics auxiliary variable.
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public class AuxVariable extends DynamicVariable
{
	public AuxVariable(String name)
	{
		super(name);
	}
}
