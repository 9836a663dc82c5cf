// Stand-in for the host IDE: a file chooser control, with its name and extension filters.
package com.xj.anylogic.objectmodel.elements.graphical.controls;

import com.xj.anylogic.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class FileChooser extends Control
{
	private final List<Pair<String, String>> filters = new ArrayList<Pair<String, String>>();

	public FileChooser(String name)
	{
		super(name);
	}

	public List<Pair<String, String>> getFilters()
	{
		return filters;
	}
}
