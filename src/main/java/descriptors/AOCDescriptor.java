/*
 * Holds the report data for one described element: a general data source passed in at
 * construction, plus thirty-nine optional JRBeanCollectionDataSource properties. Each property
 * covers one kind of member, such as parameters, events, charts, shapes or database queries.
 * Callers create the object with the general source and then fill in whichever properties they
 * have through the setters. Any property that is never set reads back as null. The getters follow
 * JavaBean naming, so a report given this object as a bean can resolve a field by property name
 * and pass that source on to a subreport.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Extends ElementDescriptor, so getGeneral returns the source given to the constructor, and
 * nothing in this class replaces it.
 */
public class AOCDescriptor extends ElementDescriptor
{
	/**
	 * Each field starts as null, and only its matching setter changes it. The setters accept null
	 * as well.
	 */
	private JRBeanCollectionDataSource image;
	private JRBeanCollectionDataSource parameters;
	private JRBeanCollectionDataSource events;
	private JRBeanCollectionDataSource dynamicEvents;
	private JRBeanCollectionDataSource plainVariables;
	private JRBeanCollectionDataSource collections;
	private JRBeanCollectionDataSource functions;
	private JRBeanCollectionDataSource tableFunctions;
	private JRBeanCollectionDataSource schedules;
	private JRBeanCollectionDataSource ports;
	private JRBeanCollectionDataSource environments;
	private JRBeanCollectionDataSource sdDiagrams;
	private JRBeanCollectionDataSource dynamicVariables;
	private JRBeanCollectionDataSource statecharts;
	private JRBeanCollectionDataSource actioncharts;
	private JRBeanCollectionDataSource embeddedObjects;
	private JRBeanCollectionDataSource ordinaryCharts;
	private JRBeanCollectionDataSource plots;
	private JRBeanCollectionDataSource timePlots;
	private JRBeanCollectionDataSource timeStackCharts;
	private JRBeanCollectionDataSource timeColorCharts;
	private JRBeanCollectionDataSource histograms;
	private JRBeanCollectionDataSource histograms2d;
	private JRBeanCollectionDataSource analysisDataElements;
	private JRBeanCollectionDataSource shapes;
	private JRBeanCollectionDataSource cadDrawings;
	private JRBeanCollectionDataSource gisMaps;
	private JRBeanCollectionDataSource groups;
	private JRBeanCollectionDataSource viewAreas;
	private JRBeanCollectionDataSource fileChoosers;
	private JRBeanCollectionDataSource controls;
	private JRBeanCollectionDataSource databases;
	private JRBeanCollectionDataSource queries;
	private JRBeanCollectionDataSource tables;
	private JRBeanCollectionDataSource inserts;
	private JRBeanCollectionDataSource updates;
	private JRBeanCollectionDataSource textFiles;
	private JRBeanCollectionDataSource excelFiles;
	private JRBeanCollectionDataSource markups;
	
	/**
	 * Only the general source is stored here, and the other thirty-nine stay null. A complete
	 * descriptor therefore needs one setter call for each kind of member.
	 */
	public AOCDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	/**
	 * The getter name fixes the bean property name: getParameters exposes "parameters". Renaming
	 * it breaks any report field that reads that name.
	 */
	public JRBeanCollectionDataSource getParameters()
	{
		return parameters;
	}

	/**
	 * Stores the caller's instance as it is. The descriptor and the caller then share one data
	 * source object, along with its read position.
	 */
	public void setParameters(JRBeanCollectionDataSource parameters)
	{
		this.parameters = parameters;
	}

	/**
	 * This is a separate source from getEvents; the two kinds are kept apart and never merged
	 * here.
	 */
	public JRBeanCollectionDataSource getDynamicEvents()
	{
		return dynamicEvents;
	}

