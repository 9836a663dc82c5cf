/*
 * Collects the report data of one experiment: a general JasperReports bean data source handed to
 * ElementDescriptor, and thirty-one more JRBeanCollectionDataSource slots, each read and written
 * through its own getter and setter. A caller builds the descriptor with the general source and
 * then fills only the slots that apply, leaving the rest unset. Nothing is copied or checked, so
 * the descriptor holds the very instances it was given and shares their row position with whoever
 * else holds them.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Getter names follow the JavaBeans pattern, so anything reading this object as a bean sees
 * properties such as parameters, plots or excelFiles; renaming a getter renames that property.
 */
public class ExperimentDescriptor extends ElementDescriptor
{
  /**
   * image is a bean data source like every other slot here, not a java.awt.Image; its getter and
   * setter sit at the end of the class.
   */
  private JRBeanCollectionDataSource image;
  /**
   * parameters, rangeVarParameters and freeFormParameters are three independent slots; filling one
   * never fills or clears the others.
   */
  private JRBeanCollectionDataSource parameters;
  private JRBeanCollectionDataSource rangeVarParameters;
  private JRBeanCollectionDataSource freeFormParameters;
  /**
   * Like each slot, this one accepts any bean data source; the class enforces no particular kind
   * of row inside it.
   */
  private JRBeanCollectionDataSource stopConditions;
  /**
   * This slot and plots, timePlots, timeStackCharts, timeColorCharts, histograms and histograms2d
   * all have same-named setters in GroupDescriptor, so the same setter calls work on either class.
   */
  private JRBeanCollectionDataSource ordinaryCharts;
  private JRBeanCollectionDataSource plainVariables;
  private JRBeanCollectionDataSource collections;
  /**
   * functions and tableFunctions are separate slots; a source set through setTableFunctions is
   * never visible through getFunctions.
   */
  private JRBeanCollectionDataSource functions;
  private JRBeanCollectionDataSource tableFunctions;
  private JRBeanCollectionDataSource plots;
  private JRBeanCollectionDataSource timePlots;
  private JRBeanCollectionDataSource timeStackCharts;
  private JRBeanCollectionDataSource timeColorCharts;
  private JRBeanCollectionDataSource histograms;
  private JRBeanCollectionDataSource histograms2d;
  private JRBeanCollectionDataSource analysisDataElements;
  /**
   * shapes, cadDrawings, gisMaps, groups and controls also exist in GroupDescriptor; viewAreas and
   * fileChoosers have no counterpart there.
   */
  private JRBeanCollectionDataSource shapes;
  private JRBeanCollectionDataSource cadDrawings;
  private JRBeanCollectionDataSource gisMaps;
  private JRBeanCollectionDataSource groups;
  private JRBeanCollectionDataSource viewAreas;
  private JRBeanCollectionDataSource fileChoosers;
  private JRBeanCollectionDataSource controls;
  /**
   * The seven slots from databases to excelFiles have no counterpart in GroupDescriptor.
   */
  private JRBeanCollectionDataSource databases;
  private JRBeanCollectionDataSource queries;
  private JRBeanCollectionDataSource tables;
  private JRBeanCollectionDataSource inserts;
  private JRBeanCollectionDataSource updates;
  private JRBeanCollectionDataSource textFiles;
  private JRBeanCollectionDataSource excelFiles;

  /**
   * Only the general source is handed to ElementDescriptor. None of the fields below is touched,
   * so all start null.
   */
  public ExperimentDescriptor(JRBeanCollectionDataSource general)
  {
    super(general);
  }

  /**
   * Returns the stored instance itself. A bean collection source is read forward once, so a second
   * pass over it yields no rows unless moveFirst is called on it first.
   */
  public JRBeanCollectionDataSource getParameters()
  {
    return parameters;
  }

  /**
   * Overwrites the slot without copying, closing or rewinding the previous source; passing null
   * clears it, so getParameters returns null again. Every setter in this class behaves the same
   * way.
   */
  public void setParameters(JRBeanCollectionDataSource parameters)
  {
    this.parameters = parameters;
  }

  public JRBeanCollectionDataSource getRangeVarParameters()
  {
    return rangeVarParameters;
  }

  public void setRangeVarParameters(JRBeanCollectionDataSource rangeVarParameters)
  {
    this.rangeVarParameters = rangeVarParameters;
  }

  public JRBeanCollectionDataSource getFreeFormParameters()
  {
    return freeFormParameters;
  }

  public void setFreeFormParameters(JRBeanCollectionDataSource freeFormParameters)
  {
    this.freeFormParameters = freeFormParameters;
  }

  public JRBeanCollectionDataSource getStopConditions()
  {
    return stopConditions;
  }

  public void setStopConditions(JRBeanCollectionDataSource stopConditions)
  {
    this.stopConditions = stopConditions;
  }

  public JRBeanCollectionDataSource getPlainVariables()
  {
    return plainVariables;
  }

  public void setPlainVariables(JRBeanCollectionDataSource plainVariables)
  {
    this.plainVariables = plainVariables;
  }

  public JRBeanCollectionDataSource getCollections()
  {
    return collections;
  }

  public void setCollections(JRBeanCollectionDataSource collections)
  {
    this.collections = collections;
  }

  public JRBeanCollectionDataSource getFunctions()
  {
    return functions;
  }

  public void setFunctions(JRBeanCollectionDataSource functions)
  {
    this.functions = functions;
  }

