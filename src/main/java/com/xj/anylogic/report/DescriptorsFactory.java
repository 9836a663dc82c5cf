/*
 * Turns a model's object tree into nested JasperReports bean data sources that feed a report.
 * getModelDescriptor is the single entry point. It walks active object classes, Java classes,
 * dimensions, experiments and custom experiments, and keeps only those switched on in the element
 * map and not excluded from build. For each one it fills descriptor beans section by section,
 * according to the enabled report categories. Every element header comes from
 * getGeneralDescriptor, which reads the element's property source and orders its properties by
 * category, and every list is wrapped by toDataSource or toSingletonDataSource so report templates
 * can iterate it as a subreport source.
 */
package com.xj.anylogic.report;

import com.xj.anylogic.graphicaleditor.Rasterizer;
import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.ITypedParameter;
import com.xj.anylogic.objectmodel.elements.JavaClass;
import com.xj.anylogic.objectmodel.elements.MethodArgument;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.ParamValue;
import com.xj.anylogic.objectmodel.elements.TableFunctionValue;
import com.xj.anylogic.objectmodel.elements.agents.Environment;
import com.xj.anylogic.objectmodel.elements.dimension.Dimension;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionItem;
import com.xj.anylogic.objectmodel.elements.dimension.DimensionTypeEnum;
import com.xj.anylogic.objectmodel.elements.experiment.ConditionBase;
import com.xj.anylogic.objectmodel.elements.experiment.CustomExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.optimization.OptimizationExperimentParamValue;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.FreeformParamValue;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.RangeVariationParamValue;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.StatisticsItem;
import com.xj.anylogic.objectmodel.elements.graphical.StatisticsTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.action.AbstractActionElement;
import com.xj.anylogic.objectmodel.elements.graphical.action.ActionChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractOrdinaryChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractPlot;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.Histogram;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.Histogram2D;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.Plot;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.TimeColorChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.TimePlot;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.TimeStackChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.DataItem;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.HistogramExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.expression.PlotExpression;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.AbstractDataElement;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnectable;
import com.xj.anylogic.objectmodel.elements.graphical.connections.IConnection;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Database;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.ExcelFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Insert;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.KeyValueTable;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.MappingTable;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Query;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.TextFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Update;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;
import com.xj.anylogic.objectmodel.elements.graphical.controls.FileChooser;
import com.xj.anylogic.objectmodel.elements.graphical.event.DynamicEvent;
import com.xj.anylogic.objectmodel.elements.graphical.event.Event;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractAreaMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.markup.MarkupAggregator;
import com.xj.anylogic.objectmodel.elements.graphical.markup.pedestrian.Services;
import com.xj.anylogic.objectmodel.elements.graphical.markup.railroad.RailTrack;
import com.xj.anylogic.objectmodel.elements.graphical.ports.Port;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Interval;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.IntervalsDefinitionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.RepeatTimeIntervalEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.RepresentationModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.RepresentationTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Schedule;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.ScheduleUtils;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.TimeUnitsIntervalEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.WeekSlice;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.CADDrawing;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.GISMap;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.GISShapeFile;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.Group;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ViewArea;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.EntryPoint;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.Statechart;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.TableFunction;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CausalLoop;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CollectionVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CustomExpression;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.HideCondition;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PredefParamValue;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.references.DimensionItemReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import com.xj.anylogic.objectmodel.elements.references.ISliceItemReference;
import com.xj.anylogic.objectmodel.elements.references.StatechartReference;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.objectmodel.support.propertysource.AbstractModelElementPropertySource;
import com.xj.anylogic.properties.PropertiesUtils;
import com.xj.anylogic.util.ErrorHandlingUtils;
import com.xj.anylogic.util.Pair;

import descriptors.AOCDescriptor;
import descriptors.ActionchartDescriptor;
import descriptors.ActionchartGroupDescriptor;
import descriptors.ArgumentDescriptor;
import descriptors.CADDrawingDescriptor;
import descriptors.CADDrawingLayerDescriptor;
import descriptors.ColorMappingDescriptor;
import descriptors.CustomExpressionDescriptor;
import descriptors.DimensionDescriptor;
import descriptors.DimensionItemDescriptor;
import descriptors.DynamicEventDescriptor;
import descriptors.DynamicEventParameterDescriptor;
import descriptors.DynamicVariableDescriptor;
import descriptors.ElementDescriptor;
import descriptors.EmbeddedObjectDescriptor;
import descriptors.EmbeddedObjectParameterDescriptor;
import descriptors.EmbeddedObjectStatisticDescriptor;
import descriptors.ExperimentDescriptor;
import descriptors.ExperimentParameterDescriptor;
import descriptors.FileChooserDescriptor;
import descriptors.FileChooserFilterDescriptor;
import descriptors.FreeFormParameterDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.GISMapDescriptor;
import descriptors.GISMapShapeFileDescriptor;
import descriptors.GeneralDescriptor;
import descriptors.GroupDescriptor;
import descriptors.HideConditionDescriptor;
import descriptors.Histogram2dDescriptor;
import descriptors.Histogram2dItemDescriptor;
import descriptors.HistogramDescriptor;
import descriptors.HistogramItemDescriptor;
import descriptors.ImageDescriptor;
import descriptors.InsertDescriptor;
import descriptors.InsertMappingDescriptor;
import descriptors.ModelDescriptor;
import descriptors.OrdinaryChartDescriptor;
import descriptors.OrdinaryChartItemDescriptor;
import descriptors.ParameterDescriptor;
import descriptors.PlotDescriptor;
import descriptors.PlotItemDescriptor;
import descriptors.PredefinedParameterValueDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.QueryDescriptor;
import descriptors.QueryMappingDescriptor;
import descriptors.RangeVarParameterDescriptor;
import descriptors.SDDiagramDescriptor;
import descriptors.ScheduleDescriptor;
import descriptors.ScheduleExceptionDayDescriptor;
import descriptors.ScheduleExceptionDescriptor;
import descriptors.ScheduleIntervalDescriptor;
import descriptors.ScheduleIntervalTimeDescriptor;
import descriptors.ScheduleWeekIntervalDescriptor;
import descriptors.ScheduleWeekIntervalTimeDescriptor;
import descriptors.StatechartDescriptor;
import descriptors.StopConditionDescriptor;
import descriptors.TableDataDescriptor;
import descriptors.TableFunctionDescriptor;
import descriptors.TimeColorChartDescriptor;
import descriptors.TimeColorChartItemDescriptor;
import descriptors.TimePlotDescriptor;
import descriptors.TimePlotItemDescriptor;
import descriptors.TimeStackChartDescriptor;
import descriptors.TimeStackChartItemDescriptor;
import descriptors.UpdateDescriptor;
import descriptors.UpdateMappingTableDescriptor;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * All members are static and the class holds no fields, so each getModelDescriptor call builds a
 * fresh, independent descriptor tree and shares no state with other calls.
 */
public class DescriptorsFactory {

