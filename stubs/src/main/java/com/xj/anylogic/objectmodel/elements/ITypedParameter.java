// Stand-in for the host IDE: a named, typed parameter.
package com.xj.anylogic.objectmodel.elements;

public interface ITypedParameter
{
	String getName();

	String getType();
}
