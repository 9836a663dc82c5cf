// Stand-in for the host IDE: the properties an element marks for reports.
package com.xj.anylogic.properties;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

import java.util.Map;

public class PropertiesUtils
{
	/** Property id to category, or to null for the General category. */
	public static Map<String, String> getReportProperties(AbstractModelElement element)
	{
		return element.getReportProperties();
	}
}
