// Stand-in for the host IDE: the base of space markup elements; some kinds hold other markup.
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMarkup extends AbstractGraphicalElement
{
	private final List<AbstractModelElement> children = new ArrayList<AbstractModelElement>();

	protected AbstractMarkup(String name)
	{
		super(name);
	}

	public <T extends AbstractModelElement> T add(T child)
	{
		children.add(child);
		return child;
	}

	public List<AbstractModelElement> getChildren()
	{
		return children;
	}
}
