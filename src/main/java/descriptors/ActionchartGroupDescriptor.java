/*
 * Bundles an actionchart source with its elements source, plus an image source. Unlike the
 * ElementDescriptor subclasses, it has no general source of its own.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class ActionchartGroupDescriptor
{
	private JRBeanCollectionDataSource actionchart;
	/**
	 * Image is not a constructor argument, so it stays null until setImage runs. The other two
	 * sources can also be swapped later through their setters.
	 */
	private JRBeanCollectionDataSource image;
	private JRBeanCollectionDataSource elements;
	
	public ActionchartGroupDescriptor(JRBeanCollectionDataSource actionchart, JRBeanCollectionDataSource elements)
	{
		this.actionchart = actionchart;
		this.elements = elements;
	}

	public JRBeanCollectionDataSource getActionchart()
	{
		return actionchart;
	}

	public void setActionchart(JRBeanCollectionDataSource actionchart)
	{
		this.actionchart = actionchart;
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
