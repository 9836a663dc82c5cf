// Stand-in for the host IDE: a GIS map with its shape files.
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import java.util.ArrayList;
import java.util.List;

public class GISMap extends AbstractShape
{
	private final List<GISShapeFile> shapeFiles = new ArrayList<GISShapeFile>();

	public GISMap(String name)
	{
		super(name);
	}

	public List<GISShapeFile> getShapeFiles()
	{
		return shapeFiles;
	}
}
