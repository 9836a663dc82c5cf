// Stand-in for the host IDE: an element that holds other elements.
package com.xj.anylogic.objectmodel.elements;

import java.util.List;

public interface IContainer
{
	List<AbstractModelElement> getChildren();
}
