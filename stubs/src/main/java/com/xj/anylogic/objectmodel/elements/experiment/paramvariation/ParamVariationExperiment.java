// Stand-in for the host IDE: a parameter variation experiment, with range or freeform values.
package com.xj.anylogic.objectmodel.elements.experiment.paramvariation;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.ParameterValuesStore;

public class ParamVariationExperiment extends Experiment
{
	private final ParameterValuesStore rangeVariationParamValues = new ParameterValuesStore();
	private final ParameterValuesStore freeformParamValues = new ParameterValuesStore();
	private boolean useFreeformParameters;

	public ParamVariationExperiment(String name, ActiveObjectClass activeObjectClass)
	{
		super(name, activeObjectClass);
	}

	public boolean isUseFreeformParameters()
	{
		return useFreeformParameters;
	}

	public void setUseFreeformParameters(boolean useFreeformParameters)
	{
		this.useFreeformParameters = useFreeformParameters;
	}

	public ParameterValuesStore getRangeVariationParamValues()
	{
		return rangeVariationParamValues;
	}

	public ParameterValuesStore getFreeformParamValues()
	{
		return freeformParamValues;
	}
}
