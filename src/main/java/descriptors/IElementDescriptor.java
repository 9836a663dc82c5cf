package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * A described element whose general part (a one-row source of GeneralDescriptor) the report
 * prints first.
 */
public interface IElementDescriptor
{
	JRBeanCollectionDataSource getGeneral();
}
