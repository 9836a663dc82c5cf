// Stand-in for the host IDE: a text file element.
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class TextFile extends AbstractGraphicalElement
{
	public TextFile(String name)
	{
		super(name);
	}
}
