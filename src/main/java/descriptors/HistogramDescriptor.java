/*
 * Mirrors Histogram2dDescriptor member for member but is an unrelated type, so code handling both
 * needs two overloads or two branches.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class HistogramDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource histogramDatas;

	public HistogramDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	public JRBeanCollectionDataSource getHistogramDatas()
	{
		return histogramDatas;
	}

	public void setHistogramDatas(JRBeanCollectionDataSource histogramDatas)
	{
		this.histogramDatas = histogramDatas;
	}
}
