// Stand-in for the host IDE: a static event.
package com.xj.anylogic.objectmodel.elements.graphical.event;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Event extends AbstractGraphicalElement
{
	public Event(String name)
	{
		super(name);
	}
}
