// Stand-in for the host IDE: a CAD drawing with its layers.
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

import java.util.ArrayList;
import java.util.List;

public class CADDrawing extends AbstractShape
{
	/** One layer of the drawing. */
	public static class CADLayer
	{
		private final String name;
		private final boolean visible;

		public CADLayer(String name, boolean visible)
		{
			this.name = name;
			this.visible = visible;
		}

		public String getName()
		{
			return name;
		}

		public boolean isVisible()
		{
			return visible;
		}
	}

	private final List<CADLayer> layers = new ArrayList<CADLayer>();

	public CADDrawing(String name)
	{
		super(name);
	}

	public List<CADLayer> getLayers()
	{
		return layers;
	}
}
