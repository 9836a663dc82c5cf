// Stand-in for the host IDE: a database query, with its column to field mappings.
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class Query extends AbstractGraphicalElement
{
	private final List<Pair<String, String>> mappingList = new ArrayList<Pair<String, String>>();

	public Query(String name)
	{
		super(name);
	}

	public List<Pair<String, String>> getMappingList()
	{
		return mappingList;
	}
}
