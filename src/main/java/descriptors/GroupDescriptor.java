/*
 * Holds a group's general source, passed to ElementDescriptor, and twelve further bean data
 * sources, each reached only through its own getter and setter. Every one of the twelve names is
 * also a slot in ExperimentDescriptor, so the same setter calls fill either class.
 * ExperimentDescriptor's viewAreas, fileChoosers, parameter and data slots have no match here.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class GroupDescriptor extends ElementDescriptor
{
	private JRBeanCollectionDataSource groups;
	private JRBeanCollectionDataSource cadDrawings;
	private JRBeanCollectionDataSource gisMaps;
	private JRBeanCollectionDataSource shapes;
	private JRBeanCollectionDataSource controls;
	private JRBeanCollectionDataSource ordinaryCharts;
	private JRBeanCollectionDataSource plots;
	private JRBeanCollectionDataSource timePlots;
	private JRBeanCollectionDataSource timeStackCharts;
	private JRBeanCollectionDataSource timeColorCharts;
	private JRBeanCollectionDataSource histograms;
	private JRBeanCollectionDataSource histograms2d;

	/**
	 * Only the general source goes to ElementDescriptor. All twelve sources start null and are returned
	 * as the same instance each time, sharing one cursor.
	 */
	public GroupDescriptor(JRBeanCollectionDataSource general)
	{
		super(general);
	}

	/**
	 * A bean collection source is read forward once, so a second pass over what this returns needs
	 * moveFirst on it, or a new source set here.
	 */
	public JRBeanCollectionDataSource getGroups()
	{
		return groups;
	}

	/**
	 * Replacing a source drops the old reference without rewinding or closing it; passing null
	 * clears the slot, so getGroups returns null again.
	 */
	public void setGroups(JRBeanCollectionDataSource groups)
	{
		this.groups = groups;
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

	public JRBeanCollectionDataSource getShapes()
	{
		return shapes;
	}

	public void setShapes(JRBeanCollectionDataSource shapes)
	{
		this.shapes = shapes;
	}

	public JRBeanCollectionDataSource getControls()
	{
		return controls;
	}

	public void setControls(JRBeanCollectionDataSource controls)
	{
		this.controls = controls;
	}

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
}
