// Stand-in for the host IDE: a shape file shown on a GIS map.
package com.xj.anylogic.objectmodel.elements.graphical.shapes;

public class GISShapeFile
{
	private final String shapeFileName;
	private final String dbfFileName;
	private final int nameColumnIndex;
	private final Integer lineColor;
	private final Integer fillColor;

	public GISShapeFile(String shapeFileName, String dbfFileName, int nameColumnIndex, Integer lineColor,
			Integer fillColor)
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

	public int getNameColumnIndex()
	{
		return nameColumnIndex;
	}

	public Integer getLineColor()
	{
		return lineColor;
	}

	public Integer getFillColor()
	{
		return fillColor;
	}
}
