/*
 * Has the same field and accessor names as HistogramDescriptor, yet is a separate class; neither
 * extends the other. histogramDatas is null until set.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class Histogram2dDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource histogramDatas;

	public Histogram2dDescriptor(JRBeanCollectionDataSource general)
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
