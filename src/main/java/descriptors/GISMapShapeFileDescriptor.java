package descriptors;

/**
 * One shape file of a GIS map. The name column index is kept as text and both colors as
 * "#RRGGBB" strings.
 */
public class GISMapShapeFileDescriptor
{
	private final String shapeFileName;
	private final String dbfFileName;
	private final String nameColumnIndex;
	private final String lineColor;
	private final String fillColor;

	public GISMapShapeFileDescriptor(String shapeFileName, String dbfFileName, String nameColumnIndex,
			String lineColor, String fillColor)
	{
		this.shapeFileName = shapeFileName;
		this.dbfFileName = dbfFileName;
		this.nameColumnIndex = nameColumnIndex;
		this.lineColor = lineColor;
		this.fillColor = fillColor;
	}

	public String getShapeFileName()
	{
		return shapeFileName;
	}

	public String getDbfFileName()
	{
		return dbfFileName;
	}

	public String getNameColumnIndex()
	{
		return nameColumnIndex;
	}

	public String getLineColor()
	{
		return lineColor;
	}

	public String getFillColor()
	{
		return fillColor;
	}
}
