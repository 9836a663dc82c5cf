// Stand-in for the host IDE: an Excel file element.
package com.xj.anylogic.objectmodel.elements.graphical.connectivity;

import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

public class ExcelFile extends AbstractGraphicalElement
{
	public ExcelFile(String name)
	{
		super(name);
	}
}
