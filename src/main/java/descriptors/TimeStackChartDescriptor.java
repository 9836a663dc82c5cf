/*
 * Passes a general bean data source to the ElementDescriptor constructor and holds a separate data
 * items source, which is null until setDataItems runs.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class TimeStackChartDescriptor extends ElementDescriptor {

	private JRBeanCollectionDataSource dataItems;

	public TimeStackChartDescriptor(JRBeanCollectionDataSource general) {
		super(general);
	}
	
	public JRBeanCollectionDataSource getDataItems() {
		return dataItems;
	}

	public void setDataItems(JRBeanCollectionDataSource dataItems) {
		this.dataItems = dataItems;
	}
}
