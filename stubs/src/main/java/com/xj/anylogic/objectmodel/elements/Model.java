// Stand-in for the host IDE: the model, holding its classes, Java classes, dimensions and experiments.
package com.xj.anylogic.objectmodel.elements;

import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.experiment.CustomExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Model extends AbstractModelElement implements IContainer
{
	private final List<AbstractModelElement> children = new ArrayList<AbstractModelElement>();
	private final String javaPackageName;
	private boolean dirty;

	public Model(String name, String javaPackageName)
	{
		super(name);
		this.javaPackageName = javaPackageName;
	}

	public <T extends AbstractModelElement> T add(T child)
	{
		children.add(child);
		return child;
	}

	@Override
	public List<AbstractModelElement> getChildren()
	{
		return Collections.unmodifiableList(children);
	}

	public String getJavaPackageName()
	{
		return javaPackageName;
	}

	public boolean isDirty()
	{
		return dirty;
	}

	public void setDirty(boolean dirty)
	{
		this.dirty = dirty;
	}

	public List<ActiveObjectClass> getActiveObjectClasses()
	{
		return filter(children, ActiveObjectClass.class);
	}

	public List<JavaClass> getJavaClasses()
	{
		return filter(children, JavaClass.class);
	}

	public List<Dimension> getDimensions()
	{
		return filter(children, Dimension.class);
	}

	public List<Experiment> getExperiments()
	{
		return filter(children, Experiment.class);
	}

	public List<CustomExperiment> getCustomExperiments()
	{
		return filter(children, CustomExperiment.class);
	}
}
