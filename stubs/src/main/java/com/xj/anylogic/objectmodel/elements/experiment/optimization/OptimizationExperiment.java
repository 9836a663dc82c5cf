// Stand-in for the host IDE: an optimization experiment.
package com.xj.anylogic.objectmodel.elements.experiment.optimization;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.ParameterValuesStore;

public class OptimizationExperiment extends Experiment
{
	private final ParameterValuesStore parameterValuesStore = new ParameterValuesStore();

	public OptimizationExperiment(String name, ActiveObjectClass activeObjectClass)
	{
		super(name, activeObjectClass);
	}

	public ParameterValuesStore getParameterValuesStore()
	{
		return parameterValuesStore;
	}
}
