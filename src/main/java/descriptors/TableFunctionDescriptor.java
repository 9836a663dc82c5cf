/*
 * Extends ElementDescriptor with a tableFunctionData source, null until setTableFunctionData; the
 * getter returns that exact instance, so its cursor position is shared with whoever set it.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class TableFunctionDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource tableFunctionData;

	public TableFunctionDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getTableFunctionData()
	{
		return tableFunctionData;
	}

	public void setTableFunctionData(JRBeanCollectionDataSource tableFunctionData)
	{
		this.tableFunctionData = tableFunctionData;
	}
}
