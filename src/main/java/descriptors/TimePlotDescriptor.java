/*
 * Pairs a general bean data source, handed to the ElementDescriptor constructor, with a data items
 * source that stays null until setDataItems is called.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class TimePlotDescriptor extends ElementDescriptor {

	private JRBeanCollectionDataSource dataItems;

	public TimePlotDescriptor(JRBeanCollectionDataSource general) {
		super(general);
	}

	public JRBeanCollectionDataSource getDataItems() {
		return dataItems;
	}

	public void setDataItems(JRBeanCollectionDataSource dataItems) {
		this.dataItems = dataItems;
	}

}