  public JRBeanCollectionDataSource getTableFunctions()
  {
    return tableFunctions;
  }

  public void setTableFunctions(JRBeanCollectionDataSource tableFunctions)
  {
    this.tableFunctions = tableFunctions;
  }

  /**
   * This getter sits after getTableFunctions even though its field is declared before
   * plainVariables; the order in the file has no effect on behaviour.
   */
  public JRBeanCollectionDataSource getOrdinaryCharts()
  {
    return ordinaryCharts;
  }

  public void setOrdinaryCharts(JRBeanCollectionDataSource ordinaryCharts)
  {
    this.ordinaryCharts = ordinaryCharts;
  }

  public JRBeanCollectionDataSource getPlots()
  {
    return plots;
  }

  public void setPlots(JRBeanCollectionDataSource plots)
  {
    this.plots = plots;
  }

  public JRBeanCollectionDataSource getTimePlots()
  {
    return timePlots;
  }

  public void setTimePlots(JRBeanCollectionDataSource timePlots)
  {
    this.timePlots = timePlots;
  }

  public JRBeanCollectionDataSource getTimeStackCharts()
  {
    return timeStackCharts;
  }

  public void setTimeStackCharts(JRBeanCollectionDataSource timeStackCharts)
  {
    this.timeStackCharts = timeStackCharts;
  }

  public JRBeanCollectionDataSource getTimeColorCharts()
  {
    return timeColorCharts;
  }

  public void setTimeColorCharts(JRBeanCollectionDataSource timeColorCharts)
  {
    this.timeColorCharts = timeColorCharts;
  }

  public JRBeanCollectionDataSource getHistograms()
  {
    return histograms;
  }

  public void setHistograms(JRBeanCollectionDataSource histograms)
  {
    this.histograms = histograms;
  }

  public JRBeanCollectionDataSource getHistograms2d()
  {
    return histograms2d;
  }

  public void setHistograms2d(JRBeanCollectionDataSource histograms2d)
  {
    this.histograms2d = histograms2d;
  }

  public JRBeanCollectionDataSource getAnalysisDataElements()
  {
    return analysisDataElements;
  }

  public void setAnalysisDataElements(JRBeanCollectionDataSource analysisDataElements)
  {
    this.analysisDataElements = analysisDataElements;
  }

  public JRBeanCollectionDataSource getShapes()
  {
    return shapes;
  }

  public void setShapes(JRBeanCollectionDataSource shapes)
  {
    this.shapes = shapes;
  }

  public JRBeanCollectionDataSource getCadDrawings()
  {
    return cadDrawings;
  }

  public void setCadDrawings(JRBeanCollectionDataSource cadDrawings)
  {
    this.cadDrawings = cadDrawings;
  }

  public JRBeanCollectionDataSource getGisMaps()
  {
    return gisMaps;
  }

  public void setGisMaps(JRBeanCollectionDataSource gisMaps)
  {
    this.gisMaps = gisMaps;
  }

  public JRBeanCollectionDataSource getGroups()
  {
    return groups;
  }

  public void setGroups(JRBeanCollectionDataSource groups)
  {
    this.groups = groups;
  }

  public JRBeanCollectionDataSource getViewAreas()
  {
    return viewAreas;
  }

  public void setViewAreas(JRBeanCollectionDataSource viewAreas)
  {
    this.viewAreas = viewAreas;
  }

  public JRBeanCollectionDataSource getFileChoosers()
  {
    return fileChoosers;
  }

  /**
   * The parameter is named data rather than fileChoosers, so the assignment needs no this prefix;
   * it still writes the field.
   */
  public void setFileChoosers(JRBeanCollectionDataSource data)
  {
    fileChoosers = data;
  }

  public JRBeanCollectionDataSource getControls()
  {
    return controls;
  }

  public void setControls(JRBeanCollectionDataSource controls)
  {
    this.controls = controls;
  }

  public JRBeanCollectionDataSource getDatabases()
  {
    return databases;
  }

  public void setDatabases(JRBeanCollectionDataSource databases)
  {
    this.databases = databases;
  }

  public JRBeanCollectionDataSource getQueries()
  {
    return queries;
  }

  public void setQueries(JRBeanCollectionDataSource queries)
  {
    this.queries = queries;
  }

  public JRBeanCollectionDataSource getTables()
  {
    return tables;
  }

  public void setTables(JRBeanCollectionDataSource tables)
  {
    this.tables = tables;
  }

  public JRBeanCollectionDataSource getInserts()
  {
    return inserts;
  }

  public void setInserts(JRBeanCollectionDataSource inserts)
  {
    this.inserts = inserts;
  }

  public JRBeanCollectionDataSource getUpdates()
  {
    return updates;
  }

  public void setUpdates(JRBeanCollectionDataSource updates)
  {
    this.updates = updates;
  }

  public JRBeanCollectionDataSource getTextFiles()
  {
    return textFiles;
  }

  public void setTextFiles(JRBeanCollectionDataSource textFiles)
  {
    this.textFiles = textFiles;
  }

  public JRBeanCollectionDataSource getExcelFiles()
  {
    return excelFiles;
  }

  public void setExcelFiles(JRBeanCollectionDataSource excelFiles)
  {
    this.excelFiles = excelFiles;
  }

  public JRBeanCollectionDataSource getImage()
  {
    return image;
  }

  /**
   * The last setImage call wins; an earlier image source is simply dropped.
   */
  public void setImage(JRBeanCollectionDataSource image)
  {
    this.image = image;
  }
}
