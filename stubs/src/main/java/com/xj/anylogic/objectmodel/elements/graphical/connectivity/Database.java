// Stand-in for the host IDE: a database connection.
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Database extends AbstractGraphicalElement
{
	public Database(String name)
	{
		super(name);
	}
}