	/**
	 * Creates the report descriptor of the model, including only the selected
	 * elements and element categories
	 * 
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static ModelDescriptor getModelDescriptor(Model model, Map<AbstractModelElement, Boolean> map,
			Map<ReportElementCategoryEnum, Boolean> categories) {
		// The model's own header is built first; its name labels the whole ModelDescriptor, and
		// the full header goes in as a one-item data source.
		GeneralDescriptor modelGeneralDescriptor = getGeneralDescriptor(getPropertySource(model));
		ModelDescriptor modelDescriptor = new ModelDescriptor(modelGeneralDescriptor.getName(),
				toSingletonDataSource(modelGeneralDescriptor));

		// AOCs
		Collection<ActiveObjectClass> aocs = model.getActiveObjectClasses();
		List<AOCDescriptor> aocDescriptors = new ArrayList<AOCDescriptor>();
		for (ActiveObjectClass element : aocs) {
			// The element map is unboxed directly, so it must hold an entry for every class the
			// model returns; a class gets a section only when its entry is true and it is not
			// excluded from build.
			if (map.get(element) && !element.isExcludeFromBuild()) {
				GeneralDescriptor generalDescriptor = getGeneralDescriptor(getPropertySource(element));
				// The descriptor joins the result list at once and is then filled in place, so
				// every later setter still reaches what the report sees.
				AOCDescriptor aocDescriptor = new AOCDescriptor(toSingletonDataSource(generalDescriptor));
				aocDescriptors.add(aocDescriptor);

				// Visual description
				Collection<AbstractModelElement> visibleChildren = ModelUtilities.getChildren(element);

				// The snapshot image is drawn whenever the class has visible children, whatever
				// categories are selected; a class with no children gets no image at all.
				if (visibleChildren.size() > 0) {
					Rasterizer rasterizer = null;
					try {
						// The Rasterizer is created inside the try so that a failure during
						// creation or during drawing lands in the catch; the finally disposes it
						// only if creation succeeded, which is why the variable starts as null.
						rasterizer = Rasterizer.getInstance(visibleChildren);
						aocDescriptor.setImage(toSingletonDataSource(toImageDescriptor(rasterizer.createAWTImage())));
					} catch (Throwable e) {
						// Any Throwable, errors included, is caught and shown in a dialog, and the
						// class section is still produced, just without its image.
						ErrorHandlingUtils.showErrorDialog(ReportPlugin.getDefault(),
								String.format("Error during image creating!", e));
					} finally {
						if (rasterizer != null) {
							rasterizer.dispose();
						}
					}
				}

				// Parameters
				if (categories.containsKey(ReportElementCategoryEnum.GENERAL)
						&& categories.get(ReportElementCategoryEnum.GENERAL)) {
					// Reached only when GENERAL is present and true; testing containsKey before
					// get makes a missing category count as off instead of unboxing null. GENERAL
					// bundles ten element kinds, from parameters to environments, and each helper
					// skips elements excluded from build.
					aocDescriptor.setParameters(toDataSource(getParameterDescriptors(element)));

					// Events
					aocDescriptor.setEvents(toDataSource(getEventDescriptors(element)));

					// Dynamic Events
					aocDescriptor.setDynamicEvents(toDataSource(getDynamicEventDescriptors(element)));

					// Plain Variables
					aocDescriptor.setPlainVariables(toDataSource(getPlainVariableDescriptors(element)));

					// Collections
					aocDescriptor.setCollections(toDataSource(getCollectionVariableDescriptors(element)));

					// Functions
					aocDescriptor.setFunctions(toDataSource(getFunctionDescriptors(element)));

					// Table functions
					aocDescriptor.setTableFunctions(toDataSource(getTableFunctionDescriptors(element)));

					// Schedules
					aocDescriptor.setSchedules(toDataSource(getScheduleDescriptors(element)));

					// Ports
					aocDescriptor.setPorts(toDataSource(getPortDescriptors(element)));

					// Environments
					aocDescriptor.setEnvironments(toDataSource(getEnvironmentDescriptors(element)));
				}

				// System dynamics output splits dynamic variables in two: variables joined by
				// links or flows are shown per connected group with a picture, and the rest are
				// listed on their own below, so no variable is listed twice.
				if (categories.containsKey(ReportElementCategoryEnum.SYSTEM_DYNAMICS)
						&& categories.get(ReportElementCategoryEnum.SYSTEM_DYNAMICS)) {
					// Groups are computed once and shared by the diagram builder and the filter
					// below; getSdDiagramDescriptors appends causal loops to these same lists,
					// which does not affect the filter because it only looks for dynamic
					// variables.
					List<List<AbstractModelElement>> connectionGroupList = getConnectionGroups(element);

					// SD diagram representation
					aocDescriptor.setSdDiagrams(toDataSource(getSdDiagramDescriptors(connectionGroupList, element)));

					// Dynamic Variables
					List<DynamicVariableDescriptor> dvDescriptors = new ArrayList<DynamicVariableDescriptor>();
					// A copy is filtered so that the class's own collection of dynamic variables
					// is never modified.
					Collection<DynamicVariable> remainingDynamicVariables = new ArrayList<DynamicVariable>(
							element.getDynamicVariables());

					// Removing through the collection rather than the iterator invalidates the
					// iterator, so a fresh one is taken after each removal and the scan starts
					// over; variables already kept are checked again, which changes nothing.
					// Example: variables X, Y, Z with only Y in a group: X is kept, Y is removed,
					// the scan restarts, and X and Z are kept.
					for (Iterator<DynamicVariable> it = remainingDynamicVariables.iterator(); it.hasNext();) {
						DynamicVariable dynamicVariable = it.next();
						for (List<AbstractModelElement> groupList : connectionGroupList) {
							// remove dynamic variables which are contained in
							// connection groups
							if (groupList.contains(dynamicVariable)) {
								remainingDynamicVariables.remove(dynamicVariable);
								it = remainingDynamicVariables.iterator();
								break;
							}
						}
					}

					for (DynamicVariable dynamicVariable : remainingDynamicVariables) {
						// Exclusion is tested only after the group filter, so an excluded variable
						// outside every group is dropped here, while grouped ones are handled by
						// getDynamicVariableDescriptors.
						if (dynamicVariable.isExcludeFromBuild()) {
							continue;
						}
						GeneralDescriptor dynamicVariableGeneralDescriptor = getGeneralDescriptor(getPropertySource(dynamicVariable));
						DynamicVariableDescriptor dvDescriptor = new DynamicVariableDescriptor(
								toSingletonDataSource(dynamicVariableGeneralDescriptor));

						// Only array variables carry per-index custom expressions; scalar
						// variables get no expression list.
						if (dynamicVariable.isArray()) {
							List<CustomExpressionDescriptor> customExpressionDescriptors = getCustomExpressionDescriptors(dynamicVariable);
							dvDescriptor.setCustomExpressions(toDataSource(customExpressionDescriptors));
						}
						dvDescriptors.add(dvDescriptor);
					}
					aocDescriptor.setDynamicVariables(toDataSource(dvDescriptors));
				}

				// Statecharts
				if (categories.containsKey(ReportElementCategoryEnum.STATECHARTS)
						&& categories.get(ReportElementCategoryEnum.STATECHARTS)) {
					// Statecharts and action charts each get a rasterized image from their own
					// helper, with the same dialog-on-failure handling as the class image.
					aocDescriptor.setStatecharts(toDataSource(getStatechartDescriptors(element)));
				}

				// Actionchart
				if (categories.containsKey(ReportElementCategoryEnum.ACTIONCHARTS)
						&& categories.get(ReportElementCategoryEnum.ACTIONCHARTS)) {
					aocDescriptor.setActioncharts(toDataSource(getActionchartDescriptors(element)));
				}

				// Charts
				if (categories.containsKey(ReportElementCategoryEnum.CHARTS)
						&& categories.get(ReportElementCategoryEnum.CHARTS)) {
					// One list per chart kind; all seven are set on the descriptor even when
					// empty, so the report always receives a data source for each kind.
					List<OrdinaryChartDescriptor> ordinaryChartDescriptors = new ArrayList<OrdinaryChartDescriptor>();
					List<PlotDescriptor> plotDescriptors = new ArrayList<PlotDescriptor>();
					List<TimePlotDescriptor> timePlotDescriptors = new ArrayList<TimePlotDescriptor>();
					List<TimeStackChartDescriptor> timeStackDescriptors = new ArrayList<TimeStackChartDescriptor>();
					List<TimeColorChartDescriptor> timeColorDescriptors = new ArrayList<TimeColorChartDescriptor>();
					List<HistogramDescriptor> histogramDescriptors = new ArrayList<HistogramDescriptor>();
					List<Histogram2dDescriptor> histogram2dDescriptors = new ArrayList<Histogram2dDescriptor>();

					// Excluded charts are skipped; the rest are tried against the branches in
					// order and land in the first type they match, and a chart matching none of
					// the seven types is left out of the report.
					for (AbstractChart chart : element.getCharts()) {
						if (chart.isExcludeFromBuild()) {
							continue;
						}
						if (chart instanceof AbstractOrdinaryChart) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							OrdinaryChartDescriptor ordinaryChartDescriptor = new OrdinaryChartDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							ordinaryChartDescriptor
									.setDataItems(toDataSource(getOrdinaryChartItemDescriptors((AbstractOrdinaryChart) chart)));
							ordinaryChartDescriptors.add(ordinaryChartDescriptor);
						} else if (chart instanceof Plot) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							PlotDescriptor plotDescriptor = new PlotDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							plotDescriptor.setDataItems(toDataSource(getPlotItemDescriptors((Plot) chart)));
							plotDescriptors.add(plotDescriptor);
						} else if (chart instanceof TimePlot) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							TimePlotDescriptor timePlotDescriptor = new TimePlotDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							timePlotDescriptor.setDataItems(toDataSource(getTimePlotItemDescriptors((TimePlot) chart)));
							timePlotDescriptors.add(timePlotDescriptor);
						} else if (chart instanceof TimeStackChart) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							TimeStackChartDescriptor timeStackChartDescriptor = new TimeStackChartDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							timeStackChartDescriptor
									.setDataItems(toDataSource(getTimeStackChartItemDescriptors((TimeStackChart) chart)));
							timeStackDescriptors.add(timeStackChartDescriptor);
						} else if (chart instanceof TimeColorChart) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							TimeColorChartDescriptor timeColorChartDescriptor = new TimeColorChartDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							timeColorChartDescriptor
									.setDataItems(toDataSource(getTimeColorChartItemDescriptors((TimeColorChart) chart)));
							// Time color charts are the only kind that carries a second list,
							// which maps colors to conditions.
							timeColorChartDescriptor
									.setColorMappings(toDataSource(getColorMappingDescriptors((TimeColorChart) chart)));
							timeColorDescriptors.add(timeColorChartDescriptor);
						} else if (chart instanceof Histogram) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							HistogramDescriptor histogramDescriptor = new HistogramDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							histogramDescriptor
									.setHistogramDatas(toDataSource(getHistogramItemDescriptors((Histogram) chart)));
							histogramDescriptors.add(histogramDescriptor);
						} else if (chart instanceof Histogram2D) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							Histogram2dDescriptor histogram2dDescriptor = new Histogram2dDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							histogram2dDescriptor
									.setHistogramDatas(toDataSource(getHistogram2dItemDescriptors((Histogram2D) chart)));
							histogram2dDescriptors.add(histogram2dDescriptor);
						}
					}
					aocDescriptor.setOrdinaryCharts(toDataSource(ordinaryChartDescriptors));
					aocDescriptor.setPlots(toDataSource(plotDescriptors));
					aocDescriptor.setTimePlots(toDataSource(timePlotDescriptors));
					aocDescriptor.setTimeStackCharts(toDataSource(timeStackDescriptors));
					aocDescriptor.setTimeColorCharts(toDataSource(timeColorDescriptors));
					aocDescriptor.setHistograms(toDataSource(histogramDescriptors));
					aocDescriptor.setHistograms2d(toDataSource(histogram2dDescriptors));
				}

				// Analysis data elements
				if (categories.containsKey(ReportElementCategoryEnum.ANALYSIS)
						&& categories.get(ReportElementCategoryEnum.ANALYSIS)) {
					aocDescriptor.setAnalysisDataElements(toDataSource(getAnalysisDataElementDescriptors(element)));
				}

				// Markups
				if (categories.containsKey(ReportElementCategoryEnum.MARKUP)
						&& categories.get(ReportElementCategoryEnum.MARKUP)) {
					aocDescriptor.setMarkups(toDataSource(getMarkupDescriptors(element)));
				}

				// Presentation shapes are split four ways: CAD drawings with their layers, GIS
				// maps with their shape files, groups built recursively, and every other shape as
				// a plain header.
				if (categories.containsKey(ReportElementCategoryEnum.PRESENTATION)
						&& categories.get(ReportElementCategoryEnum.PRESENTATION)) {
					List<ElementDescriptor> shapeDescriptors = new ArrayList<ElementDescriptor>();
					List<CADDrawingDescriptor> cadDrawingDescriptors = new ArrayList<CADDrawingDescriptor>();
					List<GISMapDescriptor> gisMapDescriptors = new ArrayList<GISMapDescriptor>();
					List<GroupDescriptor> groupDescriptors = new ArrayList<GroupDescriptor>();

					for (AbstractShape shape : element.getShapes()) {
						if (shape.isExcludeFromBuild()) {
							continue;
						}
						if (shape instanceof CADDrawing) {
							GeneralDescriptor shapeGeneralDescriptor = getGeneralDescriptor(getPropertySource(shape));
							CADDrawingDescriptor cadDrawingDescriptor = new CADDrawingDescriptor(
									toSingletonDataSource(shapeGeneralDescriptor));
							cadDrawingDescriptor
									.setLayers(toDataSource(getCADDrawingLayerDescriptors((CADDrawing) shape)));
							cadDrawingDescriptors.add(cadDrawingDescriptor);
						} else if (shape instanceof GISMap) {
							GeneralDescriptor shapeGeneralDescriptor = getGeneralDescriptor(getPropertySource(shape));
							GISMapDescriptor gisMapDescriptor = new GISMapDescriptor(
									toSingletonDataSource(shapeGeneralDescriptor));
							gisMapDescriptor.setShapeFiles(toDataSource(getGISMapShapeFileDescriptors((GISMap) shape)));
							gisMapDescriptors.add(gisMapDescriptor);
						} else if (shape instanceof Group) {
							// Groups go through getGroupDescriptor, which also descends into
							// nested groups and collects the group's own controls and charts.
							groupDescriptors.add(getGroupDescriptor((Group) shape));
						} else {
							GeneralDescriptor shapeGeneralDescriptor = getGeneralDescriptor(getPropertySource(shape));
							shapeDescriptors.add(new ElementDescriptor(toSingletonDataSource(shapeGeneralDescriptor)));
						}
					}
					aocDescriptor.setShapes(toDataSource(shapeDescriptors));
					aocDescriptor.setCadDrawings(toDataSource(cadDrawingDescriptors));
					aocDescriptor.setGisMaps(toDataSource(gisMapDescriptors));
					aocDescriptor.setGroups(toDataSource(groupDescriptors));

					// View areas
					aocDescriptor.setViewAreas(toDataSource(getViewAreaDescriptors(element)));
				}

				// Controls
				if (categories.containsKey(ReportElementCategoryEnum.CONTROLS)
						&& categories.get(ReportElementCategoryEnum.CONTROLS)) {
					// Controls split into file choosers, which also list their filters, and all
					// other controls; group descriptors, by contrast, put file choosers into the
					// same list as other controls.
					List<ElementDescriptor> controlDescriptors = new ArrayList<ElementDescriptor>();
					List<FileChooserDescriptor> fileChooserDescriptors = new ArrayList<FileChooserDescriptor>();

					for (Control control : element.getControls()) {
						if (control.isExcludeFromBuild()) {
							continue;
						}
						if (control instanceof FileChooser) {
							GeneralDescriptor controlGeneralDescriptor = getGeneralDescriptor(getPropertySource(control));
							FileChooserDescriptor fileChooserDescriptor = new FileChooserDescriptor(
									toSingletonDataSource(controlGeneralDescriptor));
							fileChooserDescriptor
									.setFilters(toDataSource(getFileChooserFilterDescriptors((FileChooser) control)));
							fileChooserDescriptors.add(fileChooserDescriptor);
						} else {
							GeneralDescriptor controlGeneralDescriptor = getGeneralDescriptor(getPropertySource(control));
							controlDescriptors.add(new ElementDescriptor(toSingletonDataSource(controlGeneralDescriptor)));
						}
					}
					aocDescriptor.setFileChoosers(toDataSource(fileChooserDescriptors));
					aocDescriptor.setControls(toDataSource(controlDescriptors));
				}

				// Connectivity
				if (categories.containsKey(ReportElementCategoryEnum.CONNECTIVITY)
						&& categories.get(ReportElementCategoryEnum.CONNECTIVITY)) {
					// Connectivity covers seven element kinds; queries, inserts and updates also
					// carry their column mappings.
					aocDescriptor.setDatabases(toDataSource(getDatabaseDescriptors(element)));
					aocDescriptor.setQueries(toDataSource(getQueryDescriptors(element)));
					aocDescriptor.setTables(toDataSource(getKeyValueTableDescriptors(element)));
					aocDescriptor.setInserts(toDataSource(getInsertDescriptors(element)));
					aocDescriptor.setUpdates(toDataSource(getUpdateDescriptors(element)));
					aocDescriptor.setTextFiles(toDataSource(getTextFileDescriptors(element)));
					aocDescriptor.setExcelFiles(toDataSource(getExcelFileDescriptors(element)));
				}

				// Embedded objects
				if (categories.containsKey(ReportElementCategoryEnum.PROCESS_FLOWCHARTS)
						&& categories.get(ReportElementCategoryEnum.PROCESS_FLOWCHARTS)) {
					// Embedded objects are gated by the PROCESS_FLOWCHARTS category and are
					// gathered only for classes, not for experiments.
					aocDescriptor.setEmbeddedObjects(toDataSource(getEmbeddedObjectDescriptors(element)));
				}
			}
		}
		// Set after the loop, once every selected class has been added to the list.
		modelDescriptor.setAocs(toDataSource(aocDescriptors));

		// Java classes
		List<ElementDescriptor> javaClassDescriptors = new ArrayList<ElementDescriptor>();
		for (JavaClass element : model.getJavaClasses()) {
			// Java classes get only a header, under the same map and exclusion rules as classes.
			if (map.get(element) && !element.isExcludeFromBuild()) {
				GeneralDescriptor javaClassGeneralDescriptor = getGeneralDescriptor(getPropertySource(element));
				javaClassDescriptors
						.add(new ElementDescriptor(toSingletonDataSource(javaClassGeneralDescriptor)));
			}
		}
		modelDescriptor.setJavaClasses(toDataSource(javaClassDescriptors));

		// Dimensions
		List<DimensionDescriptor> dimensionDescriptors = new ArrayList<DimensionDescriptor>();
		for (Dimension dimension : model.getDimensions()) {
			if (map.get(dimension) && !dimension.isExcludeFromBuild()) {
				GeneralDescriptor dimensionGeneralDescriptor = getGeneralDescriptor(getPropertySource(dimension));
				DimensionDescriptor dimensionDescriptor = new DimensionDescriptor(
						toSingletonDataSource(dimensionGeneralDescriptor));
				// Only enumeration dimensions list their items; dimensions of any other type
				// report just the header.
				if (dimension.getType() == DimensionTypeEnum.enumeration) {
					dimensionDescriptor.setDimensionItems(toDataSource(getDimensionItemDescriptors(dimension)));
				}
				dimensionDescriptors.add(dimensionDescriptor);
			}
		}
		modelDescriptor.setDimensions(toDataSource(dimensionDescriptors));

		// Experiments
		Collection<Experiment> experiments = model.getExperiments();
		List<ExperimentDescriptor> experimentDescriptors = new ArrayList<ExperimentDescriptor>();
		for (Experiment element : experiments) {
			// Experiments use the same selection rule; what follows depends on their concrete
			// type.
			if (map.get(element) && !element.isExcludeFromBuild()) {
				GeneralDescriptor generalDescriptor = getGeneralDescriptor(getPropertySource(element));
				ExperimentDescriptor experimentDescriptor = new ExperimentDescriptor(
						toSingletonDataSource(generalDescriptor));

				// Optimization experiments list their parameter settings and stop conditions.
				// Parameter variation experiments list either free-form or range parameters, as
				// chosen by their freeform flag, plus stop conditions. Any other experiment type
				// gets neither.
				if (element instanceof OptimizationExperiment) {
					OptimizationExperiment optExperiment = ((OptimizationExperiment) element);
					experimentDescriptor.setParameters(toDataSource(getOptimizationParameterDescriptors(optExperiment)));
					experimentDescriptor
							.setStopConditions(toDataSource(getOptimizationStopConditionDescriptors(optExperiment)));
				} else if (element instanceof ParamVariationExperiment) {
					ParamVariationExperiment pvExperiment = ((ParamVariationExperiment) element);
					if (pvExperiment.isUseFreeformParameters()) {
						experimentDescriptor
								.setFreeFormParameters(toDataSource(getFreeFormParameterDescriptors(pvExperiment)));
					} else {
						experimentDescriptor
								.setRangeVarParameters(toDataSource(getRangeVarParameterDescriptors(pvExperiment)));
					}
					experimentDescriptor.setStopConditions(toDataSource(getStopConditionDescriptors(pvExperiment)));
				}

				// Experiments are drawn the same way as classes, with the same failure handling
				// and disposal.
				Collection<AbstractModelElement> visibleChildren = ModelUtilities.getChildren(element);

				if (visibleChildren.size() > 0) {
					Rasterizer rasterizer = null;
					try {
						rasterizer = Rasterizer.getInstance(visibleChildren);
						experimentDescriptor
								.setImage(toSingletonDataSource(toImageDescriptor(rasterizer.createAWTImage())));
					} catch (Throwable e) {
						ErrorHandlingUtils.showErrorDialog(ReportPlugin.getDefault(),
								String.format("Error during image creating!", e));
					} finally {
						if (rasterizer != null) {
							rasterizer.dispose();
						}
					}
				}

				// Simulation Elements
				if (categories.containsKey(ReportElementCategoryEnum.GENERAL)
						&& categories.get(ReportElementCategoryEnum.GENERAL)) {
					// Functions
					experimentDescriptor.setFunctions(toDataSource(getFunctionDescriptors(element)));

					// Table functions
					experimentDescriptor.setTableFunctions(toDataSource(getTableFunctionDescriptors(element)));

					// Plain Variables
					experimentDescriptor.setPlainVariables(toDataSource(getPlainVariableDescriptors(element)));

					// Collections
					experimentDescriptor.setCollections(toDataSource(getCollectionVariableDescriptors(element)));
				}

				// Charts
				if (categories.containsKey(ReportElementCategoryEnum.CHARTS)
						&& categories.get(ReportElementCategoryEnum.CHARTS)) {
					// Chart handling here repeats the class section step for step, so a new chart
					// kind needs the same branch in the class, experiment and group code alike.
					List<OrdinaryChartDescriptor> ordinaryChartDescriptors = new ArrayList<OrdinaryChartDescriptor>();
					List<PlotDescriptor> plotDescriptors = new ArrayList<PlotDescriptor>();
					List<TimePlotDescriptor> timePlotDescriptors = new ArrayList<TimePlotDescriptor>();
					List<TimeStackChartDescriptor> timeStackDescriptors = new ArrayList<TimeStackChartDescriptor>();
					List<TimeColorChartDescriptor> timeColorDescriptors = new ArrayList<TimeColorChartDescriptor>();
					List<HistogramDescriptor> histogramDescriptors = new ArrayList<HistogramDescriptor>();
					List<Histogram2dDescriptor> histogram2dDescriptors = new ArrayList<Histogram2dDescriptor>();

					for (AbstractChart chart : element.getCharts()) {
						if (chart.isExcludeFromBuild()) {
							continue;
						}
						if (chart instanceof AbstractOrdinaryChart) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							OrdinaryChartDescriptor ordinaryChartDescriptor = new OrdinaryChartDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							ordinaryChartDescriptor
									.setDataItems(toDataSource(getOrdinaryChartItemDescriptors((AbstractOrdinaryChart) chart)));
							ordinaryChartDescriptors.add(ordinaryChartDescriptor);
						} else if (chart instanceof Plot) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							PlotDescriptor plotDescriptor = new PlotDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							plotDescriptor.setDataItems(toDataSource(getPlotItemDescriptors((Plot) chart)));
							plotDescriptors.add(plotDescriptor);
						} else if (chart instanceof TimePlot) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							TimePlotDescriptor timePlotDescriptor = new TimePlotDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							timePlotDescriptor.setDataItems(toDataSource(getTimePlotItemDescriptors((TimePlot) chart)));
							timePlotDescriptors.add(timePlotDescriptor);
						} else if (chart instanceof TimeStackChart) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							TimeStackChartDescriptor timeStackChartDescriptor = new TimeStackChartDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							timeStackChartDescriptor
									.setDataItems(toDataSource(getTimeStackChartItemDescriptors((TimeStackChart) chart)));
							timeStackDescriptors.add(timeStackChartDescriptor);
						} else if (chart instanceof TimeColorChart) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							TimeColorChartDescriptor timeColorChartDescriptor = new TimeColorChartDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							timeColorChartDescriptor
									.setDataItems(toDataSource(getTimeColorChartItemDescriptors((TimeColorChart) chart)));
							timeColorChartDescriptor
									.setColorMappings(toDataSource(getColorMappingDescriptors((TimeColorChart) chart)));
							timeColorDescriptors.add(timeColorChartDescriptor);
						} else if (chart instanceof Histogram) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							HistogramDescriptor histogramDescriptor = new HistogramDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							histogramDescriptor
									.setHistogramDatas(toDataSource(getHistogramItemDescriptors((Histogram) chart)));
							histogramDescriptors.add(histogramDescriptor);
						} else if (chart instanceof Histogram2D) {
							GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
							Histogram2dDescriptor histogram2dDescriptor = new Histogram2dDescriptor(
									toSingletonDataSource(chartGeneralDescriptor));
							histogram2dDescriptor
									.setHistogramDatas(toDataSource(getHistogram2dItemDescriptors((Histogram2D) chart)));
							histogram2dDescriptors.add(histogram2dDescriptor);
						}
					}
					experimentDescriptor.setOrdinaryCharts(toDataSource(ordinaryChartDescriptors));
					experimentDescriptor.setPlots(toDataSource(plotDescriptors));
					experimentDescriptor.setTimePlots(toDataSource(timePlotDescriptors));
					experimentDescriptor.setTimeStackCharts(toDataSource(timeStackDescriptors));
					experimentDescriptor.setTimeColorCharts(toDataSource(timeColorDescriptors));
					experimentDescriptor.setHistograms(toDataSource(histogramDescriptors));
					experimentDescriptor.setHistograms2d(toDataSource(histogram2dDescriptors));
				}

				// Analysis data elements
				if (categories.containsKey(ReportElementCategoryEnum.ANALYSIS)
						&& categories.get(ReportElementCategoryEnum.ANALYSIS)) {
					// Experiments get analysis, presentation, controls and connectivity sections
					// like classes, but no statecharts, action charts, markups, system dynamics or
					// embedded objects.
					experimentDescriptor.setAnalysisDataElements(toDataSource(getAnalysisDataElementDescriptors(element)));
				}

				if (categories.containsKey(ReportElementCategoryEnum.PRESENTATION)
						&& categories.get(ReportElementCategoryEnum.PRESENTATION)) {
					List<ElementDescriptor> shapeDescriptors = new ArrayList<ElementDescriptor>();
					List<CADDrawingDescriptor> cadDrawingDescriptors = new ArrayList<CADDrawingDescriptor>();
					List<GISMapDescriptor> gisMapDescriptors = new ArrayList<GISMapDescriptor>();
					List<GroupDescriptor> groupDescriptors = new ArrayList<GroupDescriptor>();

					for (AbstractShape shape : element.getShapes()) {
						if (shape.isExcludeFromBuild()) {
							continue;
						}
						if (shape instanceof CADDrawing) {
							GeneralDescriptor shapeGeneralDescriptor = getGeneralDescriptor(getPropertySource(shape));
							CADDrawingDescriptor cadDrawingDescriptor = new CADDrawingDescriptor(
									toSingletonDataSource(shapeGeneralDescriptor));
							cadDrawingDescriptor
									.setLayers(toDataSource(getCADDrawingLayerDescriptors((CADDrawing) shape)));
							cadDrawingDescriptors.add(cadDrawingDescriptor);
						} else if (shape instanceof GISMap) {
							GeneralDescriptor shapeGeneralDescriptor = getGeneralDescriptor(getPropertySource(shape));
							GISMapDescriptor gisMapDescriptor = new GISMapDescriptor(
									toSingletonDataSource(shapeGeneralDescriptor));
							gisMapDescriptor.setShapeFiles(toDataSource(getGISMapShapeFileDescriptors((GISMap) shape)));
							gisMapDescriptors.add(gisMapDescriptor);
						} else if (shape instanceof Group) {
							groupDescriptors.add(getGroupDescriptor((Group) shape));
						} else {
							GeneralDescriptor shapeGeneralDescriptor = getGeneralDescriptor(getPropertySource(shape));
							shapeDescriptors.add(new ElementDescriptor(toSingletonDataSource(shapeGeneralDescriptor)));
						}
					}
					experimentDescriptor.setShapes(toDataSource(shapeDescriptors));
					experimentDescriptor.setCadDrawings(toDataSource(cadDrawingDescriptors));
					experimentDescriptor.setGisMaps(toDataSource(gisMapDescriptors));
					experimentDescriptor.setGroups(toDataSource(groupDescriptors));

					// View areas
					experimentDescriptor.setViewAreas(toDataSource(getViewAreaDescriptors(element)));
				}

				// Controls
				if (categories.containsKey(ReportElementCategoryEnum.CONTROLS)
						&& categories.get(ReportElementCategoryEnum.CONTROLS)) {
					List<ElementDescriptor> controlDescriptors = new ArrayList<ElementDescriptor>();
					List<FileChooserDescriptor> fileChooserDescriptors = new ArrayList<FileChooserDescriptor>();

					for (Control control : element.getControls()) {
						if (control.isExcludeFromBuild()) {
							continue;
						}
						if (control instanceof FileChooser) {
							GeneralDescriptor controlGeneralDescriptor = getGeneralDescriptor(getPropertySource(control));
							FileChooserDescriptor fileChooserDescriptor = new FileChooserDescriptor(
									toSingletonDataSource(controlGeneralDescriptor));
							fileChooserDescriptor
									.setFilters(toDataSource(getFileChooserFilterDescriptors((FileChooser) control)));
							fileChooserDescriptors.add(fileChooserDescriptor);
						} else {
							GeneralDescriptor controlGeneralDescriptor = getGeneralDescriptor(getPropertySource(control));
							controlDescriptors.add(new ElementDescriptor(toSingletonDataSource(controlGeneralDescriptor)));
						}
					}
					experimentDescriptor.setFileChoosers(toDataSource(fileChooserDescriptors));
					experimentDescriptor.setControls(toDataSource(controlDescriptors));
				}

				// Connectivity
				if (categories.containsKey(ReportElementCategoryEnum.CONNECTIVITY)
						&& categories.get(ReportElementCategoryEnum.CONNECTIVITY)) {
					experimentDescriptor.setDatabases(toDataSource(getDatabaseDescriptors(element)));
					experimentDescriptor.setQueries(toDataSource(getQueryDescriptors(element)));
					experimentDescriptor.setTables(toDataSource(getKeyValueTableDescriptors(element)));
					experimentDescriptor.setInserts(toDataSource(getInsertDescriptors(element)));
					experimentDescriptor.setUpdates(toDataSource(getUpdateDescriptors(element)));
					experimentDescriptor.setTextFiles(toDataSource(getTextFileDescriptors(element)));
					experimentDescriptor.setExcelFiles(toDataSource(getExcelFileDescriptors(element)));
				}
				// Added only after all categories are processed, whereas class descriptors join
				// their list before being filled.
				experimentDescriptors.add(experimentDescriptor);
			}
		}
		modelDescriptor.setExperiments(toDataSource(experimentDescriptors));

		// Custom experiments
		Collection<CustomExperiment> customExperiments = model.getCustomExperiments();
		List<ElementDescriptor> customExperimentDescriptors = new ArrayList<ElementDescriptor>();
		for (CustomExperiment element : customExperiments) {
			// Custom experiments contribute only their header, under the same map and exclusion
			// rules.
			if (map.get(element) && !element.isExcludeFromBuild()) {
				GeneralDescriptor generalDescriptor = getGeneralDescriptor(getPropertySource(element));
				customExperimentDescriptors.add(new ElementDescriptor(toSingletonDataSource(generalDescriptor)));
			}
		}
		modelDescriptor.setCustomExperiments(toDataSource(customExperimentDescriptors));
		return modelDescriptor;
	}

	/**
	 * Each parameter carries its editor's predefined values and hide conditions, both read through
	 * getParamEditor, so every reported parameter must have an editor.
	 */
	private static List<ParameterDescriptor> getParameterDescriptors(ActiveObjectClass aoc) {
		List<ParameterDescriptor> parameterDescriptors = new ArrayList<ParameterDescriptor>();
		for (Parameter parameter : aoc.getParameters()) {
			if (parameter.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor parameterGeneralDescriptor = getGeneralDescriptor(getPropertySource(parameter));
			ParameterDescriptor parameterDescriptor = new ParameterDescriptor(
					toSingletonDataSource(parameterGeneralDescriptor));
			parameterDescriptor.setPredefinedParameterValues(
					toDataSource(getPredefinedParameterValueDescriptors(parameter)));
			parameterDescriptor.setHideConditions(toDataSource(getHideConditionDescriptors(parameter)));

			parameterDescriptors.add(parameterDescriptor);
		}
		return parameterDescriptors;
	}

	/**
	 * Events need only their header; excluded ones are skipped.
	 */
	private static List<ElementDescriptor> getEventDescriptors(ActiveObjectClass aoc) {
		List<ElementDescriptor> eventDescriptors = new ArrayList<ElementDescriptor>();
		for (Event event : aoc.getEvents()) {
			if (event.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor eventGeneralDescriptor = getGeneralDescriptor(getPropertySource(event));
			eventDescriptors.add(new ElementDescriptor(toSingletonDataSource(eventGeneralDescriptor)));
		}
		return eventDescriptors;
	}

	/**
	 * Dynamic events also list their typed parameters by name and type.
	 */
	private static List<DynamicEventDescriptor> getDynamicEventDescriptors(ActiveObjectClass aoc) {
		List<DynamicEventDescriptor> dynamicEventDescriptors = new ArrayList<DynamicEventDescriptor>();
		for (DynamicEvent event : aoc.getDynamicEvents()) {
			if (event.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor eventGeneralDescriptor = getGeneralDescriptor(getPropertySource(event));
			DynamicEventDescriptor dynamicEventDescriptor = new DynamicEventDescriptor(
					toSingletonDataSource(eventGeneralDescriptor));
			List<DynamicEventParameterDescriptor> dynamicEventParameterDescriptors = getDynamicEventParameterDescriptors(event);
			dynamicEventDescriptor.setDynamicEventParameters(toDataSource(dynamicEventParameterDescriptors));
			dynamicEventDescriptors.add(dynamicEventDescriptor);
		}
		return dynamicEventDescriptors;
	}

	/**
	 * Plain variables and collections are read from any container element, so classes and
	 * experiments share these helpers.
	 */
	private static List<ElementDescriptor> getPlainVariableDescriptors(AbstractContainerElement el) {
		List<ElementDescriptor> plainVariableDescriptors = new ArrayList<ElementDescriptor>();
		for (PlainVariable plainVariable : el.getPlainVariables()) {
			if (plainVariable.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor plainVariableGeneralDescriptor = getGeneralDescriptor(getPropertySource(plainVariable));
			plainVariableDescriptors
					.add(new ElementDescriptor(toSingletonDataSource(plainVariableGeneralDescriptor)));
		}
		return plainVariableDescriptors;
	}

	private static List<ElementDescriptor> getCollectionVariableDescriptors(AbstractContainerElement el) {
		List<ElementDescriptor> collectionVariableDescriptors = new ArrayList<ElementDescriptor>();
		for (CollectionVariable collection : el.getCollectionVariables()) {
			if (collection.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor collectionGeneralDescriptor = getGeneralDescriptor(getPropertySource(collection));
			collectionVariableDescriptors.add(new ElementDescriptor(toSingletonDataSource(collectionGeneralDescriptor)));
		}
		return collectionVariableDescriptors;
	}

	/**
	 * Functions list their arguments through getArgumentDescriptors, the same helper used for
	 * action chart arguments.
	 */
	private static List<FunctionDescriptor> getFunctionDescriptors(AbstractContainerElement el) {
		List<FunctionDescriptor> functionDescriptors = new ArrayList<FunctionDescriptor>();
		for (Function function : el.getFunctions()) {
			if (function.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor functionGeneralDescriptor = getGeneralDescriptor(getPropertySource(function));
			FunctionDescriptor functionDescriptor = new FunctionDescriptor(
					toSingletonDataSource(functionGeneralDescriptor));
			List<ArgumentDescriptor> argumentDescriptors = getArgumentDescriptors(function.getArguments());
			functionDescriptor.setArguments(toDataSource(argumentDescriptors));
			functionDescriptors.add(functionDescriptor);
		}
		return functionDescriptors;
	}

	/**
	 * Table function data is listed as argument and value pairs, both turned into strings.
	 */
	private static List<TableFunctionDescriptor> getTableFunctionDescriptors(AbstractContainerElement el) {
		List<TableFunctionDescriptor> tableFunctionDescriptors = new ArrayList<TableFunctionDescriptor>();
		for (TableFunction tableFunction : el.getTableFunctions()) {
			if (tableFunction.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor tableFunctionGeneralDescriptor = getGeneralDescriptor(getPropertySource(tableFunction));
			TableFunctionDescriptor tableFunctionDescriptor = new TableFunctionDescriptor(
					toSingletonDataSource(tableFunctionGeneralDescriptor));
			List<TableDataDescriptor> tableDataDescriptors = getTableDataDescriptors(tableFunction);
			tableFunctionDescriptor.setTableFunctionData(toDataSource(tableDataDescriptors));
			tableFunctionDescriptors.add(tableFunctionDescriptor);
		}
		return tableFunctionDescriptors;
	}

	/**
	 * Schedule contents are shown in one of four layouts and exceptions in one of two, chosen from
	 * the schedule's representation type, representation mode, interval definition and exception
	 * mode.
	 */
	private static List<ScheduleDescriptor> getScheduleDescriptors(ActiveObjectClass aoc) {
		List<ScheduleDescriptor> scheduleDescriptors = new ArrayList<ScheduleDescriptor>();
		for (Schedule schedule : aoc.getSchedules()) {
			if (schedule.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor scheduleGeneralDescriptor = getGeneralDescriptor(getPropertySource(schedule));
			ScheduleDescriptor scheduleDescriptor = new ScheduleDescriptor(
					toSingletonDataSource(scheduleGeneralDescriptor));

			// Week schedules are first cut into week slices; intervals mode shows each slice with
			// start and end, and any other mode shows the start only.
			if (schedule.getRepresentationType() == RepresentationTypeEnum.week) {
				List<WeekSlice> slices = ScheduleUtils.intervalsToWeekSlices(schedule);
				if (schedule.getRepresentationMode() == RepresentationModeEnum.intervals) {
					List<ScheduleWeekIntervalDescriptor> weekIntervalDescriptors = getWeekIntervalDescriptors(slices, schedule);
					scheduleDescriptor.setWeekIntervals(toDataSource(weekIntervalDescriptors));
				} else {
					List<ScheduleWeekIntervalTimeDescriptor> weekIntervalTimeDescriptors = getWeekIntervalTimeDescriptors(slices, schedule);
					scheduleDescriptor.setWeekIntervalTimes(toDataSource(weekIntervalTimeDescriptors));
				}
			} else {
				// For non-week schedules, start-and-end rows are used only when the mode is
				// intervals and the intervals are defined as ranges with priority; every other
				// combination falls back to start-only rows.
				if (schedule.getRepresentationMode() == RepresentationModeEnum.intervals && schedule
						.getIntervalsDefinition() == IntervalsDefinitionEnum.listOfRangesWithPriority) {
					List<ScheduleIntervalDescriptor> intervalDescriptors = getIntervalDescriptors(schedule);
					scheduleDescriptor.setIntervals(toDataSource(intervalDescriptors));
				} else {
					List<ScheduleIntervalTimeDescriptor> intervalTimeDescriptors = getIntervalTimeDescriptors(schedule);
					scheduleDescriptor.setIntervalTimes(toDataSource(intervalTimeDescriptors));
				}
			}

			// All-day exception mode shows each exception by its start day only; otherwise
			// exceptions show start and end times.
			if (schedule.isAllDayExceptionMode()) {
				List<ScheduleExceptionDayDescriptor> exceptionDayDescriptors = getExceptionDayDescriptors(schedule);
				scheduleDescriptor.setExceptionDays(toDataSource(exceptionDayDescriptors));
			} else {
				List<ScheduleExceptionDescriptor> exceptionDescriptors = getExceptionDescriptors(schedule);
				scheduleDescriptor.setExceptions(toDataSource(exceptionDescriptors));
			}
			scheduleDescriptors.add(scheduleDescriptor);
		}
		return scheduleDescriptors;
	}

	private static List<ElementDescriptor> getPortDescriptors(ActiveObjectClass aoc) {
		List<ElementDescriptor> portDescriptors = new ArrayList<ElementDescriptor>();
		for (Port port : aoc.getPorts()) {
			if (port.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor portGeneralDescriptor = getGeneralDescriptor(getPropertySource(port));
			portDescriptors.add(new ElementDescriptor(toSingletonDataSource(portGeneralDescriptor)));
		}
		return portDescriptors;
	}

	private static List<ElementDescriptor> getEnvironmentDescriptors(ActiveObjectClass aoc) {
		List<ElementDescriptor> environmentDescriptors = new ArrayList<ElementDescriptor>();
		for (Environment environment : aoc.getEnvironments()) {
			if (environment.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor environmentGeneralDescriptor = getGeneralDescriptor(getPropertySource(environment));
			environmentDescriptors
					.add(new ElementDescriptor(toSingletonDataSource(environmentGeneralDescriptor)));
		}
		return environmentDescriptors;
	}

	/**
	 * Each statechart yields its entry point as a separate header plus the headers of its other
	 * non-excluded elements, and an image.
	 */
	private static List<StatechartDescriptor> getStatechartDescriptors(ActiveObjectClass aoc) {
		List<StatechartDescriptor> statechartDescriptors = new ArrayList<StatechartDescriptor>();
		for (Statechart element : aoc.getStatecharts()) {
			List<ElementDescriptor> elementDescriptors = new ArrayList<ElementDescriptor>();
			EntryPoint entryPoint = element.getEntryPoint();
			Collection<AbstractStateChartElement> children = element.getSortedElements();
			// The entry point is removed from the element collection because it is reported
			// separately through getEntryPointDescriptor.
			children.remove(entryPoint);

			ElementDescriptor entryPointDescriptor = getEntryPointDescriptor(entryPoint);
			for (AbstractStateChartElement child : children) {
				if (child.isExcludeFromBuild()) {
					continue;
				}
				GeneralDescriptor childGeneralDescriptor = getGeneralDescriptor(getPropertySource(child));
				elementDescriptors.add(new ElementDescriptor(toSingletonDataSource(childGeneralDescriptor)));
			}
			StatechartDescriptor statechartDescriptor = new StatechartDescriptor(
					toSingletonDataSource(entryPointDescriptor), toDataSource(elementDescriptors));

			// The image source comes from its own getSortedElements call rather than from the
			// trimmed children collection.
			Collection<AbstractStateChartElement> imageSource = element.getSortedElements();
			Rasterizer rasterizer = null;
			try {
				// Same Rasterizer pattern as the class image: start from null, catch any Throwable
				// and show it, dispose in finally.
				rasterizer = Rasterizer.getInstance(imageSource);
				statechartDescriptor.setImage(toSingletonDataSource(toImageDescriptor(rasterizer.createAWTImage())));
			} catch (Throwable e) {
				ErrorHandlingUtils.showErrorDialog(ReportPlugin.getDefault(),
						String.format("Error during image creating!", e));
			} finally {
				if (rasterizer != null) {
					rasterizer.dispose();
				}
			}
			statechartDescriptors.add(statechartDescriptor);
		}
		return statechartDescriptors;
	}

	/**
	 * Each action chart becomes a group made of the chart's own header with its arguments, the
	 * headers of its elements, and one image of the chart together with its tree children.
	 */
	private static List<ActionchartGroupDescriptor> getActionchartDescriptors(ActiveObjectClass aoc) {
		List<ActionchartGroupDescriptor> actionchartGroupDescriptors = new ArrayList<ActionchartGroupDescriptor>();
		for (ActionChart chart : aoc.getActionCharts()) {
			ActionchartDescriptor actionchartDescriptor = getActionchartDescriptor(chart);
			List<ElementDescriptor> elementDescriptors = getActionElementDescriptors(chart);
			ActionchartGroupDescriptor groupDescriptor = new ActionchartGroupDescriptor(
					toSingletonDataSource(actionchartDescriptor), toDataSource(elementDescriptors));

			Collection<AbstractModelElement> imageSource = new ArrayList<AbstractModelElement>();
			imageSource.add(chart);
			// getTreeChildren is cast to a model element array, so its runtime array type must be
			// assignable to that; the chart itself is put first so that it is drawn along with its
			// children.
			Collections.addAll(imageSource, (AbstractModelElement[]) chart.getTreeChildren());
			Rasterizer rasterizer = null;
			try {
				rasterizer = Rasterizer.getInstance(imageSource);
				groupDescriptor.setImage(toSingletonDataSource(toImageDescriptor(rasterizer.createAWTImage())));
			} catch (Throwable e) {
				ErrorHandlingUtils.showErrorDialog(ReportPlugin.getDefault(),
						String.format("Error during image creating!", e));
			} finally {
				if (rasterizer != null) {
					rasterizer.dispose();
				}
			}
			actionchartGroupDescriptors.add(groupDescriptor);
		}
		return actionchartGroupDescriptors;
	}

	private static List<ElementDescriptor> getAnalysisDataElementDescriptors(AbstractContainerElement el) {
		List<ElementDescriptor> analysisDataElementDescriptors = new ArrayList<ElementDescriptor>();
		for (AbstractDataElement analysisDataElement : el.getAnalysisDataElements()) {
			if (analysisDataElement.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor analysisDataElementGeneralDescriptor = getGeneralDescriptor(getPropertySource(analysisDataElement));

			analysisDataElementDescriptors
					.add(new ElementDescriptor(toSingletonDataSource(analysisDataElementGeneralDescriptor)));
		}
		return analysisDataElementDescriptors;
	}

	/**
	 * Markups come from the animation layer, flattened through nested markup containers by
	 * collectMarkupElements.
	 */
	private static List<ElementDescriptor> getMarkupDescriptors(ActiveObjectClass aoc) {
		List<ElementDescriptor> markupDescriptors = new ArrayList<ElementDescriptor>();
		List<AbstractGraphicalElement> allElements = getAnimationLayerElements(aoc);
		for (AbstractGraphicalElement element : allElements) {
			if (element.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor elementDescriptor = getGeneralDescriptor(getPropertySource(element));
			markupDescriptors.add(new ElementDescriptor(toSingletonDataSource(elementDescriptor)));
		}
		return markupDescriptors;
	}

	/**
	 * Collects into a new list on each call, so callers may keep or change the result freely.
	 */
	private static List<AbstractGraphicalElement> getAnimationLayerElements(ActiveObjectClass aoc) {
		ArrayList<AbstractGraphicalElement> list = new ArrayList<AbstractGraphicalElement>();
		Collection<AbstractModelElement> elements = aoc.getAnimationLayerElements();
		collectMarkupElements(list, elements);
		return list;
	}

	// process child objects only for containers
	private static void collectMarkupElements(List<AbstractGraphicalElement> list,
			Collection<? extends AbstractModelElement> elements) {
		for (AbstractModelElement each : elements) {
			// An excluded element is skipped together with its whole subtree, because recursion
			// happens only after this check.
			if (each.isExcludeFromBuild()) {
				continue;
			}
			// if container is allowed to contain Markups --> recursive collect
			if (each instanceof MarkupAggregator || each instanceof AbstractAreaMarkup || each instanceof Services
					|| each instanceof RailTrack) {
				// Markup containers (aggregators, area markups, services and rail tracks) are
				// listed themselves and then searched recursively, so a parent always comes before
				// its children; each must implement IContainer for the cast. Example: a rail track
				// holding two markups yields the track, then both markups.
				list.add((AbstractGraphicalElement) each);
				collectMarkupElements(list, ((IContainer) each).getChildren());
			} else {
				// Any other element is kept only if it is markup itself; non-markup elements are
				// dropped and their children are not searched.
				if (each instanceof AbstractMarkup) {
					list.add((AbstractGraphicalElement) each);
				}
			}
		}
	}

	private static List<ElementDescriptor> getDatabaseDescriptors(AbstractContainerElement el) {
		List<ElementDescriptor> databaseDescriptors = new ArrayList<ElementDescriptor>();
		for (Database database : el.getDatabases()) {
			if (database.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor databaseGeneralDescriptor = getGeneralDescriptor(getPropertySource(database));
			databaseDescriptors.add(new ElementDescriptor(toSingletonDataSource(databaseGeneralDescriptor)));
		}
		return databaseDescriptors;
	}

	/**
	 * Queries carry their column mappings, each a pair of strings turned into one mapping row.
	 */
	private static List<QueryDescriptor> getQueryDescriptors(AbstractContainerElement el) {
		List<QueryDescriptor> queryDescriptors = new ArrayList<QueryDescriptor>();
		for (Query query : el.getQueries()) {
			if (query.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor queryGeneralDescriptor = getGeneralDescriptor(getPropertySource(query));
			QueryDescriptor queryDescriptor = new QueryDescriptor(toSingletonDataSource(queryGeneralDescriptor));
			List<QueryMappingDescriptor> mappingDescriptors = getQueryMappingDescriptors(query);
			queryDescriptor.setMappings(toDataSource(mappingDescriptors));
			queryDescriptors.add(queryDescriptor);
		}
		return queryDescriptors;
	}

	private static List<ElementDescriptor> getKeyValueTableDescriptors(AbstractContainerElement el) {
		List<ElementDescriptor> keyValueTableDescriptors = new ArrayList<ElementDescriptor>();
		for (KeyValueTable table : el.getTables()) {
			if (table.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor tableGeneralDescriptor = getGeneralDescriptor(getPropertySource(table));
			keyValueTableDescriptors.add(new ElementDescriptor(toSingletonDataSource(tableGeneralDescriptor)));
		}
		return keyValueTableDescriptors;
	}

	private static List<InsertDescriptor> getInsertDescriptors(AbstractContainerElement el) {
		List<InsertDescriptor> insertDescriptors = new ArrayList<InsertDescriptor>();
		for (Insert insert : el.getInserts()) {
			if (insert.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor insertGeneralDescriptor = getGeneralDescriptor(getPropertySource(insert));
			InsertDescriptor insertDescriptor = new InsertDescriptor(toSingletonDataSource(insertGeneralDescriptor));
			List<InsertMappingDescriptor> mappingDescriptors = getInsertMappingDescriptors(insert);
			insertDescriptor.setMappings(toDataSource(mappingDescriptors));
			insertDescriptors.add(insertDescriptor);
		}
		return insertDescriptors;
	}

	/**
	 * Updates may hold several mapping tables; getUpdateMappingTableDescriptors flattens them into
	 * one row per mapping, tagged with the table's key value.
	 */
	private static List<UpdateDescriptor> getUpdateDescriptors(AbstractContainerElement el) {
		List<UpdateDescriptor> updateDescriptors = new ArrayList<UpdateDescriptor>();
		for (Update update : el.getUpdates()) {
			if (update.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor updateGeneralDescriptor = getGeneralDescriptor(getPropertySource(update));
			UpdateDescriptor updateDescriptor = new UpdateDescriptor(toSingletonDataSource(updateGeneralDescriptor));
			List<UpdateMappingTableDescriptor> mappingTableDescriptors = getUpdateMappingTableDescriptors(update);
			updateDescriptor.setMappingTables(toDataSource(mappingTableDescriptors));
			updateDescriptors.add(updateDescriptor);
		}
		return updateDescriptors;
	}

	private static List<ElementDescriptor> getTextFileDescriptors(AbstractContainerElement el) {
		List<ElementDescriptor> textFileDescriptors = new ArrayList<ElementDescriptor>();
		for (TextFile textFile : el.getTextFiles()) {
			if (textFile.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor textFileGeneralDescriptor = getGeneralDescriptor(getPropertySource(textFile));
			textFileDescriptors
					.add(new ElementDescriptor(toSingletonDataSource(textFileGeneralDescriptor)));
		}
		return textFileDescriptors;
	}

	private static List<ElementDescriptor> getExcelFileDescriptors(AbstractContainerElement el) {
		List<ElementDescriptor> excelFileDescriptors = new ArrayList<ElementDescriptor>();
		for (ExcelFile excelFile : el.getExcelFiles()) {
			if (excelFile.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor excelFileGeneralDescriptor = getGeneralDescriptor(getPropertySource(excelFile));
			excelFileDescriptors
					.add(new ElementDescriptor(toSingletonDataSource(excelFileGeneralDescriptor)));
		}
		return excelFileDescriptors;
	}

	/**
	 * Embedded objects always list their parameters that have a non-empty value.
	 */
	private static List<EmbeddedObjectDescriptor> getEmbeddedObjectDescriptors(ActiveObjectClass aoc) {
		List<EmbeddedObjectDescriptor> embeddedObjectDescriptors = new ArrayList<EmbeddedObjectDescriptor>();
		for (EmbeddedObject embeddedObject : aoc.getEmbeddedObjects()) {
			if (embeddedObject.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor embeddedObjectGeneralDescriptor = getGeneralDescriptor(getPropertySource(embeddedObject));
			EmbeddedObjectDescriptor embeddedObjectDescriptor = new EmbeddedObjectDescriptor(
					toSingletonDataSource(embeddedObjectGeneralDescriptor));
			List<EmbeddedObjectParameterDescriptor> embeddedObjectParameterDescriptors = getEmbeddedObjectParameterDescriptors(embeddedObject);
			embeddedObjectDescriptor.setParameters(toDataSource(embeddedObjectParameterDescriptors));
			// Statistics are listed only when ModelUtilities reports the object as replicated;
			// other embedded objects report parameters alone.
			if (ModelUtilities.isReplicated(embeddedObject)) {
				List<EmbeddedObjectStatisticDescriptor> embeddedObjectStatisticDescriptors = getEmbeddedObjectStatistics(embeddedObject);
				embeddedObjectDescriptor.setStatistics(toDataSource(embeddedObjectStatisticDescriptors));
			}
			embeddedObjectDescriptors.add(embeddedObjectDescriptor);
		}
		return embeddedObjectDescriptors;
	}

	private static List<ElementDescriptor> getViewAreaDescriptors(AbstractContainerElement el) {
		List<ElementDescriptor> viewAreaDescriptors = new ArrayList<ElementDescriptor>();
		for (ViewArea viewArea : el.getViewAreas()) {
			if (viewArea.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor viewAreaGeneralDescriptor = getGeneralDescriptor(getPropertySource(viewArea));
			viewAreaDescriptors
					.add(new ElementDescriptor(toSingletonDataSource(viewAreaGeneralDescriptor)));
		}
		return viewAreaDescriptors;
	}

	/**
	 * Builds one diagram per connection group: the group's bounding box decides which causal loops
	 * join it, the group's dynamic variables are listed, and all its elements are drawn into one
	 * image.
	 */
	private static List<SDDiagramDescriptor> getSdDiagramDescriptors(List<List<AbstractModelElement>> connectionGroupList,
			ActiveObjectClass aoc) {
		List<SDDiagramDescriptor> sdDiagramDescriptors = new ArrayList<SDDiagramDescriptor>();

		for (List<AbstractModelElement> list : connectionGroupList) {
			// sdElements is the same list object as the group, so causal loops appended below also
			// stay in the caller's group list.
			List<AbstractModelElement> sdElements = list;
			// bounds of the connection group
			Point topLeft = new Point(0, 0);
			Point bottomRight = new Point(0, 0);
			// computeBounds seeds both points from the group's first element and widens them over
			// the rest; the (0, 0) start matters only when no element is a flow or graphical
			// element.
			computeBounds(sdElements, topLeft, bottomRight);

			// adding the Causal loop
			for (CausalLoop shape : aoc.getCausalLoops()) {
				// A causal loop joins the group when its anchor point lies inside the box, edges
				// included; only the anchor is tested, not the loop's extent, and a loop inside
				// the boxes of two groups is added to both. Example: box (10, 20) to (200, 150)
				// takes a loop at (50, 150) but not one at (5, 40).
				double minX = shape.getX();
				double minY = shape.getY();

				if (minX >= topLeft.x && minX <= bottomRight.x) {
					if (minY >= topLeft.y && minY <= bottomRight.y) {
						sdElements.add(shape);
					}
				}
			}

			// Only the group's dynamic variables get list entries; other elements, such as causal
			// loops, appear only in the image.
			List<DynamicVariableDescriptor> dynamicVariableDescriptors = getDynamicVariableDescriptors(sdElements);
			SDDiagramDescriptor sdDiagramDescriptor = new SDDiagramDescriptor(
					toDataSource(dynamicVariableDescriptors));

			// visual description
			Rasterizer rasterizer = null;

			try {
				// Same Rasterizer pattern as elsewhere: a failed drawing shows a dialog and leaves
				// this diagram without an image.
				rasterizer = Rasterizer.getInstance(sdElements);
				sdDiagramDescriptor.setImage(toSingletonDataSource(toImageDescriptor(rasterizer.createAWTImage())));
			} catch (Throwable e) {
				ErrorHandlingUtils.showErrorDialog(ReportPlugin.getDefault(),
						String.format("Error during image creating!", e));
			} finally {
				if (rasterizer != null) {
					rasterizer.dispose();
				}
			}
			sdDiagramDescriptors.add(sdDiagramDescriptor);
		}
		return sdDiagramDescriptors;
	}

	/**
	 * Computes the axis-aligned box over element anchors and flow points and writes the result
	 * into the two passed points; comparisons use double values while stored corners are truncated
	 * to int.
	 */
	private static void computeBounds(List<AbstractModelElement> sdElements, Point topLeft, Point bottomRight) {
		Iterator<AbstractModelElement> iterator = sdElements.iterator();
		// The first element is handled on its own. If it is a flow, both corners start at its first
		// point; if it is a non-flow graphical element, both corners are set to its position. Later
		// elements widen the box from there. An empty list leaves both corners as they were passed in.
		if (iterator.hasNext()) {
			AbstractModelElement el = iterator.next();
			if (el instanceof Flow) {
				Flow f = (Flow) el;
				// Flow points are relative to the flow's own position, so each is offset by it.
				// Example: a flow at (100, 50) with points (0, 0) and (30, -10) spans x 100 to 130
				// and y 40 to 50.
				double xf = f.getX();
				double yf = f.getY();
				PointList pl = f.getPointList();
				for (int i = 0; i < pl.size(); i++) {
					double x = xf + pl.getPoint(i).x;
					double y = yf + pl.getPoint(i).y;
					// The i == 0 tests make the first point overwrite whatever the corners held,
					// which seeds the box; later points only widen it.
					if (i == 0 || topLeft.x > x) {
						topLeft.x = (int) x;
					}
					if (i == 0 || topLeft.y > y) {
						topLeft.y = (int) y;
					}
					if (i == 0 || bottomRight.x < x) {
						bottomRight.x = (int) x;
					}
					if (i == 0 || bottomRight.y < y) {
						bottomRight.y = (int) y;
					}
				}
			} else if (el instanceof AbstractGraphicalElement) {
				// Non-flow graphical elements count as a single point at their position; their
				// width and height are not taken into account.
				topLeft.x = (int) ((AbstractGraphicalElement) el).getX();
				topLeft.y = (int) ((AbstractGraphicalElement) el).getY();
				bottomRight.x = topLeft.x;
				bottomRight.y = topLeft.y;
			}
		}

		// The remaining elements only widen the box. Elements that are neither flows nor graphical
		// are ignored in both phases, and if the first element is such an element the corners keep
		// their passed values as the seed.
		while (iterator.hasNext()) {
			AbstractModelElement el = iterator.next();
			if (el instanceof Flow) {
				Flow f = (Flow) el;
				double xf = f.getX();
				double yf = f.getY();
				PointList pl = f.getPointList();
				for (int i = 0; i < pl.size(); i++) {
					double x = xf + pl.getPoint(i).x;
					double y = yf + pl.getPoint(i).y;
					// Example: with both corners seeded at (10, 20), a later point at (4.6, 30.2)
					// sets topLeft.x to 4 and bottomRight.y to 30, since the int casts truncate
					// the stored values.
					if (topLeft.x > x) {
						topLeft.x = (int) x;
					}
					if (topLeft.y > y) {
						topLeft.y = (int) y;
					}
					if (bottomRight.x < x) {
						bottomRight.x = (int) x;
					}
					if (bottomRight.y < y) {
						bottomRight.y = (int) y;
					}
				}
			} else if (el instanceof AbstractGraphicalElement) {
				double x = ((AbstractGraphicalElement) el).getX();
				double y = ((AbstractGraphicalElement) el).getY();
				if (topLeft.x > x) {
					topLeft.x = (int) x;
				}
				if (topLeft.y > y) {
					topLeft.y = (int) y;
				}
				if (bottomRight.x < x) {
					bottomRight.x = (int) x;
				}
				if (bottomRight.y < y) {
					bottomRight.y = (int) y;
				}
			}
		}
	}

	/**
	 * Builds a group's descriptor recursively: nested groups become child group descriptors, and
	 * the group's shapes, controls and charts are sorted into typed lists much as in a class
	 * section.
	 */
	private static GroupDescriptor getGroupDescriptor(Group group) {
		GeneralDescriptor groupGeneralDescriptor = getGeneralDescriptor(getPropertySource(group));
		GroupDescriptor groupDescriptor = new GroupDescriptor(toSingletonDataSource(groupGeneralDescriptor));

		List<GroupDescriptor> groupDescriptors = new ArrayList<GroupDescriptor>();
		List<CADDrawingDescriptor> cadDrawingDescriptors = new ArrayList<CADDrawingDescriptor>();
		List<GISMapDescriptor> gisMapDescriptors = new ArrayList<GISMapDescriptor>();
		List<ElementDescriptor> shapeDescriptors = new ArrayList<ElementDescriptor>();

		for (AbstractShape shape : group.getShapes()) {
			if (shape.isExcludeFromBuild()) {
				continue;
			}
			// Recursion ends at groups without nested groups, so the descriptor tree is as deep as
			// the group nesting in the model.
			if (shape instanceof Group) {
				groupDescriptors.add(getGroupDescriptor((Group) shape));
			} else if (shape instanceof CADDrawing) {
				GeneralDescriptor shapeGeneralDescriptor = getGeneralDescriptor(getPropertySource(shape));
				CADDrawingDescriptor cadDrawingDescriptor = new CADDrawingDescriptor(
						toSingletonDataSource(shapeGeneralDescriptor));
				cadDrawingDescriptor.setLayers(toDataSource(getCADDrawingLayerDescriptors((CADDrawing) shape)));
				cadDrawingDescriptors.add(cadDrawingDescriptor);
			} else if (shape instanceof GISMap) {
				GeneralDescriptor shapeGeneralDescriptor = getGeneralDescriptor(getPropertySource(shape));
				GISMapDescriptor gisMapDescriptor = new GISMapDescriptor(
						toSingletonDataSource(shapeGeneralDescriptor));
				gisMapDescriptor.setShapeFiles(toDataSource(getGISMapShapeFileDescriptors((GISMap) shape)));
				gisMapDescriptors.add(gisMapDescriptor);
			} else {
				GeneralDescriptor shapeGeneralDescriptor = getGeneralDescriptor(getPropertySource(shape));
				shapeDescriptors.add(new ElementDescriptor(toSingletonDataSource(shapeGeneralDescriptor)));
			}
		}

		groupDescriptor.setGroups(toDataSource(groupDescriptors));
		groupDescriptor.setCadDrawings(toDataSource(cadDrawingDescriptors));
		groupDescriptor.setGisMaps(toDataSource(gisMapDescriptors));
		groupDescriptor.setShapes(toDataSource(shapeDescriptors));

		// File choosers are added to the common control list, so FileChooserDescriptor must be an
		// ElementDescriptor, and the report sees them mixed with other controls rather than in a
		// list of their own.
		List<ElementDescriptor> controlDescriptors = new ArrayList<ElementDescriptor>();
		for (Control control : group.getControls()) {
			if (control.isExcludeFromBuild()) {
				continue;
			}
			// The header is read before the type test because both branches need it.
			GeneralDescriptor controlGeneralDescriptor = getGeneralDescriptor(getPropertySource(control));
			if (control instanceof FileChooser) {
				FileChooserDescriptor fileChooserDescriptor = new FileChooserDescriptor(
						toSingletonDataSource(controlGeneralDescriptor));
				fileChooserDescriptor
						.setFilters(toDataSource(getFileChooserFilterDescriptors((FileChooser) control)));
				controlDescriptors.add(fileChooserDescriptor);
			} else {
				controlDescriptors.add(new ElementDescriptor(toSingletonDataSource(controlGeneralDescriptor)));
			}
		}
		groupDescriptor.setControls(toDataSource(controlDescriptors));

		List<OrdinaryChartDescriptor> ordinaryChartDescriptors = new ArrayList<OrdinaryChartDescriptor>();
		List<PlotDescriptor> plotDescriptors = new ArrayList<PlotDescriptor>();
		List<TimePlotDescriptor> timePlotDescriptors = new ArrayList<TimePlotDescriptor>();
		List<TimeStackChartDescriptor> timeStackDescriptors = new ArrayList<TimeStackChartDescriptor>();
		List<TimeColorChartDescriptor> timeColorDescriptors = new ArrayList<TimeColorChartDescriptor>();
		List<HistogramDescriptor> histogramDescriptors = new ArrayList<HistogramDescriptor>();
		List<Histogram2dDescriptor> histogram2dDescriptors = new ArrayList<Histogram2dDescriptor>();

		// Group chart handling repeats the class section's dispatch; a new chart kind needs the
		// same branch in all three places.
		for (AbstractChart chart : group.getCharts()) {
			if (chart.isExcludeFromBuild()) {
				continue;
			}
			if (chart instanceof AbstractOrdinaryChart) {
				GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
				OrdinaryChartDescriptor ordinaryChartDescriptor = new OrdinaryChartDescriptor(
						toSingletonDataSource(chartGeneralDescriptor));
				ordinaryChartDescriptor
						.setDataItems(toDataSource(getOrdinaryChartItemDescriptors((AbstractOrdinaryChart) chart)));
				ordinaryChartDescriptors.add(ordinaryChartDescriptor);
			} else if (chart instanceof Plot) {
				GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
				PlotDescriptor plotDescriptor = new PlotDescriptor(toSingletonDataSource(chartGeneralDescriptor));
				plotDescriptor.setDataItems(toDataSource(getPlotItemDescriptors((Plot) chart)));
				plotDescriptors.add(plotDescriptor);
			} else if (chart instanceof TimePlot) {
				GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
				TimePlotDescriptor timePlotDescriptor = new TimePlotDescriptor(
						toSingletonDataSource(chartGeneralDescriptor));
				timePlotDescriptor.setDataItems(toDataSource(getTimePlotItemDescriptors((TimePlot) chart)));
				timePlotDescriptors.add(timePlotDescriptor);
			} else if (chart instanceof TimeStackChart) {
				GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
				TimeStackChartDescriptor timeStackChartDescriptor = new TimeStackChartDescriptor(
						toSingletonDataSource(chartGeneralDescriptor));
				timeStackChartDescriptor
						.setDataItems(toDataSource(getTimeStackChartItemDescriptors((TimeStackChart) chart)));
				timeStackDescriptors.add(timeStackChartDescriptor);
			} else if (chart instanceof TimeColorChart) {
				GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
				TimeColorChartDescriptor timeColorChartDescriptor = new TimeColorChartDescriptor(
						toSingletonDataSource(chartGeneralDescriptor));
				timeColorChartDescriptor
						.setDataItems(toDataSource(getTimeColorChartItemDescriptors((TimeColorChart) chart)));
				timeColorChartDescriptor
						.setColorMappings(toDataSource(getColorMappingDescriptors((TimeColorChart) chart)));
				timeColorDescriptors.add(timeColorChartDescriptor);
			} else if (chart instanceof Histogram) {
				GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
				HistogramDescriptor histogramDescriptor = new HistogramDescriptor(
						toSingletonDataSource(chartGeneralDescriptor));
				histogramDescriptor.setHistogramDatas(toDataSource(getHistogramItemDescriptors((Histogram) chart)));
				histogramDescriptors.add(histogramDescriptor);
			} else if (chart instanceof Histogram2D) {
				GeneralDescriptor chartGeneralDescriptor = getGeneralDescriptor(getPropertySource(chart));
				Histogram2dDescriptor histogram2dDescriptor = new Histogram2dDescriptor(
						toSingletonDataSource(chartGeneralDescriptor));
				histogram2dDescriptor
						.setHistogramDatas(toDataSource(getHistogram2dItemDescriptors((Histogram2D) chart)));
				histogram2dDescriptors.add(histogram2dDescriptor);
			}
		}
		groupDescriptor.setOrdinaryCharts(toDataSource(ordinaryChartDescriptors));
		groupDescriptor.setPlots(toDataSource(plotDescriptors));
		groupDescriptor.setTimePlots(toDataSource(timePlotDescriptors));
		groupDescriptor.setTimeStackCharts(toDataSource(timeStackDescriptors));
		groupDescriptor.setTimeColorCharts(toDataSource(timeColorDescriptors));
		groupDescriptor.setHistograms(toDataSource(histogramDescriptors));
		groupDescriptor.setHistograms2d(toDataSource(histogram2dDescriptors));
		return groupDescriptor;
	}

	/**
	 * Keeps only the non-excluded dynamic variables of a group; array variables also get their
	 * custom expressions, exactly as the ungrouped variables in getModelDescriptor do.
	 */
	private static List<DynamicVariableDescriptor> getDynamicVariableDescriptors(List<AbstractModelElement> sdElements) {
		List<DynamicVariableDescriptor> dynamicVariableDescriptors = new ArrayList<DynamicVariableDescriptor>();
		for (AbstractModelElement el : sdElements) {
			if (el instanceof DynamicVariable) {
				if (!el.isExcludeFromBuild()) {
					DynamicVariable dynamicVariable = (DynamicVariable) el;
					GeneralDescriptor dynamicVariableGeneralDescriptor = getGeneralDescriptor(getPropertySource(dynamicVariable));
					DynamicVariableDescriptor dynamicVariableDescriptor = new DynamicVariableDescriptor(
							toSingletonDataSource(dynamicVariableGeneralDescriptor));

					if (dynamicVariable.isArray()) {
						List<CustomExpressionDescriptor> customExpressionDescriptors = getCustomExpressionDescriptors(dynamicVariable);
						dynamicVariableDescriptor.setCustomExpressions(toDataSource(customExpressionDescriptors));
					}

					dynamicVariableDescriptors.add(dynamicVariableDescriptor);
				}
			}
		}
		return dynamicVariableDescriptors;
	}

	/**
	 * Sub-dimensions list the items they take from their super-dimension, through references that
	 * may be unresolved; other dimensions list their own items.
	 */
	private static List<DimensionItemDescriptor> getDimensionItemDescriptors(Dimension dimension) {
		List<DimensionItemDescriptor> dimensionItemDescriptors = new ArrayList<DimensionItemDescriptor>();
		if (dimension.isSubDimension()) {
			List<DimensionItemReference> dimensionItemReferenceList = dimension.getSuperDimensionItemReferences();
			for (DimensionItemReference dimensionItemReference : dimensionItemReferenceList) {
				DimensionItemDescriptor itemDescriptor;
				// An unresolved reference still shows its stored item name with an empty value
				// string, so it stays visible in the report.
				if (dimensionItemReference.isResolved()) {
					DimensionItem dimensionItem = dimensionItemReference.getItem();
					itemDescriptor = new DimensionItemDescriptor(dimensionItem.getName(),
							String.valueOf(dimensionItem.getValue()));
				} else {
					itemDescriptor = new DimensionItemDescriptor(dimensionItemReference.getItemName(), "");
				}
				dimensionItemDescriptors.add(itemDescriptor);
			}
		} else {
			List<DimensionItem> dimensionItemList = dimension.getItems();
			for (DimensionItem dimensionItem : dimensionItemList) {
				dimensionItemDescriptors
						.add(new DimensionItemDescriptor(dimensionItem.getName(), String.valueOf(dimensionItem.getValue())));
			}
		}
		return dimensionItemDescriptors;
	}

	private static List<EmbeddedObjectStatisticDescriptor> getEmbeddedObjectStatistics(EmbeddedObject embeddedObject) {
		List<EmbeddedObjectStatisticDescriptor> embeddedObjectStatisticDescriptors = new ArrayList<EmbeddedObjectStatisticDescriptor>();
		List<StatisticsItem> statisticsItems = embeddedObject.getStatistics();
		for (StatisticsItem item : statisticsItems) {
			embeddedObjectStatisticDescriptors.add(toEmbeddedObjectStatisticDescriptor(item));
		}
		return embeddedObjectStatisticDescriptors;
	}

	/**
	 * Count statistics take no expression, so null is passed in its place; the type goes to the
	 * report by its toString form.
	 */
	private static EmbeddedObjectStatisticDescriptor toEmbeddedObjectStatisticDescriptor(StatisticsItem item) {
		return new EmbeddedObjectStatisticDescriptor(item.getName(), item.getType().toString(),
				item.getType() == StatisticsTypeEnum.count ? null : item.getExpression(), item.getCondition());
	}

	/**
	 * Parameter labels come from the parameter objects, but the displayed values come from the
	 * embedded object's property source, looked up by list position.
	 */
	private static List<EmbeddedObjectParameterDescriptor> getEmbeddedObjectParameterDescriptors(EmbeddedObject embeddedObject) {
		List<EmbeddedObjectParameterDescriptor> parameterDescriptors = new ArrayList<EmbeddedObjectParameterDescriptor>();
		// The property source is fetched once and reused for every parameter of this object.
		IPropertySource propertySource = (IPropertySource) embeddedObject.getAdapter(IPropertySource.class);
		List<ParamValue> parameterList = embeddedObject.getParameters();
		for (ParamValue paramValue : parameterList) {
			EmbeddedObjectParameterDescriptor parameterDescriptor = toEmbeddedObjectParameterDescriptor(paramValue,
					propertySource, parameterList.indexOf(paramValue));
			// An empty value yields null and the parameter is left out, so only parameters with a
			// set value appear.
			if (parameterDescriptor != null) {
				parameterDescriptors.add(parameterDescriptor);
			}
		}
		return parameterDescriptors;
	}

	private static EmbeddedObjectParameterDescriptor toEmbeddedObjectParameterDescriptor(ParamValue paramValue,
			IPropertySource propertySource, int index) {
		EmbeddedObjectParameterDescriptor parameterDescriptor = null;
		String label = ModelUtilities.getParameterEditorLabel(paramValue.getParameter());

		// The property id is formed from the position: the third parameter in the list, at index
		// 2, is read as "Parameter Value 2"; the cast requires the property source to return a
		// String for these ids.
		String value = (String) propertySource.getPropertyValue("Parameter Value " + index);

		if (!"".equals(value)) {
			parameterDescriptor = new EmbeddedObjectParameterDescriptor(label, value);
		}

		return parameterDescriptor;
	}

	/**
	 * Produces one row per mapping across all tables; a table with three mappings gives three rows
	 * that repeat its key value.
	 */
	private static List<UpdateMappingTableDescriptor> getUpdateMappingTableDescriptors(Update update) {
		List<UpdateMappingTableDescriptor> updateMappingTableDescriptors = new ArrayList<UpdateMappingTableDescriptor>();
		List<MappingTable> mappingTables = update.getMappingTables();
		for (MappingTable mappingTable : mappingTables) {
			List<Pair<String, String>> mappings = mappingTable.getMappingList();
			for (Pair<String, String> pair : mappings) {
				updateMappingTableDescriptors.add(
						new UpdateMappingTableDescriptor(mappingTable.getKeyValue(), pair.getFirst(), pair.getSecond()));
			}
		}
		return updateMappingTableDescriptors;
	}

	private static List<InsertMappingDescriptor> getInsertMappingDescriptors(Insert insert) {
		List<InsertMappingDescriptor> insertMappingDescriptors = new ArrayList<InsertMappingDescriptor>();
		List<Pair<String, String>> mappings = insert.getMappingList();
		for (Pair<String, String> pair : mappings) {
			insertMappingDescriptors.add(toInsertMappingDescriptor(pair));
		}
		return insertMappingDescriptors;
	}

	private static InsertMappingDescriptor toInsertMappingDescriptor(Pair<String, String> pair) {
		return new InsertMappingDescriptor(pair.getFirst(), pair.getSecond());
	}

	private static List<FileChooserFilterDescriptor> getFileChooserFilterDescriptors(FileChooser fileChooser) {
		List<FileChooserFilterDescriptor> fileChooserFilterDescriptors = new ArrayList<FileChooserFilterDescriptor>();
		List<Pair<String, String>> filters = fileChooser.getFilters();
		for (Pair<String, String> pair : filters) {
			fileChooserFilterDescriptors.add(toFileChooserFilterDescriptor(pair));
		}
		return fileChooserFilterDescriptors;
	}

	private static FileChooserFilterDescriptor toFileChooserFilterDescriptor(Pair<String, String> pair) {
		return new FileChooserFilterDescriptor(pair.getFirst(), pair.getSecond());
	}

	private static List<QueryMappingDescriptor> getQueryMappingDescriptors(Query query) {
		List<QueryMappingDescriptor> queryMappingDescriptors = new ArrayList<QueryMappingDescriptor>();
		List<Pair<String, String>> mappings = query.getMappingList();
		for (Pair<String, String> pair : mappings) {
			queryMappingDescriptors.add(toQueryMappingDescriptor(pair));
		}
		return queryMappingDescriptors;
	}

	private static QueryMappingDescriptor toQueryMappingDescriptor(Pair<String, String> pair) {
		return new QueryMappingDescriptor(pair.getFirst(), pair.getSecond());
	}

	private static List<GISMapShapeFileDescriptor> getGISMapShapeFileDescriptors(GISMap gisMap) {
		List<GISMapShapeFileDescriptor> gisMapShapeFileDescriptors = new ArrayList<GISMapShapeFileDescriptor>();
		List<GISShapeFile> shapeFiles = gisMap.getShapeFiles();
		for (GISShapeFile shapeFile : shapeFiles) {
			gisMapShapeFileDescriptors.add(toGISMapShapeFileDescriptor(shapeFile));
		}
		return gisMapShapeFileDescriptors;
	}

	/**
	 * The name column index and both colors are turned into text, the colors through
	 * PropertiesAdoptionUtils.getColor.
	 */
	private static GISMapShapeFileDescriptor toGISMapShapeFileDescriptor(GISShapeFile shapeFile) {
		return new GISMapShapeFileDescriptor(shapeFile.getShapeFileName(), shapeFile.getDbfFileName(),
				String.valueOf(shapeFile.getNameColumnIndex()),
				PropertiesAdoptionUtils.getColor(shapeFile.getLineColor()),
				PropertiesAdoptionUtils.getColor(shapeFile.getFillColor()));
	}

	private static List<CADDrawingLayerDescriptor> getCADDrawingLayerDescriptors(CADDrawing cadDrawing) {
		List<CADDrawingLayerDescriptor> cadDrawingLayerDescriptors = new ArrayList<CADDrawingLayerDescriptor>();
		for (CADDrawing.CADLayer layer : cadDrawing.getLayers()) {
			cadDrawingLayerDescriptors.add(toCADDrawingLayerDescriptor(layer));
		}
		return cadDrawingLayerDescriptors;
	}

	/**
	 * Visibility is reported as the text true or false, ahead of the layer name.
	 */
	private static CADDrawingLayerDescriptor toCADDrawingLayerDescriptor(CADDrawing.CADLayer layer) {
		return new CADDrawingLayerDescriptor(String.valueOf(layer.isVisible()), layer.getName());
	}

	private static List<Histogram2dItemDescriptor> getHistogram2dItemDescriptors(Histogram2D histogram2d) {
		List<Histogram2dItemDescriptor> histogram2dItemDescriptors = new ArrayList<Histogram2dItemDescriptor>();
		List<ColoredExpression> expressions = histogram2d.getHistogramDataExpressions();
		for (ColoredExpression expression : expressions) {
			histogram2dItemDescriptors.add(toHistogram2dItemDescriptor(expression));
		}
		return histogram2dItemDescriptors;
	}

	/**
	 * Each 2D histogram data item reports a title, an expression and one color.
	 */
	private static Histogram2dItemDescriptor toHistogram2dItemDescriptor(ColoredExpression expression) {
		return new Histogram2dItemDescriptor(expression.getTitle(), expression.getExpression(),
				PropertiesAdoptionUtils.getColor(expression.getColor()));
	}

	private static List<HistogramItemDescriptor> getHistogramItemDescriptors(Histogram histogram) {
		List<HistogramItemDescriptor> histogramItemDescriptors = new ArrayList<HistogramItemDescriptor>();
		List<HistogramExpression> expressions = histogram.getHistogramDataExpressions();
		for (HistogramExpression expression : expressions) {
			histogramItemDescriptors.add(toHistogramItemDescriptor(expression));
		}
		return histogramItemDescriptors;
	}

	/**
	 * Histogram items carry separate colors for the PDF, CDF, mean, low percent and high percent
	 * lines, plus the line width as text, in the constructor's positional order.
	 */
	private static HistogramItemDescriptor toHistogramItemDescriptor(HistogramExpression expression) {
		return new HistogramItemDescriptor(expression.getTitle(), expression.getExpression(),
				PropertiesAdoptionUtils.getColor(expression.getColorPDF()),
				PropertiesAdoptionUtils.getColor(expression.getColorCDF()),
				PropertiesAdoptionUtils.getColor(expression.getColorMean()), String.valueOf(expression.getLineWidth()),
				PropertiesAdoptionUtils.getColor(expression.getColorLowPercent()),
				PropertiesAdoptionUtils.getColor(expression.getColorHighPercent()));
	}

	private static List<TimeColorChartItemDescriptor> getTimeColorChartItemDescriptors(TimeColorChart chart) {
		List<TimeColorChartItemDescriptor> timeColorChartItemDescriptors = new ArrayList<TimeColorChartItemDescriptor>();
		List<ColoredExpression> dataItems = chart.getDatasetExpressions();
		for (ColoredExpression dataItem : dataItems) {
			timeColorChartItemDescriptors.add(toTimeColorChartItemDescriptor(dataItem));
		}
		return timeColorChartItemDescriptors;
	}

	/**
	 * isExpression2 decides the item kind: value items report only the second expression, dataset
	 * items only the first, and the unused slot is null. Example: a value item titled Load with
	 * second expression q gives (Load, value, null, q).
	 */
	private static TimeColorChartItemDescriptor toTimeColorChartItemDescriptor(ColoredExpression expression) {
		return new TimeColorChartItemDescriptor(expression.getTitle(),
				expression.isExpression2() ? "value" : "dataset",
				expression.isExpression2() ? null : expression.getExpression(),
				expression.isExpression2() ? expression.getExpression2() : null);
	}

	private static List<ColorMappingDescriptor> getColorMappingDescriptors(TimeColorChart chart) {
		List<ColorMappingDescriptor> colorMappingDescriptors = new ArrayList<ColorMappingDescriptor>();
		List<ColoredExpression> colorMappings = chart.getColorConditionExpressions();
		for (ColoredExpression colorMapping : colorMappings) {
			colorMappingDescriptors.add(toColorMappingDescriptor(colorMapping));
		}
		return colorMappingDescriptors;
	}

	/**
	 * Each color condition pairs a color with the expression that selects it.
	 */
	private static ColorMappingDescriptor toColorMappingDescriptor(ColoredExpression colorMapping) {
		return new ColorMappingDescriptor(PropertiesAdoptionUtils.getColor(colorMapping.getColor()),
				colorMapping.getExpression());
	}

	private static List<TimeStackChartItemDescriptor> getTimeStackChartItemDescriptors(TimeStackChart chart) {
		List<TimeStackChartItemDescriptor> timeStackChartItemDescriptors = new ArrayList<TimeStackChartItemDescriptor>();
		List<ColoredExpression> dataItems = chart.getDatasetExpressions();
		for (ColoredExpression dataItem : dataItems) {
			timeStackChartItemDescriptors.add(toTimeStackChartItemDescriptor(dataItem));
		}
		return timeStackChartItemDescriptors;
	}

	/**
	 * Same kind selection as time color items, plus the item's color.
	 */
	private static TimeStackChartItemDescriptor toTimeStackChartItemDescriptor(ColoredExpression expression) {
		return new TimeStackChartItemDescriptor(expression.getTitle(),
				expression.isExpression2() ? "value" : "dataset",
				expression.isExpression2() ? null : expression.getExpression(),
				expression.isExpression2() ? expression.getExpression2() : null,
				PropertiesAdoptionUtils.getColor(expression.getColor()));
	}

	/**
	 * The chart is passed along because the draw-line flag and interpolation are chart-wide
	 * settings, repeated on every item.
	 */
	private static List<TimePlotItemDescriptor> getTimePlotItemDescriptors(TimePlot chart) {
		List<TimePlotItemDescriptor> timePlotItemDescriptors = new ArrayList<TimePlotItemDescriptor>();
		List<PlotExpression> dataItems = chart.getDatasetExpressions();
		for (PlotExpression dataItem : dataItems) {
			timePlotItemDescriptors.add(toTimePlotItemDescriptor(dataItem, chart));
		}
		return timePlotItemDescriptors;
	}

	/**
	 * Time plot items combine the same kind selection with point style, color and line width, plus
	 * the chart's draw-line flag and interpolation.
	 */
	private static TimePlotItemDescriptor toTimePlotItemDescriptor(PlotExpression expression, AbstractPlot chart) {
		return new TimePlotItemDescriptor(expression.getTitle(),
				expression.isExpression2() ? "value" : "dataset",
				expression.isExpression2() ? null : expression.getExpression(),
				expression.isExpression2() ? expression.getExpression2() : null,
				expression.getPointStyle().toString(), PropertiesAdoptionUtils.getColor(expression.getColor()),
				String.valueOf(chart.isDrawLine()), String.valueOf(expression.getLineWidth()),
				chart.getInterpolation().toString());
	}

	private static List<PlotItemDescriptor> getPlotItemDescriptors(Plot chart) {
		List<PlotItemDescriptor> plotItemDescriptors = new ArrayList<PlotItemDescriptor>();
		List<PlotExpression> dataItems = chart.getDatasetExpressions();
		for (PlotExpression dataItem : dataItems) {
			plotItemDescriptors.add(toPlotItemDescriptor(dataItem, chart));
		}
		return plotItemDescriptors;
	}

	/**
	 * Plot value items also report the horizontal axis expression; dataset items leave both the
	 * axis expression and the second expression null.
	 */
	private static PlotItemDescriptor toPlotItemDescriptor(PlotExpression expression, AbstractPlot chart) {
		return new PlotItemDescriptor(expression.getTitle(),
				expression.isExpression2() ? "value" : "dataset",
				expression.isExpression2() ? null : expression.getExpression(),
				expression.isExpression2() ? expression.getHorizontalAxisExpression() : null,
				expression.isExpression2() ? expression.getExpression2() : null, expression.getPointStyle().toString(),
				PropertiesAdoptionUtils.getColor(expression.getColor()), String.valueOf(chart.isDrawLine()),
				String.valueOf(expression.getLineWidth()), chart.getInterpolation().toString());
	}

	private static List<OrdinaryChartItemDescriptor> getOrdinaryChartItemDescriptors(AbstractOrdinaryChart chart) {
		List<OrdinaryChartItemDescriptor> ordinaryChartItemDescriptors = new ArrayList<OrdinaryChartItemDescriptor>();
		List<DataItem> dataItems = chart.getDataItems();
		for (DataItem dataItem : dataItems) {
			ordinaryChartItemDescriptors.add(toOrdinaryChartItemDescriptor(dataItem));
		}
		return ordinaryChartItemDescriptors;
	}

	/**
	 * Ordinary chart items report title, color as text and expression.
	 */
	private static OrdinaryChartItemDescriptor toOrdinaryChartItemDescriptor(DataItem item) {
		return new OrdinaryChartItemDescriptor(item.getTitle(), PropertiesAdoptionUtils.getColor(item.getColor()),
				item.getExpression());
	}

	/**
	 * The action chart header plus its argument list, built with getArgumentDescriptors.
	 */
	private static ActionchartDescriptor getActionchartDescriptor(ActionChart actionChart) {
		GeneralDescriptor actionchartGeneralDescriptor = getGeneralDescriptor(getPropertySource(actionChart));
		ActionchartDescriptor actionchartDescriptor = new ActionchartDescriptor(
				toSingletonDataSource(actionchartGeneralDescriptor));
		List<ArgumentDescriptor> argumentDescriptors = getArgumentDescriptors(actionChart.getArguments());
		actionchartDescriptor.setArguments(toDataSource(argumentDescriptors));
		return actionchartDescriptor;
	}

	private static List<ElementDescriptor> getActionElementDescriptors(ActionChart actionChart) {
		List<ElementDescriptor> elementDescriptors = new ArrayList<ElementDescriptor>();
		// The tree children array is cast to action elements, so every child must be one; excluded
		// elements are skipped.
		for (AbstractActionElement actionElement : (AbstractActionElement[]) actionChart.getTreeChildren()) {
			if (actionElement.isExcludeFromBuild()) {
				continue;
			}
			GeneralDescriptor actionElementDescriptor = getGeneralDescriptor(getPropertySource(actionElement));
			elementDescriptors
					.add(new ElementDescriptor(toSingletonDataSource(actionElementDescriptor)));
		}
		return elementDescriptors;
	}

	/**
	 * Entry points are reported by header only, with the same property handling as any other
	 * element.
	 */
	private static ElementDescriptor getEntryPointDescriptor(EntryPoint entryPoint) {
		GeneralDescriptor descriptor = getGeneralDescriptor(getPropertySource(entryPoint));
		return new ElementDescriptor(toSingletonDataSource(descriptor));
	}

	/**
	 * Every model element passed here must adapt to a model element property source; the unchecked
	 * cast lets getPropertyDescriptors call getElement and formPropertyDescriptor.
	 */
	@SuppressWarnings("unchecked")
	private static AbstractModelElementPropertySource<AbstractModelElement> getPropertySource(AbstractModelElement el) {
		return (AbstractModelElementPropertySource<AbstractModelElement>) el.getAdapter(IPropertySource.class);
	}

	private static ImageDescriptor toImageDescriptor(Image image) {
		return new ImageDescriptor(image);
	}

	/**
	 * Reads three fixed property ids for type, name and description, then attaches the full
	 * ordered property list; every element header in the report is built here.
	 */
	private static GeneralDescriptor getGeneralDescriptor(
			AbstractModelElementPropertySource<AbstractModelElement> source) {
		String type = (String) source.getPropertyValue("Object Type Name");
		String name = (String) source.getPropertyValue("Name");
		// The description is passed through PropertiesAdoptionUtils.getValue before the blank
		// check in getDescriptionDataSource.
		String description = PropertiesAdoptionUtils
				.getValue((String) source.getPropertyValue("Description"));

		GeneralDescriptor generalDescriptor = new GeneralDescriptor(type, name,
				getDescriptionDataSource(description));
		generalDescriptor.setProperties(toDataSource(getPropertyDescriptors(source)));
		return generalDescriptor;
	}

	/**
	 * Returns null rather than an empty source when the description is null, empty or only
	 * whitespace; otherwise the trimmed text goes in as a single bean.
	 */
	private static JRBeanCollectionDataSource getDescriptionDataSource(String description) {
		JRBeanCollectionDataSource result = null;

		if (description != null && !"".equals(description.trim())) {
			result = toSingletonDataSource(new DescriptionDescriptor(description.trim()));
		}
		return result;
	}

	/**
	 * Merges the element's report properties with the property source's own descriptors into one
	 * list kept grouped by category, then converts it, dropping properties whose value is null or
	 * renders as empty text.
	 */
	private static List<PropertyDescriptor> getPropertyDescriptors(
			AbstractModelElementPropertySource<AbstractModelElement> source) {
		AbstractModelElement element = source.getElement();
		// Properties are kept grouped by category
		List<IPropertyDescriptor> orderedDescriptors = new LinkedList<IPropertyDescriptor>();

		// report properties; those without a category go to the General category
		Map<String, String> reportProperties = PropertiesUtils.getReportProperties(element);
		// Report properties arrive as id mapped to category; because each property with a null
		// category is inserted at index 0, several of them end up in reverse map order.
		for (Map.Entry<String, String> pair : reportProperties.entrySet()) {
			if (pair.getValue() == null) { // place on the beginning of the list
				orderedDescriptors
						.add(0, source.formPropertyDescriptor(pair.getKey(), "General"));
			} else {
				orderedDescriptors.add(source.formPropertyDescriptor(pair.getKey(), pair.getValue()));
			}
		}

		// Source descriptors whose id is already a report property key are skipped so that no
		// property appears twice.
		IPropertyDescriptor[] descriptors = source.getPropertyDescriptors();

		loop: for (IPropertyDescriptor descriptor : descriptors) {
			boolean contains = false;
			// Each descriptor id is compared with equals against every report property key; the
			// scan does not stop at the first match.
			for (String id : reportProperties.keySet()) {
				if (descriptor.getId().equals(id)) {
					contains = true;
				}
			}
			if (!contains) {
				// A descriptor is inserted just before the first listed descriptor of its
				// category, keeping categories together. Example: [Name in General, Color in
				// Appearance] plus a new Width in Appearance gives [Name, Width, Color]. The
				// labelled continue leaves the inner loop right after the insert, so the changed
				// list is never iterated further.
				for (IPropertyDescriptor ordered : orderedDescriptors) {
					if (ordered.getCategory().equals(descriptor.getCategory())) {
						orderedDescriptors.add(orderedDescriptors.indexOf(ordered), descriptor);
						continue loop;
					}
				}
				// A category not yet in the list starts a new block: General at the front, any
				// other category at the end.
				if (descriptor.getCategory().equals("General")) {
					orderedDescriptors.add(0, descriptor);
				} else {
					orderedDescriptors.add(descriptor);
				}
			}
		}
		List<PropertyDescriptor> result = new ArrayList<PropertyDescriptor>();
		// Null descriptors are skipped, and so are descriptors that toPropertyDescriptor turns
		// into null.
		for (IPropertyDescriptor propertyDescriptor : orderedDescriptors) {
			if (propertyDescriptor != null) {
				PropertyDescriptor temp = toPropertyDescriptor(source, propertyDescriptor);
				if (temp != null) {
					result.add(temp);
				}
			}
		}
		return result;
	}

	/**
	 * Reads one property value and renders it as text; returns null when the value is null or its
	 * text is empty, which drops the property.
	 */
	private static PropertyDescriptor toPropertyDescriptor(IPropertySource source,
			IPropertyDescriptor propertyDescriptor) {
		PropertyDescriptor result = null;
		String category = propertyDescriptor.getCategory();
		Object id = propertyDescriptor.getId();
		Object value = source.getPropertyValue(id);
		String name = propertyDescriptor.getDisplayName();
		// For calendar schedules the "Snap to" value holds milliseconds, so it is cast to Long and
		// shown as a month-day-year date with ScheduleUtils.MDY_FORMATTER.
		if ("Snap to".equals(id) && source
				.getPropertyValue("Representation type") == RepresentationTypeEnum.calendar) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis((Long) value);
			value = ScheduleUtils.MDY_FORMATTER.format(calendar.getTime());
		}

		// Lists become arrays only when their first element is a String or a StatechartReference,
		// so they are joined below; an empty list, or a list of another type, is kept and rendered
		// by List.toString, which gives [] for an empty list.
		if (value instanceof List) {
			List<?> list = (List<?>) value;
			if (list.size() > 0) {
				if (list.get(0) instanceof String) {
					value = list.toArray(new String[list.size()]);
				} else if (list.get(0) instanceof StatechartReference) {
					value = list.toArray(new StatechartReference[list.size()]);
				}
			}
		}
		if (value != null) {
			// StatechartReference arrays are joined with a comma and a space using formatName.
			// Example: references to A and B give "A, B".
			if (value instanceof StatechartReference[]) {
				StatechartReference[] arr = (StatechartReference[]) value;
				String stringRepresentation = "";
				for (int i = 0; i < arr.length; i++) {
					StatechartReference statechartReference = arr[i];
					stringRepresentation = stringRepresentation.concat(statechartReference.formatName());
					if (i < arr.length - 1) {
						stringRepresentation = stringRepresentation.concat(", ");
					}
				}
				value = stringRepresentation;
			} else if (value instanceof String[]) {
				String[] arr = (String[]) value;
				String stringRepresentation = "";
				for (int i = 0; i < arr.length; i++) {
					String str = arr[i];
					stringRepresentation = stringRepresentation.concat(str);
					if (i < arr.length - 1) {
						stringRepresentation = stringRepresentation.concat(", ");
					}
				}
				value = stringRepresentation;
			} else if (value instanceof double[]) {
				double[] arr = (double[]) value;
				String stringRepresentation = "";
				for (int i = 0; i < arr.length; i++) {
					stringRepresentation = stringRepresentation.concat(String.valueOf(arr[i]));
					if (i < arr.length - 1) {
						stringRepresentation = stringRepresentation.concat(", ");
					}
				}
				value = stringRepresentation;
			} else if (((String) id).toLowerCase().contains("color")) {
				if (value instanceof Integer) {
					value = PropertiesAdoptionUtils.getColor((Integer) value);
				}
			}
			// The final text comes from toString, so enums and numbers appear in their plain
			// string forms.
			if (!"".equals(value.toString())) {
				result = new PropertyDescriptor(category, name, value.toString());
			}
		}
		return result;
	}

	private static List<CustomExpressionDescriptor> getCustomExpressionDescriptors(DynamicVariable dynamicVariable) {
		List<CustomExpressionDescriptor> customExpressionDescriptors = new ArrayList<CustomExpressionDescriptor>();
		List<CustomExpression> cExpressions = dynamicVariable.getCustomExpressions();
		for (CustomExpression cExpression : cExpressions) {
			customExpressionDescriptors.add(toCustomExpressionDescriptor(cExpression));
		}
		return customExpressionDescriptors;
	}

	/**
	 * Each expression is labelled with the left-hand side that getExpressionLabel builds.
	 */
	private static CustomExpressionDescriptor toCustomExpressionDescriptor(CustomExpression cExpression) {
		return new CustomExpressionDescriptor(getExpressionLabel(cExpression), cExpression.getExpression());
	}

	/**
	 * Builds the left-hand side of an array element's equation from the parent variable's name and
	 * the expression's coordinates. Example: stock S with coordinates item a and dimension D gives
	 * "d(S [a, D])/dt ="; a flow or auxiliary F gives "F [a, D] =".
	 */
	private static String getExpressionLabel(CustomExpression cExpression) {
		String expressionVariable = "";
		DynamicVariable parent = cExpression.getParent();
		String parentName = parent.getName();
		List<ISliceItemReference> indices = cExpression.getCoordinates();
		int indexSize = indices.size();

		// A parent that is none of these three types gets no prefix or suffix, leaving only the
		// comma-joined coordinates.
		if (parent instanceof StockVariable) {
			expressionVariable = "d(" + parentName + " [";
		} else if (parent instanceof Flow) {
			expressionVariable = parentName + " [";
		} else if (parent instanceof AuxVariable) {
			expressionVariable = parentName + " [";
		}

		for (int i = 0; i < indexSize; i++) {
			ISliceItemReference index = indices.get(i);
			// Item references contribute the item name and dimension references the dimension's
			// class name; any other reference kind adds no text but is still followed by a
			// separator.
			if (index instanceof DimensionItemReference) {
				expressionVariable = expressionVariable.concat(((DimensionItemReference) index).getItemName());
			} else if (index instanceof DimensionReference) {
				expressionVariable = expressionVariable.concat(((DimensionReference) index).getClassName());
			}
			if (i < indexSize - 1) {
				expressionVariable = expressionVariable.concat(", ");
			}
		}

		if (parent instanceof StockVariable) {
			expressionVariable = expressionVariable.concat("])/dt =");
		} else if (parent instanceof Flow) {
			expressionVariable = expressionVariable.concat("] =");
		} else if (parent instanceof AuxVariable) {
			expressionVariable = expressionVariable.concat("] =");
		}
		return expressionVariable;
	}

	private static List<TableDataDescriptor> getTableDataDescriptors(TableFunction tableFunction) {
		List<TableDataDescriptor> tableDataDescriptors = new ArrayList<TableDataDescriptor>();
		List<TableFunctionValue> tableFunctionValues = tableFunction.getValues();
		for (TableFunctionValue value : tableFunctionValues) {
			tableDataDescriptors.add(toTableDataDescriptor(value));
		}
		return tableDataDescriptors;
	}

	/**
	 * Argument and value are both rendered with String.valueOf.
	 */
	private static TableDataDescriptor toTableDataDescriptor(TableFunctionValue value) {
		return new TableDataDescriptor(String.valueOf(value.getArgument()), String.valueOf(value.getValue()));
	}

	/**
	 * The short weekday names are fetched once and shared by every slice row as column headers.
	 */
	private static List<ScheduleWeekIntervalDescriptor> getWeekIntervalDescriptors(List<WeekSlice> slices,
			Schedule schedule) {
		// The weekday array is wrapped as a list view so that each descriptor can hold it as a
		// List.
		List<String> weekdays = Arrays.asList(ScheduleUtils.getShortWeekdays());
		List<ScheduleWeekIntervalDescriptor> weekIntervalDescriptors = new ArrayList<ScheduleWeekIntervalDescriptor>();
		for (WeekSlice slice : slices) {
			weekIntervalDescriptors.add(toWeekIntervalDescriptor(slice, weekdays));
		}
		return weekIntervalDescriptors;
	}

	/**
	 * Builds a seven-column marker row with "-" for days outside the slice and "+" for days in it;
	 * day column indices must lie between 0 and 6. Example: day columns {0, 2} give +, -, +, -, -,
	 * -, -.
	 */
	private static ScheduleWeekIntervalDescriptor toWeekIntervalDescriptor(WeekSlice slice, List<String> weekdays) {
		List<String> dayColumns = new ArrayList<String>();
		for (int i = 0; i < 7; i++) {
			dayColumns.add("-");
		}
		int[] sliceColumns = slice.getDayColumns();
		for (int i = 0; i < sliceColumns.length; i++) {
			dayColumns.set(sliceColumns[i], "+");
		}
		return new ScheduleWeekIntervalDescriptor(weekdays, dayColumns, slice.getStartString(), slice.getEndString(),
				slice.getValueString());
	}

	private static List<ScheduleWeekIntervalTimeDescriptor> getWeekIntervalTimeDescriptors(List<WeekSlice> slices,
			Schedule schedule) {
		List<String> weekdays = Arrays.asList(ScheduleUtils.getShortWeekdays());
		List<ScheduleWeekIntervalTimeDescriptor> weekIntervalTimeDescriptors = new ArrayList<ScheduleWeekIntervalTimeDescriptor>();
		for (WeekSlice slice : slices) {
			weekIntervalTimeDescriptors.add(toWeekIntervalTimeDescriptor(slice, weekdays));
		}
		return weekIntervalTimeDescriptors;
	}

	/**
	 * Same marker row as toWeekIntervalDescriptor, but only the slice start and value are
	 * reported, with no end.
	 */
	private static ScheduleWeekIntervalTimeDescriptor toWeekIntervalTimeDescriptor(WeekSlice slice,
			List<String> weekdays) {
		List<String> dayColumns = new ArrayList<String>();
		for (int i = 0; i < 7; i++) {
			dayColumns.add("-");
		}
		int[] sliceColumns = slice.getDayColumns();
		for (int i = 0; i < sliceColumns.length; i++) {
			dayColumns.set(sliceColumns[i], "+");
		}
		return new ScheduleWeekIntervalTimeDescriptor(weekdays, dayColumns, slice.getStartString(),
				slice.getValueString());
	}

	/**
	 * The repeat settings are read once per schedule from its property source and passed to every
	 * interval.
	 */
	private static List<ScheduleIntervalDescriptor> getIntervalDescriptors(Schedule schedule) {
		IPropertySource properties = (IPropertySource) schedule.getAdapter(IPropertySource.class);
		RepeatTimeIntervalEnum repeatInterval = (RepeatTimeIntervalEnum) properties
				.getPropertyValue("Repeat time interval");
		TimeUnitsIntervalEnum measureUnit = (TimeUnitsIntervalEnum) properties
				.getPropertyValue("Time units interval");
		RepresentationTypeEnum representationType = (RepresentationTypeEnum) properties
				.getPropertyValue("Representation type");
		Long repeatTime = (Long) properties.getPropertyValue("Repeat time");
		List<ScheduleIntervalDescriptor> intervalDescriptors = new ArrayList<ScheduleIntervalDescriptor>();
		List<Interval> intervals = schedule.getIntervals();
		for (Interval interval : intervals) {
			intervalDescriptors
					.add(toIntervalDescriptor(repeatInterval, measureUnit, representationType, repeatTime, interval));
		}
		return intervalDescriptors;
	}

	private static ScheduleIntervalDescriptor toIntervalDescriptor(RepeatTimeIntervalEnum repeatInterval,
			TimeUnitsIntervalEnum measureUnit, RepresentationTypeEnum representationType, Long repeatTime,
			Interval interval) {
		String intervalStart;
		String intervalEnd;

		// Time-unit schedules show start and end as numbers in the chosen unit; any other
		// representation shows them as time strings within the repeat period, which needs a
		// non-null repeat time to unbox.
		if (representationType == RepresentationTypeEnum.timeUnits) {
			intervalStart = String.valueOf(ScheduleUtils.getValueInUnits(interval.getStart(), measureUnit));
			intervalEnd = String.valueOf(ScheduleUtils.getValueInUnits(interval.getEnd(), measureUnit));
		} else {
			intervalStart = ScheduleUtils.getTimeString(interval.getStart(), repeatInterval, repeatTime.intValue());
			intervalEnd = ScheduleUtils.getTimeString(interval.getEnd(), repeatInterval, repeatTime.intValue());
		}
		return new ScheduleIntervalDescriptor(intervalStart, intervalEnd, String.valueOf(interval.getValue()));
	}

	private static List<ScheduleIntervalTimeDescriptor> getIntervalTimeDescriptors(Schedule schedule) {
		IPropertySource properties = (IPropertySource) schedule.getAdapter(IPropertySource.class);
		RepeatTimeIntervalEnum repeatInterval = (RepeatTimeIntervalEnum) properties
				.getPropertyValue("Repeat time interval");
		TimeUnitsIntervalEnum measureUnit = (TimeUnitsIntervalEnum) properties
				.getPropertyValue("Time units interval");
		RepresentationTypeEnum representationType = (RepresentationTypeEnum) properties
				.getPropertyValue("Representation type");
		Long repeatTime = (Long) properties.getPropertyValue("Repeat time");
		List<ScheduleIntervalTimeDescriptor> intervalTimeDescriptors = new ArrayList<ScheduleIntervalTimeDescriptor>();
		List<Interval> intervals = schedule.getIntervals();
		for (Interval interval : intervals) {
			intervalTimeDescriptors
					.add(toIntervalTimeDescriptor(repeatInterval, measureUnit, representationType, repeatTime, interval));
		}
		return intervalTimeDescriptors;
	}

	/**
	 * Start-only counterpart of toIntervalDescriptor, with the same choice between units and time
	 * strings.
	 */
	private static ScheduleIntervalTimeDescriptor toIntervalTimeDescriptor(RepeatTimeIntervalEnum repeatInterval,
			TimeUnitsIntervalEnum measureUnit, RepresentationTypeEnum representationType, Long repeatTime,
			Interval interval) {
		String intervalStart;

		if (representationType == RepresentationTypeEnum.timeUnits) {
			intervalStart = String.valueOf(ScheduleUtils.getValueInUnits(interval.getStart(), measureUnit));
		} else {
			intervalStart = ScheduleUtils.getTimeString(interval.getStart(), repeatInterval, repeatTime.intValue());
		}
		return new ScheduleIntervalTimeDescriptor(intervalStart, String.valueOf(interval.getValue()));
	}

	private static List<ScheduleExceptionDescriptor> getExceptionDescriptors(Schedule schedule) {
		List<ScheduleExceptionDescriptor> exceptionDescriptors = new ArrayList<ScheduleExceptionDescriptor>();
		List<com.xj.anylogic.objectmodel.elements.graphical.schedule.Exception> exceptions = schedule.getExceptions();
		for (com.xj.anylogic.objectmodel.elements.graphical.schedule.Exception exception : exceptions) {
			exceptionDescriptors.add(toExceptionDescriptor(exception));
		}
		return exceptionDescriptors;
	}

	/**
	 * Exceptions report the annual flag as true or false text, start and end as exception time
	 * strings, and the value.
	 */
	private static ScheduleExceptionDescriptor toExceptionDescriptor(
			com.xj.anylogic.objectmodel.elements.graphical.schedule.Exception exception) {
		return new ScheduleExceptionDescriptor(String.valueOf(exception.isAnnually()),
				ScheduleUtils.getExceptionTimeString(exception.getStart()),
				ScheduleUtils.getExceptionTimeString(exception.getEnd()), String.valueOf(exception.getValue()));
	}

	private static List<ScheduleExceptionDayDescriptor> getExceptionDayDescriptors(Schedule schedule) {
		List<ScheduleExceptionDayDescriptor> exceptionDayDescriptors = new ArrayList<ScheduleExceptionDayDescriptor>();
		List<com.xj.anylogic.objectmodel.elements.graphical.schedule.Exception> exceptions = schedule.getExceptions();
		for (com.xj.anylogic.objectmodel.elements.graphical.schedule.Exception exception : exceptions) {
			exceptionDayDescriptors.add(toExceptionDayDescriptor(exception));
		}
		return exceptionDayDescriptors;
	}

	/**
	 * All-day exceptions use the short time form of the start and leave out the end.
	 */
	private static ScheduleExceptionDayDescriptor toExceptionDayDescriptor(
			com.xj.anylogic.objectmodel.elements.graphical.schedule.Exception exception) {
		return new ScheduleExceptionDayDescriptor(String.valueOf(exception.isAnnually()),
				ScheduleUtils.getExceptionShortTimeString(exception.getStart()), String.valueOf(exception.getValue()));
	}

	/**
	 * Shared by functions and action charts; each argument reports its name and type.
	 */
	private static List<ArgumentDescriptor> getArgumentDescriptors(List<MethodArgument> arguments) {
		List<ArgumentDescriptor> argumentDescriptors = new ArrayList<ArgumentDescriptor>();
		for (MethodArgument argument : arguments) {
			argumentDescriptors.add(toArgumentDescriptor(argument));
		}
		return argumentDescriptors;
	}

	private static ArgumentDescriptor toArgumentDescriptor(MethodArgument argument) {
		return new ArgumentDescriptor(argument.getName(), argument.getType());
	}

	private static List<DynamicEventParameterDescriptor> getDynamicEventParameterDescriptors(DynamicEvent event) {
		List<DynamicEventParameterDescriptor> parameterDescriptors = new ArrayList<DynamicEventParameterDescriptor>();
		for (ITypedParameter parameter : event.getParameters()) {
			parameterDescriptors.add(toDynamicEventParameterDescriptor(parameter));
		}
		return parameterDescriptors;
	}

	private static DynamicEventParameterDescriptor toDynamicEventParameterDescriptor(ITypedParameter parameter) {
		return new DynamicEventParameterDescriptor(parameter.getName(), parameter.getType());
	}

	private static List<HideConditionDescriptor> getHideConditionDescriptors(Parameter parameter) {
		List<HideConditionDescriptor> hideConditionDescriptors = new ArrayList<HideConditionDescriptor>();
		for (HideCondition hideCondition : parameter.getParamEditor().getHideConditions()) {
			hideConditionDescriptors.add(toHideConditionDescriptor(hideCondition));
		}
		return hideConditionDescriptors;
	}

	/**
	 * Each hide condition reports the name of the parameter it tests, the operation text and the
	 * compared value.
	 */
	private static HideConditionDescriptor toHideConditionDescriptor(HideCondition hideCondition) {
		return new HideConditionDescriptor(hideCondition.getParameter().getName(), hideCondition.getOperation().getText(),
				hideCondition.getValue());
	}

	private static List<PredefinedParameterValueDescriptor> getPredefinedParameterValueDescriptors(Parameter parameter) {
		List<PredefinedParameterValueDescriptor> predefinedParameterValueDescriptors = new ArrayList<PredefinedParameterValueDescriptor>();
		for (PredefParamValue predefParamValue : parameter.getParamEditor().getPredefParamValues()) {
			predefinedParameterValueDescriptors.add(toPredefinedParameterValueDescriptor(predefParamValue));
		}
		return predefinedParameterValueDescriptors;
	}

	private static PredefinedParameterValueDescriptor toPredefinedParameterValueDescriptor(PredefParamValue predefParamValue) {
		return new PredefinedParameterValueDescriptor(predefParamValue.getName(), predefParamValue.getValue());
	}

	/**
	 * Lists every parameter of the experiment's root class with its optimization setting; the
	 * stored value must be an OptimizationExperimentParamValue for the cast.
	 */
	private static List<ExperimentParameterDescriptor> getOptimizationParameterDescriptors(
			OptimizationExperiment experiment) {
		List<ExperimentParameterDescriptor> experimentParameterDescriptors = new ArrayList<ExperimentParameterDescriptor>();
		List<Parameter> aocParams = new ArrayList<Parameter>();
		// With no root class the parameter list stays empty and so does the result; otherwise rows
		// follow the class's parameter order.
		ActiveObjectClass activeObjectClass = experiment.getActiveObjectClass();
		if (activeObjectClass != null) {
			aocParams.addAll(activeObjectClass.getParameters());
		}
		for (Parameter parameter : aocParams) {
			OptimizationExperimentParamValue paramValue = (OptimizationExperimentParamValue) experiment.getParameterValuesStore()
					.getParameterValue(parameter);
			experimentParameterDescriptors
					.add(toExperimentParameterDescriptor(parameter.getName(), paramValue));
		}
		return experimentParameterDescriptors;
	}

	private static ExperimentParameterDescriptor toExperimentParameterDescriptor(String parameterName,
			OptimizationExperimentParamValue paramValue) {
		ExperimentParameterDescriptor experimentParamDescriptor = null;
		// FIXED parameters report only their value; every other type reports min, max, step and
		// suggested value instead, with the value slot null.
		switch (paramValue.getType()) {
		case FIXED:
			experimentParamDescriptor = new ExperimentParameterDescriptor(parameterName,
					PropertiesAdoptionUtils.getValue(paramValue.getType().toString()),
					PropertiesAdoptionUtils.getValue(paramValue.getValue()), null, null, null, null);
			break;
		default:
			experimentParamDescriptor = new ExperimentParameterDescriptor(parameterName,
					PropertiesAdoptionUtils.getValue(paramValue.getType().toString()), null,
					PropertiesAdoptionUtils.getValue(paramValue.getMin()), PropertiesAdoptionUtils.getValue(paramValue.getMax()),
					PropertiesAdoptionUtils.getValue(paramValue.getStep()), PropertiesAdoptionUtils.getValue(paramValue.getSuggestedValue()));
		}
		return experimentParamDescriptor;
	}

	private static List<StopConditionDescriptor> getStopConditionDescriptors(ParamVariationExperiment paramVariation) {
		List<StopConditionDescriptor> stopConditionDescriptors = new ArrayList<StopConditionDescriptor>();
		// Stop conditions are read by index from 0 up to, but not including, the size of the
		// additional stop condition list.
		int addStopConditionsSize = paramVariation.getModelTimeProperties().getAdditionalStopConditions().size();
		for (int i = 0; i < addStopConditionsSize; i++) {
			ConditionBase condition = paramVariation.getModelTimeProperties().getStopCondition(i);
			stopConditionDescriptors.add(toStopConditionDescriptor(condition));
		}
		return stopConditionDescriptors;
	}

	/**
	 * Same index walk as for parameter variation experiments.
	 */
	private static List<StopConditionDescriptor> getOptimizationStopConditionDescriptors(
			OptimizationExperiment optimization) {
		List<StopConditionDescriptor> stopConditionDescriptors = new ArrayList<StopConditionDescriptor>();
		int addStopConditionsSize = optimization.getModelTimeProperties().getAdditionalStopConditions().size();
		for (int i = 0; i < addStopConditionsSize; i++) {
			ConditionBase condition = optimization.getModelTimeProperties().getStopCondition(i);
			stopConditionDescriptors.add(toStopConditionDescriptor(condition));
		}
		return stopConditionDescriptors;
	}

	/**
	 * Each stop condition reports its enabled flag and its expression.
	 */
	private static StopConditionDescriptor toStopConditionDescriptor(ConditionBase condition) {
		return new StopConditionDescriptor(condition.isEnabled(),
				PropertiesAdoptionUtils.getValue(condition.getExpression()));
	}

	/**
	 * Lists every root class parameter with its range variation setting; with no root class the
	 * list is empty.
	 */
	private static List<RangeVarParameterDescriptor> getRangeVarParameterDescriptors(
			ParamVariationExperiment experiment) {
		List<RangeVarParameterDescriptor> rangeVarParameterDescriptors = new ArrayList<RangeVarParameterDescriptor>();
		List<Parameter> aocParams = new ArrayList<Parameter>();
		ActiveObjectClass activeObjectClass = experiment.getActiveObjectClass();
		if (activeObjectClass != null) {
			aocParams.addAll(activeObjectClass.getParameters());
		}
		for (Parameter parameter : aocParams) {
			RangeVariationParamValue paramValue = (RangeVariationParamValue) experiment.getRangeVariationParamValues()
					.getParameterValue(parameter);
			rangeVarParameterDescriptors
					.add(toRangeVarParameterDescriptor(parameter.getName(), paramValue));
		}
		return rangeVarParameterDescriptors;
	}

	private static RangeVarParameterDescriptor toRangeVarParameterDescriptor(String parameterName,
			RangeVariationParamValue paramValue) {
		RangeVarParameterDescriptor rangeVarParamDescriptor = null;
		// FIXED parameters report their expression; other types report from, to and step instead.
		switch (paramValue.getType()) {
		case FIXED:
			rangeVarParamDescriptor = new RangeVarParameterDescriptor(parameterName,
					PropertiesAdoptionUtils.getValue(paramValue.getType().toString()),
					PropertiesAdoptionUtils.getValue(paramValue.getExpression()), null, null, null);
			break;
		default:
			rangeVarParamDescriptor = new RangeVarParameterDescriptor(parameterName,
					PropertiesAdoptionUtils.getValue(paramValue.getType().toString()), null,
					PropertiesAdoptionUtils.getValue(paramValue.getFrom()), PropertiesAdoptionUtils.getValue(paramValue.getTo()),
					PropertiesAdoptionUtils.getValue(paramValue.getStep()));
		}
		return rangeVarParamDescriptor;
	}

	/**
	 * Free-form values report only each parameter's expression, for every root class parameter.
	 */
	private static List<FreeFormParameterDescriptor> getFreeFormParameterDescriptors(
			ParamVariationExperiment experiment) {
		List<FreeFormParameterDescriptor> freeFormParameterDescriptors = new ArrayList<FreeFormParameterDescriptor>();
		List<Parameter> aocParams = new ArrayList<Parameter>();
		ActiveObjectClass activeObjectClass = experiment.getActiveObjectClass();
		if (activeObjectClass != null) {
			aocParams.addAll(activeObjectClass.getParameters());
		}
		for (Parameter parameter : aocParams) {
			FreeformParamValue paramValue = (FreeformParamValue) experiment.getFreeformParamValues()
					.getParameterValue(parameter);
			freeFormParameterDescriptors
					.add(toFreeFormParameterDescriptor(parameter.getName(), paramValue));
		}
		return freeFormParameterDescriptors;
	}

	private static FreeFormParameterDescriptor toFreeFormParameterDescriptor(String parameterName,
			FreeformParamValue paramValue) {
		return new FreeFormParameterDescriptor(parameterName,
				PropertiesAdoptionUtils.getValue(paramValue.getExpression()));
	}

	/**
	 * Splits the class's links and flows into connected groups, flood-fill style: each group
	 * starts from one remaining connection and absorbs any connection sharing an endpoint with it
	 * until a full pass adds nothing, so each connection ends up in exactly one group. Example:
	 * links A-B, C-D and B-E give groups {A, B, A-B, E, B-E} and {C, D, C-D}.
	 */
	private static List<List<AbstractModelElement>> getConnectionGroups(ActiveObjectClass element) {
		// List of connected elements groups
		List<List<AbstractModelElement>> connectedGroups = new ArrayList<List<AbstractModelElement>>();

		// Working copy of all connections, links first and then flows, so the class's own
		// collections are never modified.
		Collection<IConnection> remainingConnections = new ArrayList<IConnection>(element.getLinks());
		remainingConnections.addAll(element.getFlows());

		// Each pass of the outer loop removes at least its seed connection, so the loop ends once
		// every connection is grouped.
		while (remainingConnections.size() > 0) {
			List<AbstractModelElement> list = new ArrayList<AbstractModelElement>();
			// adding the first connected
			Iterator<IConnection> it = remainingConnections.iterator();
			if (it.hasNext()) {
				IConnection connection = it.next();
				IConnectable source = connection.getSource();
				IConnectable target = connection.getTarget();
				if (source != null) {
					// Dynamic variable endpoints bring their shadows into the group, so a
					// connection touching a shadow joins the group of its variable; endpoints must
					// be model elements for the cast.
					list.add((AbstractModelElement) source);
					if (source instanceof DynamicVariable) {
						list.addAll(((DynamicVariable) source).getShadows());
					}
				}
				if (target != null) {
					list.add((AbstractModelElement) target);
					if (target instanceof DynamicVariable) {
						list.addAll(((DynamicVariable) target).getShadows());
					}
				}
				list.add((AbstractModelElement) connection);
				remainingConnections.remove(connection);
			}

			// adding of all connected elements
			boolean doAgain = false;
			// Scans the remaining connections; a connection whose source or target is already in
			// the group joins it and brings in its other endpoint.
			for (Iterator<IConnection> i = remainingConnections.iterator(); i.hasNext();) {
				IConnection connection = i.next();

				IConnectable source = connection.getSource();
				IConnectable target = connection.getTarget();

				if (source != null && list.contains(source)) {
					if (target != null && !list.contains(target)) {
						list.add((AbstractModelElement) target);
						if (target instanceof DynamicVariable) {
							list.addAll(((DynamicVariable) target).getShadows());
						}
					}
					doAgain = true;
				}

				if (target != null && list.contains(target)) {
					if (source != null && !list.contains(source)) {
						list.add((AbstractModelElement) source);
						if (source instanceof DynamicVariable) {
							list.addAll(((DynamicVariable) source).getShadows());
						}
					}
					doAgain = true;
				}

				// After a join the connection is removed and the scan starts over, both because
				// removing through the collection invalidates the iterator and because the newly
				// added endpoint may link connections that were passed earlier.
				if (doAgain) {
					list.add((AbstractModelElement) connection);
					remainingConnections.remove(connection);
					i = remainingConnections.iterator();
					doAgain = false;
				}
			}
			connectedGroups.add(list);
		}
		return connectedGroups;
	}

	/**
	 * Wraps a collection so that a JasperReports subreport can iterate it, reading each item's
	 * bean properties.
	 */
	private static JRBeanCollectionDataSource toDataSource(Collection<?> source) {
		return new JRBeanCollectionDataSource(source);
	}

	/**
	 * Wraps a single object in a one-element list, for report parts that expect a data source but
	 * show one bean, such as headers and images.
	 */
	private static JRBeanCollectionDataSource toSingletonDataSource(Object obj) {
		return new JRBeanCollectionDataSource(Collections.singletonList(obj));
	}
}
