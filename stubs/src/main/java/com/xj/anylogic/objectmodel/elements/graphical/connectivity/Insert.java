// Stand-in for the host IDE: a database insert, with its column to value mappings.
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class Insert extends AbstractGraphicalElement
{
	private final List<Pair<String, String>> mappingList = new ArrayList<Pair<String, String>>();

	public Insert(String name)
	{
		super(name);
	}

	public List<Pair<String, String>> getMappingList()
	{
		return mappingList;
	}
}
