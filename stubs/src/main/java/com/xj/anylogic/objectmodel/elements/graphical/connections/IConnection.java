// Stand-in for the host IDE: a connection between two elements.
package com.xj.anylogic.objectmodel.elements.graphical.connections;

public interface IConnection
{
	IConnectable getSource();

	IConnectable getTarget();
}
