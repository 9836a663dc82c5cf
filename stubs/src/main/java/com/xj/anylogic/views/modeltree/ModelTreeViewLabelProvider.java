// Stand-in for the host IDE: the model tree's label provider; the host's icons are not shipped, so no image.
package com.xj.anylogic.views.modeltree;

import org.eclipse.swt.graphics.Image;

public class ModelTreeViewLabelProvider
{
	public Image getImage(Object element)
	{
		return null;
	}
}
