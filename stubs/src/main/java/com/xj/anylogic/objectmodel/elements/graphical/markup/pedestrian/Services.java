// Stand-in for the host IDE: pedestrian services, holding their service points.
package com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian;

import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;

public class Services extends AbstractMarkup implements IContainer
{
	public Services(String name)
	{
		super(name);
	}
}
