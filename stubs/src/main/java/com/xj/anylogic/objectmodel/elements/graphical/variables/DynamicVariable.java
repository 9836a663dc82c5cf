// Stand-in for the host IDE: the base of system dynamics variables, with custom expressions and shadows.
package com.xj.anylogic.objectmodel.elements.graphical.variables;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;

import java.util.ArrayList;
import java.util.List;

public abstract class DynamicVariable extends AbstractGraphicalElement implements IConnectable
{
	private final List<CustomExpression> customExpressions = new ArrayList<CustomExpression>();
	private final List<AbstractModelElement> shadows = new ArrayList<AbstractModelElement>();
	private boolean array;

	protected DynamicVariable(String name)
	{
		super(name);
	}

	public boolean isArray()
	{
		return array;
	}

	public void setArray(boolean array)
	{
		this.array = array;
	}

	public List<CustomExpression> getCustomExpressions()
	{
		return customExpressions;
	}

	/** The other places the variable is drawn. */
	public List<AbstractModelElement> getShadows()
	{
		return shadows;
	}
}
