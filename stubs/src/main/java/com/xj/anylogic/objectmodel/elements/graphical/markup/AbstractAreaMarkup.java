// Stand-in for the host IDE: the base of area markup (nodes, walls), which holds other markup.
package com.xj.anylogic.objectmodel.elements.graphical.markup;

import com.xj.anylogic.objectmodel.elements.IContainer;

public abstract class AbstractAreaMarkup extends AbstractMarkup implements IContainer
{
	protected AbstractAreaMarkup(String name)
	{
		super(name);
	}
}
