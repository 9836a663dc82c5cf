/*
 * Extends the general element data with a layers source, which stays null until setLayers is
 * called.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class CADDrawingDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource layers;
	
	public CADDrawingDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getLayers()
	{
		return layers;
	}

	public void setLayers(JRBeanCollectionDataSource layers)
	{
		this.layers = layers;
	}
}
