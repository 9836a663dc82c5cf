/*
 * Adds nothing to ElementDescriptor; it only carries the general source under its own type.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class CExperimentDescriptor extends ElementDescriptor
{
	public CExperimentDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}
}
