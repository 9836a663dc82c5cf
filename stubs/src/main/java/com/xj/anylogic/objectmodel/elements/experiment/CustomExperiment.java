// Stand-in for the host IDE: an experiment written as code.
package com.xj.anylogic.objectmodel.elements.experiment;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

public class CustomExperiment extends AbstractModelElement
{
	public CustomExperiment(String name)
	{
		super(name);
	}
}
