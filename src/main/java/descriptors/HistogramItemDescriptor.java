/*
 * Immutable row bean for one histogram data item: the constructor fixes all eight values and
 * getters return them unchanged, nulls included. If it is passed to ReportUtils.getSections, each
 * field must keep a getter named get plus the field name with its first letter upper-cased, as
 * colorPDF has getColorPDF.
 */
package descriptors;

/**
 * One data item of a histogram. Colors are "#RRGGBB" strings and the line width is kept as
 * text.
 */
public class HistogramItemDescriptor
{
	private final String title;
	private final String expression;
	private final String colorPDF;
	private final String colorCDF;
	private final String colorMean;
	private final String lineWidth;
	private final String colorLowPercent;
	private final String colorHighPercent;

	/**
	 * Seven adjacent String parameters, so swapping two colors still compiles; follow the order
	 * shown.
	 */
	public HistogramItemDescriptor(String title, String expression, String colorPDF, String colorCDF,
			String colorMean, String lineWidth, String colorLowPercent, String colorHighPercent)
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

	public String getColorPDF()
	{
		return colorPDF;
	}

	public String getColorCDF()
	{
		return colorCDF;
	}

	public String getColorMean()
	{
		return colorMean;
	}

	public String getLineWidth()
	{
		return lineWidth;
	}

	public String getColorLowPercent()
	{
		return colorLowPercent;
	}

	public String getColorHighPercent()
	{
		return colorHighPercent;
	}
}
