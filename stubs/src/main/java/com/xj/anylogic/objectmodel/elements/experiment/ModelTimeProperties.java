// Stand-in for the host IDE: an experiment's model time settings, with its additional stop conditions.
package com.xj.anylogic.objectmodel.elements.experiment;

import java.util.ArrayList;
import java.util.List;

public class ModelTimeProperties
{
	private final List<ConditionBase> additionalStopConditions = new ArrayList<ConditionBase>();

	public List<ConditionBase> getAdditionalStopConditions()
	{
		return additionalStopConditions;
	}

	public ConditionBase getStopCondition(int index)
	{
		return additionalStopConditions.get(index);
	}
}
