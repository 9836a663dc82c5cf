// Stand-in for the host IDE: a reference to a class by package and name, resolved when the class is known.
package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

public class ClassReference
{
	private final String packageName;
	private final AbstractModelElement classElement;

	public ClassReference(String packageName, AbstractModelElement classElement)
	{
		this.packageName = packageName;
		this.classElement = classElement;
	}

	public boolean isResolved()
	{
		return classElement != null;
	}

	public AbstractModelElement getClassElement()
	{
		return classElement;
	}

	public String getPackageName()
	{
		return packageName;
	}
}
