// Stand-in for the host IDE: a simulation experiment over a top-level class; the base of the other kinds.
package com.xj.anylogic.objectmodel.elements.experiment;

import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;

public class Experiment extends AbstractContainerElement
{
	private final ActiveObjectClass activeObjectClass;
	private final ModelTimeProperties modelTimeProperties = new ModelTimeProperties();

	public Experiment(String name, ActiveObjectClass activeObjectClass)
	{
		super(name);
		this.activeObjectClass = activeObjectClass;
	}

	public ActiveObjectClass getActiveObjectClass()
	{
		return activeObjectClass;
	}

	public ModelTimeProperties getModelTimeProperties()
	{
		return modelTimeProperties;
	}
}
