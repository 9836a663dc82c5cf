// Stand-in for the host IDE: the rows of a database update that share one key value.
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class MappingTable
{
	private final String keyValue;
	private final List<Pair<String, String>> mappingList = new ArrayList<Pair<String, String>>();

	public MappingTable(String keyValue)
	{
		this.keyValue = keyValue;
	}

	public String getKeyValue()
	{
		return keyValue;
	}

	public List<Pair<String, String>> getMappingList()
	{
		return mappingList;
	}
}
