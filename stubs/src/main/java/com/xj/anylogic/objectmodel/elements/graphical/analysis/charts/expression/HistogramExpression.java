// Stand-in for the host IDE: a histogram item with its colours and line width.
package com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression;

public class HistogramExpression
{
	private final String title;
	private final String expression;
	private final Integer colorPDF;
	private final Integer colorCDF;
	private final Integer colorMean;
	private final double lineWidth;
	private final Integer colorLowPercent;
	private final Integer colorHighPercent;

	public HistogramExpression(String title, String expression, Integer colorPDF, Integer colorCDF, Integer colorMean,
			double lineWidth, Integer colorLowPercent, Integer colorHighPercent)
	{
		this.title = title;
		this.expression = expression;
		this.colorPDF = colorPDF;
		this.colorCDF = colorCDF;
		this.colorMean = colorMean;
		this.lineWidth = lineWidth;
		this.colorLowPercent = colorLowPercent;
		this.colorHighPercent = colorHighPercent;
	}

	public String getTitle()
	{
		return title;
	}

	public String getExpression()
	{
		return expression;
	}

	public Integer getColorPDF()
	{
		return colorPDF;
	}

	public Integer getColorCDF()
	{
		return colorCDF;
	}

	public Integer getColorMean()
	{
		return colorMean;
	}

	public double getLineWidth()
	{
		return lineWidth;
	}

	public Integer getColorLowPercent()
	{
		return colorLowPercent;
	}

	public Integer getColorHighPercent()
	{
		return colorHighPercent;
	}
}
