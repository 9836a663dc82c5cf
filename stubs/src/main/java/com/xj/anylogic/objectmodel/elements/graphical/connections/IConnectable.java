// Stand-in for the host IDE: an element that a connection can join.
package com.xj.anylogic.objectmodel.elements.graphical.connections;

public interface IConnectable
{
}
