// Stand-in for the host IDE: a group of markup elements (such as a network).
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.IContainer;

public class MarkupAggregator extends AbstractMarkup implements IContainer
{
	public MarkupAggregator(String name)
	{
		super(name);
	}
}
