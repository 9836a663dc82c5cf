/*
 * Adds a custom-expressions source alongside the general data. It starts null, and only
 * setCustomExpressions changes it, with no check on the value given.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class DynamicVariableDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource customExpressions;
	
	public DynamicVariableDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getCustomExpressions()
	{
		return customExpressions;
	}

	public void setCustomExpressions(JRBeanCollectionDataSource customExpressions)
	{
		this.customExpressions = customExpressions;
	}
}
