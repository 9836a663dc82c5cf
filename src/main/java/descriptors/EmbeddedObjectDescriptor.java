/*
 * Extends the general element data with two more sources: parameters and statistics. Both start
 * null, since the constructor takes only the general source, and each one is set separately
 * through its own setter.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class EmbeddedObjectDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource parameters;
	private JRBeanCollectionDataSource statistics;

	public EmbeddedObjectDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}
	
	public JRBeanCollectionDataSource getParameters()
	{
		return parameters;
	}

	public void setParameters(JRBeanCollectionDataSource parameters)
	{
		this.parameters = parameters;
	}

	public JRBeanCollectionDataSource getStatistics()
	{
		return statistics;
	}

	public void setStatistics(JRBeanCollectionDataSource statistics)
	{
		this.statistics = statistics;
	}
}
