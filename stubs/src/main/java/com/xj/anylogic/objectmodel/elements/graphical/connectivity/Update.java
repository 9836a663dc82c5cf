// Stand-in for the host IDE: a database update, with its mapping tables.
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

import java.util.ArrayList;
import java.util.List;

public class Update extends AbstractGraphicalElement
{
	private final List<MappingTable> mappingTables = new ArrayList<MappingTable>();

	public Update(String name)
	{
		super(name);
	}

	public List<MappingTable> getMappingTables()
	{
		return mappingTables;
	}
}
