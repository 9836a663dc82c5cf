/*
 * Does not extend ElementDescriptor. It takes the entry point and elements sources at
 * construction, while image starts null until setImage is called. All three can be replaced later
 * through setters.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class StatechartDescriptor
{
	private JRBeanCollectionDataSource entryPoint;
	private JRBeanCollectionDataSource image;
	private JRBeanCollectionDataSource elements;

	public StatechartDescriptor(JRBeanCollectionDataSource entryPoint, JRBeanCollectionDataSource elements)
	{
		this.entryPoint = entryPoint;
		this.elements = elements;
	}

	public JRBeanCollectionDataSource getEntryPoint()
	{
		return entryPoint;
	}

	/**
	 * Replacing the entry point or the elements discards the source given to the constructor; only
	 * the newest reference is kept.
	 */
	public void setEntryPoint(JRBeanCollectionDataSource entryPoint)
	{
		this.entryPoint = entryPoint;
	}

	public JRBeanCollectionDataSource getImage()
	{
		return image;
	}

	public void setImage(JRBeanCollectionDataSource image)
	{
		this.image = image;
	}

	public JRBeanCollectionDataSource getElements()
	{
		return elements;
	}

	public void setElements(JRBeanCollectionDataSource elements)
	{
		this.elements = elements;
	}
}
