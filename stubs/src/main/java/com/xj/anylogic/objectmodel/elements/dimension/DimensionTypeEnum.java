// Stand-in for the host IDE: the kinds of dimension.
package com.xj.anylogic.objectmodel.elements.dimension;

public enum DimensionTypeEnum
{
	enumeration, range
}
