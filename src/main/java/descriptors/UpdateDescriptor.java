package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class UpdateDescriptor extends ElementDescriptor {

	private JRBeanCollectionDataSource mappingTables;

	/**
	 * The general source goes to ElementDescriptor; getMappingTables returns null until
	 * setMappingTables is called.
	 */
	public UpdateDescriptor(JRBeanCollectionDataSource general) {
		super(general);
	}

	public JRBeanCollectionDataSource getMappingTables() {
		return mappingTables;
	}

	public void setMappingTables(JRBeanCollectionDataSource mappingTables) {
		this.mappingTables = mappingTables;
	}

}
