/*
 * Extends ElementDescriptor with two independent sources, predefined parameter values and hide
 * conditions. Both start null, and setting one never touches the other.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class ParameterDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource predefinedParameterValues;
	private JRBeanCollectionDataSource hideConditions;

	public ParameterDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getPredefinedParameterValues()
	{
		return predefinedParameterValues;
	}

	public void setPredefinedParameterValues(JRBeanCollectionDataSource predefinedParameterValues)
	{
		this.predefinedParameterValues = predefinedParameterValues;
	}

	public JRBeanCollectionDataSource getHideConditions()
	{
		return hideConditions;
	}

	/**
	 * Replaces the reference outright; the earlier source is not rewound or closed, and null is
	 * accepted.
	 */
	public void setHideConditions(JRBeanCollectionDataSource hideConditions)
	{
		this.hideConditions = hideConditions;
	}
}
