// Stand-in for the host IDE: a reference to a statechart, as a property value.
package com.xj.anylogic.objectmodel.elements.references;

public class StatechartReference
{
	private final String className;
	private final String statechartName;

	public StatechartReference(String className, String statechartName)
	{
		this.className = className;
		this.statechartName = statechartName;
	}

	public String formatName()
	{
		return className + "." + statechartName;
	}
}