	public void setDynamicEvents(JRBeanCollectionDataSource dynamicEvents)
	{
		this.dynamicEvents = dynamicEvents;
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

	public JRBeanCollectionDataSource getSchedules()
	{
		return schedules;
	}

	public void setSchedules(JRBeanCollectionDataSource schedules)
	{
		this.schedules = schedules;
	}

	public JRBeanCollectionDataSource getEvents()
	{
		return events;
	}

	public void setEvents(JRBeanCollectionDataSource events)
	{
		this.events = events;
	}

	/**
	 * Plain variables, collections and dynamic variables are three independent properties, so a
	 * report reads them from three separate sources.
	 */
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

	/**
	 * Replacing a property only drops the reference to the previous source; nothing else in the
	 * descriptor changes.
	 */
	public void setCollections(JRBeanCollectionDataSource collections)
	{
		this.collections = collections;
	}

	public JRBeanCollectionDataSource getPorts()
	{
		return ports;
	}

	public void setPorts(JRBeanCollectionDataSource ports)
	{
		this.ports = ports;
	}

	public JRBeanCollectionDataSource getEnvironments()
	{
		return environments;
	}

	public void setEnvironments(JRBeanCollectionDataSource environments)
	{
		this.environments = environments;
	}

	/**
	 * Bean introspection lowercases only the first letter, so this getter exposes the property as
	 * "sdDiagrams", which matches the field name.
	 */
	public JRBeanCollectionDataSource getSdDiagrams()
	{
		return sdDiagrams;
	}

	public void setSdDiagrams(JRBeanCollectionDataSource sdDiagrams)
	{
		this.sdDiagrams = sdDiagrams;
	}

	public JRBeanCollectionDataSource getDynamicVariables()
	{
		return dynamicVariables;
	}

	public void setDynamicVariables(JRBeanCollectionDataSource dynamicVariables)
	{
		this.dynamicVariables = dynamicVariables;
	}

	public JRBeanCollectionDataSource getStatecharts()
	{
		return statecharts;
	}

	public void setStatecharts(JRBeanCollectionDataSource statecharts)
	{
		this.statecharts = statecharts;
	}

	/**
	 * ActionchartGroupDescriptor is a separate type that pairs an actionchart source with an
	 * elements source. This property is not tied to it.
	 */
	public JRBeanCollectionDataSource getActioncharts()
	{
		return actioncharts;
	}

	public void setActioncharts(JRBeanCollectionDataSource actioncharts)
	{
		this.actioncharts = actioncharts;
	}

	public JRBeanCollectionDataSource getEmbeddedObjects()
	{
		return embeddedObjects;
	}

	public void setEmbeddedObjects(JRBeanCollectionDataSource embeddedObjects)
	{
		this.embeddedObjects = embeddedObjects;
	}

	/**
	 * Ordinary charts, plots, time plots, time stack charts and time colour charts each have their
	 * own property. An empty source for one chart kind leaves the others untouched.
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

	/**
	 * Exposes the property "histograms2d"; the trailing "2d" is part of the name a report field
	 * must use.
	 */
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

	/**
	 * Groups is just another source property; nothing here nests the other properties under a
	 * group.
	 */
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

	public void setFileChoosers(JRBeanCollectionDataSource fileChoosers)
	{
		this.fileChoosers = fileChoosers;
	}

	public JRBeanCollectionDataSource getControls()
	{
		return controls;
	}

	public void setControls(JRBeanCollectionDataSource controls)
	{
		this.controls = controls;
	}

	/**
	 * Databases, queries, tables, inserts and updates are kept as five independent sources, and
	 * nothing here links a query to its database.
	 */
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

	/**
	 * Text files and Excel files go into separate properties, so a descriptor holding only one
	 * kind leaves the other null.
	 */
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

	/**
	 * The image field is declared first, but its accessors sit near the end. Declaration order has
	 * no effect on the bean properties a report sees.
	 */
	public JRBeanCollectionDataSource getImage()
	{
		return image;
	}

	public void setImage(JRBeanCollectionDataSource image)
	{
		this.image = image;
	}

	public JRBeanCollectionDataSource getMarkups()
	{
		return markups;
	}

	public void setMarkups(JRBeanCollectionDataSource markups)
	{
		this.markups = markups;
	}
}
