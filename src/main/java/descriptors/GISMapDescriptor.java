/*
 * Adds a shapeFiles bean data source to the general one; it reads back null until setShapeFiles,
 * and the setter replaces it without copying.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class GISMapDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource shapeFiles;

	public GISMapDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getShapeFiles()
	{
		return shapeFiles;
	}

	public void setShapeFiles(JRBeanCollectionDataSource shapeFiles)
	{
		this.shapeFiles = shapeFiles;
	}
}
