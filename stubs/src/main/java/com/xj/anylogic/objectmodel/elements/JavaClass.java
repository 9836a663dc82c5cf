// Stand-in for the host IDE: a plain Java class of the model.
package com.xj.anylogic.objectmodel.elements;

public class JavaClass extends AbstractModelElement
{
	public JavaClass(String name)
	{
		super(name);
	}
}
