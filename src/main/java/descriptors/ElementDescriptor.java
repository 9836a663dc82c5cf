/*
 * Stores the general source given at construction and returns it from getGeneral. There is no
 * setter to replace it.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class ElementDescriptor implements IElementDescriptor
{
	protected JRBeanCollectionDataSource general;
	
	public ElementDescriptor(JRBeanCollectionDataSource general)
	{
		this.general = general;
	}

	@Override
	public JRBeanCollectionDataSource getGeneral()
	{
		return general;
	}
}
