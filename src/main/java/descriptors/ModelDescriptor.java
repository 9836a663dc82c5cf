/*
 * Describes a model with a page header string, fixed at construction, and five bean data sources
 * that start null and are set afterwards. The header has a getter but no setter, unlike the
 * sources, which can be replaced at any time.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class ModelDescriptor extends ElementDescriptor
{
  private String pageHeader;
  private JRBeanCollectionDataSource aocs;
  private JRBeanCollectionDataSource javaClasses;
  private JRBeanCollectionDataSource dimensions;
  private JRBeanCollectionDataSource experiments;
  private JRBeanCollectionDataSource customExperiments;

  public ModelDescriptor(String pageHeader, JRBeanCollectionDataSource general)
  {
    super(general);

    // A null or empty header is stored as given and returned unchanged by getPageHeader.
    this.pageHeader = pageHeader;
  }

  public JRBeanCollectionDataSource getAocs()
  {
    return aocs;
  }

  public void setAocs(JRBeanCollectionDataSource aocs)
  {
    this.aocs = aocs;
  }

  public JRBeanCollectionDataSource getJavaClasses()
  {
    return javaClasses;
  }

  public void setJavaClasses(JRBeanCollectionDataSource javaClasses)
  {
    this.javaClasses = javaClasses;
  }

  public JRBeanCollectionDataSource getDimensions()
  {
    return dimensions;
  }

  public void setDimensions(JRBeanCollectionDataSource dimensions)
  {
    this.dimensions = dimensions;
  }

  /**
   * experiments and customExperiments are separate slots; setting one leaves the other as it was,
   * null if never set.
   */
  public JRBeanCollectionDataSource getExperiments()
  {
    return experiments;
  }

  public void setExperiments(JRBeanCollectionDataSource experiments)
  {
    this.experiments = experiments;
  }

  public JRBeanCollectionDataSource getCustomExperiments()
  {
    return customExperiments;
  }

  public void setCustomExperiments(JRBeanCollectionDataSource customExperiments)
  {
    this.customExperiments = customExperiments;
  }

  public String getPageHeader()
  {
    return pageHeader;
  }
}
