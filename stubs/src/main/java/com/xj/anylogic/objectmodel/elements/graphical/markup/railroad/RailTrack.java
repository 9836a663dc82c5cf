// Stand-in for the host IDE: a rail track, holding its switches and points.
package com.xj.anylogic.objectmodel.elements.graphical.markup.railroad;

import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;

public class RailTrack extends AbstractMarkup implements IContainer
{
	public RailTrack(String name)
	{
		super(name);
	}
}
