/*
 * Pairs a layer with its visibility, both held as plain strings rather than a boolean. Either
 * value can be changed through its setter.
 */
package descriptors;

public class CADDrawingLayerDescriptor
{
	private String visible;
	private String layer;

	public CADDrawingLayerDescriptor(String visible, String layer)
	{
		this.visible = visible;
		this.layer = layer;
	}

	public String getVisible()
	{
		return visible;
	}

	public void setVisible(String visible)
	{
		this.visible = visible;
	}

	public String getLayer()
	{
		return layer;
	}

	public void setLayer(String layer)
	{
		this.layer = layer;
	}
}
