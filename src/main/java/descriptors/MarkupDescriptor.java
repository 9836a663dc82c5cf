/*
 * Only forwards the general source to ElementDescriptor and adds no state of its own.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class MarkupDescriptor extends ElementDescriptor
{
	public MarkupDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}
}
