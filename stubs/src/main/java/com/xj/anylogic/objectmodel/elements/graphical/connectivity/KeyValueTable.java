// Stand-in for the host IDE: a key-value table over a database.
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class KeyValueTable extends AbstractGraphicalElement
{
	public KeyValueTable(String name)
	{
		super(name);
	}
}
