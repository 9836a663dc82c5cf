// Stand-in for the host IDE: one index of an array variable's custom expression.
package com.xj.anylogic.objectmodel.elements.references;

public interface ISliceItemReference
{
}
