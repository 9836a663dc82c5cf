package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Does not extend ElementDescriptor and has no general source. dynamicVariables is fixed at
 * construction; image stays null until setImage.
 */
public class SDDiagramDescriptor
{
	private JRBeanCollectionDataSource image;
	private JRBeanCollectionDataSource dynamicVariables;

	public SDDiagramDescriptor(JRBeanCollectionDataSource dynamicVariables)
	{
		this.dynamicVariables = dynamicVariables;
	}

	public JRBeanCollectionDataSource getImage()
	{
		return image;
	}

	public void setImage(JRBeanCollectionDataSource image)
	{
		this.image = image;
	}

	public JRBeanCollectionDataSource getDynamicVariables()
	{
		return dynamicVariables;
	}
}
