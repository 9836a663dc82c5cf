/*
 * Bundles a general bean data source, passed to the ElementDescriptor constructor, with two more
 * sources held in fields and set after construction.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class TimeColorChartDescriptor extends ElementDescriptor {

	/**
	 * Both this and dataItems stay null until their setters are called, since the constructor sets
	 * neither.
	 */
	private JRBeanCollectionDataSource colorMappings;

	public TimeColorChartDescriptor(
			JRBeanCollectionDataSource general) {
		super(general);
	}

	public JRBeanCollectionDataSource getColorMappings() {
		return colorMappings;
	}

	public void setColorMappings(JRBeanCollectionDataSource colorMappings) {
		this.colorMappings = colorMappings;
	}

	private JRBeanCollectionDataSource dataItems;

	public JRBeanCollectionDataSource getDataItems() {
		return dataItems;
	}

	public void setDataItems(JRBeanCollectionDataSource dataItems) {
		this.dataItems = dataItems;
	}

}
