// Plays the host IDE (not part of the plug-in): starts the plug-in, selects a sample model and runs "New Report".
package com.xj.anylogic.ui;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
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
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.ParamVariationExperiment;
import com.xj.anylogic.objectmodel.elements.experiment.paramvariation.RangeVariationParamValue;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.StatisticsItem;
import com.xj.anylogic.objectmodel.elements.graphical.StatisticsTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.action.AbstractActionElement;
import com.xj.anylogic.objectmodel.elements.graphical.action.ActionChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractOrdinaryChart;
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
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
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
import com.xj.anylogic.objectmodel.elements.graphical.markup.MarkupAggregator;
import com.xj.anylogic.objectmodel.elements.graphical.ports.Port;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Interval;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.IntervalsDefinitionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.RepresentationModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.RepresentationTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Schedule;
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
import com.xj.anylogic.objectmodel.elements.graphical.variables.HideCondition;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PredefParamValue;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionItemReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.report.ReportPlugin;
import com.xj.anylogic.report.actions.NewReportAction;
import com.xj.anylogic.report.resources.ReportMessages;
import com.xj.anylogic.util.Pair;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class ReportExample
{
	private static final long HOUR = 3600000L;

	/** Runs "New Report" on the sample model; with the argument demo, runs the subreport demo instead. */
	public static void main(String[] args) throws Exception
	{
		if (args.length > 0 && args[0].equals("demo"))
		{
			SubreportDemo.runDemo(args);
			return;
		}
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("Report example");
		// A lambda works only because IWorkbenchWindow in this stub has a single method; Eclipse's
		// interface declares many, so this line would not compile against it.
		IWorkbenchWindow window = () -> shell;
		// Eclipse's PlatformUI has no setter for the active workbench window; it only reports the
		// window of the running workbench.
		PlatformUI.setActiveWorkbenchWindow(window);

		ReportPlugin plugin = new ReportPlugin();
		plugin.start(null);
		NewReportAction delegate = new NewReportAction();
		IAction action = new Action(ReportMessages.newReport)
		{
		};
		delegate.init(window);
		delegate.selectionChanged(action, new StructuredSelection(createSampleModel()));
		if (action.isEnabled())
		{
			delegate.run(action);
		}
		delegate.dispose();
		plugin.stop(null);
		display.dispose();
		System.exit(0);
	}

	/** A model with at least one element of every report category. */
	public static Model createSampleModel()
	{
		Model model = new Model("Supply Chain", "supply_chain");
		model.setDescription("A sample supply chain model.");
		model.setDirty(true);

		ActiveObjectClass main = model.add(new ActiveObjectClass("Main"));
		main.setDescription("The top-level agent.");
		addGeneral(main);
		addSystemDynamics(main);
		addStatechartAndActionChart(main);
		addPresentation(main);
		addCharts(main);
		addConnectivity(main);

		ActiveObjectClass source = new ActiveObjectClass("Source");
		source.setFlowchartBlock(true);
		Parameter interval = source.add(new Parameter("interarrivalTime"));
		EmbeddedObject block = at(main.add(new EmbeddedObject("arrivals",
				new ClassReference(ModelUtilities.LIBRARY_PACKAGES.get(0), source))), 40, 400);
		block.addParameter(new ParamValue(interval, "exponential(1)"));
		block.setReplicated(true);
		block.getStatistics().add(new StatisticsItem("total", StatisticsTypeEnum.count, null, "item.isDone()"));
		block.getStatistics().add(new StatisticsItem("meanTime", StatisticsTypeEnum.average, "item.time", "true"));

		model.add(new JavaClass("OrderRecord")).setDescription("A row of the order log.");
		Dimension region = model.add(new Dimension("Region", DimensionTypeEnum.enumeration));
		region.getItems().add(new DimensionItem("North", 0));
		region.getItems().add(new DimensionItem("South", 1));

		Experiment simulation = model.add(new Experiment("Simulation", main));
		at(simulation.add(new PlainVariable("runCount")), 20, 20);
		at(simulation.add(new Function("printSummary")), 20, 60);
		at(simulation.add(new Control("runButton")
		{
		}), 20, 100).setTypeName("Button");

		OptimizationExperiment optimization = model.add(new OptimizationExperiment("Optimization", main));
		ParamVariationExperiment variation = model.add(new ParamVariationExperiment("Variation", main));
		for (Parameter parameter : main.getParameters())
		{
			optimization.getParameterValuesStore().setParameterValue(parameter, new OptimizationExperimentParamValue(
					OptimizationExperimentParamValue.Type.CONTINUOUS, null, "1", "10", "1", "5"));
			variation.getRangeVariationParamValues().setParameterValue(parameter,
					new RangeVariationParamValue(RangeVariationParamValue.Type.RANGE, null, "1", "10", "3"));
		}
		optimization.getModelTimeProperties().getAdditionalStopConditions().add(new ConditionBase(true, "inventory < 0"));
		variation.getModelTimeProperties().getAdditionalStopConditions().add(new ConditionBase(false, "time() > 100"));
		model.add(new CustomExperiment("Calibration"));
		return model;
	}

	private static void addGeneral(ActiveObjectClass main)
	{
		Parameter rate = at(main.add(new Parameter("arrivalRate")), 20, 20);
		rate.setDescription("Orders per day.");
		rate.setProperty("Type", "Type", "General", "double");
		rate.setProperty("Default value", "Default value", "General", "5");
		rate.setReportProperty("Default value", null);
		rate.getParamEditor().setLabel("Arrival rate");
		rate.getParamEditor().getPredefParamValues().add(new PredefParamValue("Low", "1"));
		Parameter mode = at(main.add(new Parameter("mode")), 20, 50);
		mode.getParamEditor().getPredefParamValues().add(new PredefParamValue("Fast", "true"));
		rate.getParamEditor().getHideConditions().add(new HideCondition(mode, HideCondition.Operation.EQUALS, "true"));

		at(main.add(new PlainVariable("inventoryCost")), 20, 80).setProperty("Initial value", "Initial value", "General", "0");
		at(main.add(new CollectionVariable("orders")), 20, 110);
		at(main.add(new Event("dailyReport")), 20, 140).setProperty("Trigger type", "Trigger type", "Trigger", "Timeout");
		DynamicEvent delivery = at(main.add(new DynamicEvent("Delivery")), 20, 170);
		delivery.getParameters().add(new MethodArgument("quantity", "int"));
		Function cost = at(main.add(new Function("totalCost")), 20, 200);
		cost.getArguments().add(new MethodArgument("units", "double"));
		cost.setProperty("Function body", "Function body", "Code", "return units * 2;");
		TableFunction demand = at(main.add(new TableFunction("demandCurve")), 20, 230);
		demand.getValues().add(new TableFunctionValue(0, 10));
		demand.getValues().add(new TableFunctionValue(1, 12.5));

		Schedule shifts = at(main.add(new Schedule("shifts", RepresentationTypeEnum.week,
				RepresentationModeEnum.intervals, IntervalsDefinitionEnum.listOfRangesWithPriority)), 20, 260);
		for (int day = 0; day < 5; day++)
		{
			shifts.getIntervals().add(new Interval((24 * day + 8) * HOUR, (24 * day + 17) * HOUR, 1));
		}
		shifts.getExceptions().add(new com.xj.anylogic.objectmodel.elements.graphical.schedule.Exception(
				1767225600000L, 1767312000000L, true, 0));
		at(main.add(new Port("orderIn")), 20, 290);
		at(main.add(new Environment("environment")), 20, 320);
	}

	private static void addSystemDynamics(ActiveObjectClass main)
	{
		StockVariable inventory = at(main.add(new StockVariable("Inventory")), 300, 20);
		StockVariable backlog = at(main.add(new StockVariable("Backlog")), 500, 20);
		Flow shipments = at(main.add(new Flow("shipments", inventory, backlog)), 340, 30);
		shipments.getPointList().addPoint(new Point(0, 0));
		shipments.getPointList().addPoint(new Point(150, 0));
		AuxVariable demand = at(main.add(new AuxVariable("demand")), 420, 100);
		main.add(new Link("link", demand, inventory));
		at(main.add(new CausalLoop("R1")), 420, 25);
		inventory.setArray(true);
		inventory.getCustomExpressions().add(new CustomExpression(inventory, "100",
				new DimensionItemReference("North", null), new DimensionReference("Region")));
		at(main.add(new AuxVariable("forecast")), 300, 150);
	}

	private static void addStatechartAndActionChart(ActiveObjectClass main)
	{
		Statechart statechart = main.add(new Statechart(at(new EntryPoint("orderState"), 700, 20)));
		at(statechart.add(new AbstractStateChartElement("Waiting")
		{
		}), 700, 60).setTypeName("State");
		at(statechart.add(new AbstractStateChartElement("Shipped")
		{
		}), 700, 120).setTypeName("State");
		at(statechart.add(new AbstractStateChartElement("ship")
		{
		}), 700, 90).setTypeName("Transition");

		ActionChart chart = at(main.add(new ActionChart("reorder")), 700, 200);
		chart.getArguments().add(new MethodArgument("level", "int"));
		AbstractActionElement decision = at(new AbstractActionElement("belowMinimum")
		{
		}, 700, 230);
		decision.setTypeName("Decision");
		chart.addElement(decision);
	}

	private static void addPresentation(ActiveObjectClass main)
	{
		MarkupAggregator network = at(main.add(new MarkupAggregator("network")), 40, 500);
		at(network.add(new AbstractAreaMarkup("warehouseNode")
		{
		}), 60, 520).setTypeName("Rectangular Node");
		at(main.add(new AbstractShape("background")
		{
		}), 0, 450).setTypeName("Rectangle");
		Group legend = at(main.add(new Group("legend")), 300, 450);
		at(legend.add(new AbstractShape("legendText")
		{
		}), 300, 460).setTypeName("Text");
		CADDrawing plan = at(main.add(new CADDrawing("floorPlan")), 300, 500);
		plan.getLayers().add(new CADDrawing.CADLayer("walls", true));
		GISMap map = at(main.add(new GISMap("map")), 300, 550);
		map.getShapeFiles().add(new GISShapeFile("roads.shp", "roads.dbf", 2, 0xFF808080, null));
		at(main.add(new ViewArea("overview")), 0, 600);
		FileChooser chooser = at(main.add(new FileChooser("inputChooser")), 500, 450);
		chooser.getFilters().add(new Pair<String, String>("Excel files", "*.xlsx"));
		at(main.add(new AbstractDataElement("deliveryTimes")
		{
		}), 500, 500).setTypeName("Data Set");
	}

	private static void addCharts(ActiveObjectClass main)
	{
		AbstractOrdinaryChart bar = at(main.add(new AbstractOrdinaryChart("costChart")
		{
		}), 40, 700);
		bar.setTypeName("Bar Chart");
		bar.getDataItems().add(new DataItem("Cost", "inventoryCost", 0xFF1E90FF));
		Plot plot = at(main.add(new Plot("scatter")), 240, 700);
		plot.getDatasetExpressions().add(new PlotExpression("Orders", null, "time()", "orders.size()", 0xFFFF0000, "circle", 1));
		TimePlot timePlot = at(main.add(new TimePlot("inventoryPlot")), 440, 700);
		timePlot.getDatasetExpressions().add(new PlotExpression("Inventory", "inventoryData", null, null, 0xFF008000, "none", 2));
		at(main.add(new TimeStackChart("stack")), 40, 800).getDatasetExpressions()
				.add(new ColoredExpression("Backlog", null, "backlog", 0xFFFFA500));
		TimeColorChart colors = at(main.add(new TimeColorChart("states")), 240, 800);
		colors.getDatasetExpressions().add(new ColoredExpression("State", "stateData", null, null));
		colors.getColorConditionExpressions().add(new ColoredExpression(null, "inventory < 10", null, 0xFFFF0000));
		at(main.add(new Histogram("deliveryHistogram")), 440, 800).getHistogramDataExpressions().add(
				new HistogramExpression("Delivery", "deliveryTimes", 0xFF0000FF, 0xFF00FF00, 0xFF000000, 1, null, null));
		at(main.add(new Histogram2D("density")), 640, 800).getHistogramDataExpressions()
				.add(new ColoredExpression("Density", "densityData", null, 0xFF800080));
	}

	private static void addConnectivity(ActiveObjectClass main)
	{
		at(main.add(new Database("database")), 40, 900).setProperty("Connection", "Connection", "General", "orders.db");
		at(main.add(new Query("loadOrders")), 140, 900).getMappingList().add(new Pair<String, String>("qty", "quantity"));
		at(main.add(new KeyValueTable("settings")), 240, 900);
		at(main.add(new Insert("logOrder")), 340, 900).getMappingList().add(new Pair<String, String>("qty", "quantity"));
		MappingTable table = new MappingTable("id = 1");
		table.getMappingList().add(new Pair<String, String>("qty", "0"));
		at(main.add(new Update("resetOrder")), 440, 900).getMappingTables().add(table);
		at(main.add(new TextFile("log")), 540, 900);
		at(main.add(new ExcelFile("inputs")), 640, 900);
	}

	private static <T extends com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement> T at(T element,
			double x, double y)
	{
		element.setPosition(x, y);
		return element;
	}
}
