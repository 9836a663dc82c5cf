/*
 * Tests DescriptorsFactory.getModelDescriptor on a small in-memory model. Each test adds elements
 * to the class Main, sets flags in the elements and categories maps, then calls describe() and
 * unpacks the nested JRBeanCollectionDataSource results with rows, first and general. describe()
 * selects every top-level child that a test has not mapped and turns GENERAL on unless it is
 * already set, so a test only states its exclusions and extra categories. The model and maps are
 * instance fields, so each test method gets its own.
 */
package com.xj.anylogic.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.ParamValue;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.Plot;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Flow;
import com.xj.anylogic.objectmodel.elements.graphical.connections.Link;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Exception;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Interval;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.IntervalsDefinitionEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.RepeatTimeIntervalEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.RepresentationModeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.RepresentationTypeEnum;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Schedule;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CausalLoop;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CustomExpression;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.StockVariable;
import com.xj.anylogic.objectmodel.elements.references.DimensionItemReference;
import com.xj.anylogic.objectmodel.elements.references.DimensionReference;
import com.xj.anylogic.objectmodel.elements.references.StatechartReference;

import descriptors.AOCDescriptor;
import descriptors.CustomExpressionDescriptor;
import descriptors.DynamicVariableDescriptor;
import descriptors.ElementDescriptor;
import descriptors.EmbeddedObjectDescriptor;
import descriptors.EmbeddedObjectParameterDescriptor;
import descriptors.GeneralDescriptor;
import descriptors.ImageDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.SDDiagramDescriptor;
import descriptors.ScheduleDescriptor;
import descriptors.ScheduleExceptionDayDescriptor;
import descriptors.ScheduleIntervalDescriptor;
import descriptors.ScheduleIntervalTimeDescriptor;
import descriptors.ScheduleWeekIntervalDescriptor;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.eclipse.draw2d.geometry.Point;

import org.junit.Test;

public class DescriptorsFactoryTest
{
  /**
   * Schedule times are given in milliseconds; 8 * HOUR is 08:00 of the first day.
   */
  private static final long HOUR = 3600000L;

  private final Model model = new Model("Model", "model");
  /**
   * describeMain takes the first AOC descriptor, relying on Main being the first class added.
   */
  private final ActiveObjectClass main = model.add(new ActiveObjectClass("Main"));
  private final Map<AbstractModelElement, Boolean> elements = new HashMap<AbstractModelElement, Boolean>();
  private final Map<ReportElementCategoryEnum, Boolean> categories = new HashMap<ReportElementCategoryEnum, Boolean>();

  @Test
  public void leavesOutUnselectedAndExcludedElementsAndSectionsOfCategoriesOff()
  {
    ActiveObjectClass other = model.add(new ActiveObjectClass("Other"));
    // An explicit false survives describe()'s putIfAbsent, so Other is left out.
    elements.put(other, false);
    main.add(new Parameter("kept"));
    // Selected, but excluded from build, so it is expected to be dropped like an unselected
    // element.
    main.add(new Parameter("excluded")).setExcludeFromBuild(true);
    main.add(new Plot("plot"));
    // With CHARTS off the plot list is expected to be null rather than an empty source.
    categories.put(ReportElementCategoryEnum.CHARTS, false);

    List<AOCDescriptor> aocs = rows(describe().getAocs());
    assertEquals(Arrays.asList("Main"), names(aocs));
    assertEquals(Arrays.asList("kept"), names(rows(aocs.get(0).getParameters())));
    assertNull(aocs.get(0).getPlots());
    assertNull(aocs.get(0).getStatecharts());
  }

  @Test
  public void ordersPropertiesByCategoryAndFormatsTheirValues()
  {
    Parameter parameter = main.add(new Parameter("rate"));
    // 0xFFFF0000 is opaque red; the alpha byte is dropped, giving #FF0000.
    parameter.setProperty("Line color", "Line color", "Appearance", 0xFFFF0000);
    parameter.setProperty("Values", "Values", "General", new double[] { 1.0, 2.5 });
    parameter.setProperty("Width", "Width", "Appearance", "2");
    // References are expected as owner.name joined by ", ": Main.a, Agent.b.
    parameter.setProperty("Charts", "Charts", "Appearance",
        Arrays.asList(new StatechartReference("Main", "a"), new StatechartReference("Agent", "b")));
    // An empty value is expected to produce no row, so no Advanced row appears.
    parameter.setProperty("Empty", "Empty", "Advanced", "");
    // After this, Width is expected under General with its value 2 kept, not under Appearance
    // where it was set.
    parameter.setReportProperty("Width", null);

    List<String> rows = new ArrayList<String>();
    for (PropertyDescriptor row : this.<PropertyDescriptor> rows(general(describeMain().getParameters()).getProperties()))
    {
      rows.add(row.getCategory() + "|" + row.getName() + "|" + row.getValue());
    }
    // General rows come before Appearance rows; the double array is joined as 1.0, 2.5, and Name
    // and Object Type Name are added by the factory itself.
    assertEquals(Arrays.asList("General|Values|1.0, 2.5", "General|Name|rate", "General|Object Type Name|Parameter",
        "General|Width|2", "Appearance|Charts|Main.a, Agent.b", "Appearance|Line color|#FF0000"), rows);
  }

  @Test
  public void trimsDescriptionsAndDropsBlankOnes()
  {
    // Leading spaces and the trailing newline are expected to be trimmed, leaving Notes.
    main.add(new Parameter("described")).setDescription("  Notes \n");
    main.add(new Parameter("blank")).setDescription("   ");
    List<ElementDescriptor> parameters = rows(describeMain().getParameters());
    DescriptionDescriptor description = first(general(parameters.get(0)).getDescription());
    assertEquals("Notes", description.getDescription());
    // A whitespace-only description gives a null source, not a row with empty text.
    assertNull(general(parameters.get(1)).getDescription());
  }

  @Test
  public void groupsConnectedSystemDynamicsVariablesIntoDiagrams()
  {
    AuxVariable a = main.add(new AuxVariable("a"));
    AuxVariable b = main.add(new AuxVariable("b"));
    StockVariable c = main.add(new StockVariable("c"));
    StockVariable d = main.add(new StockVariable("d"));
    AuxVariable e = main.add(new AuxVariable("e"));
    AuxVariable f = main.add(new AuxVariable("f"));
    main.add(new AuxVariable("alone"));
    main.add(new Link("ab", a, b));
    main.add(new Link("ef", e, f));
    // cd joins c and d, and bc joins that chain to a-b, so a, b, c and d form one diagram; the
    // flow is listed among its variables, the links are not.
    main.add(new Flow("cd", c, d));
    main.add(new Link("bc", b, c));
    categories.put(ReportElementCategoryEnum.SYSTEM_DYNAMICS, true);

    AOCDescriptor aoc = describeMain();
    List<SDDiagramDescriptor> diagrams = rows(aoc.getSdDiagrams());
    // Expected diagram order puts the group holding a before the group holding e.
    assertEquals(Arrays.asList("a", "b", "c", "d", "cd"), names(rows(diagrams.get(0).getDynamicVariables())));
    assertEquals(Arrays.asList("e", "f"), names(rows(diagrams.get(1).getDynamicVariables())));
    assertNotNull(diagrams.get(0).getImage());
    // A variable with no connection stays in the class's own list instead of a diagram.
    assertEquals(Arrays.asList("alone"), names(rows(aoc.getDynamicVariables())));
  }

  @Test
  public void boundsADiagramSeededByAFlowByTheFlowsOwnPoints()
  {
    Flow flow = main.add(new Flow("cd", main.add(new StockVariable("c")), main.add(new StockVariable("d"))));
    flow.setPosition(300, 300);
    flow.getPointList().addPoint(new Point(0, 0));
    flow.getPointList().addPoint(new Point(100, 0));
    AuxVariable b = main.add(new AuxVariable("b"));
    b.setPosition(350, 350);
    main.add(new Link("cb", flow, b)).setPosition(350, 325);
    // The loop at (10, 200) has no connection to the flow or b; the check below expects the pixels
    // around that spot to be pure white, meaning nothing of the loop was drawn.
    main.add(new CausalLoop("R")).setPosition(10, 200);
    categories.put(ReportElementCategoryEnum.SYSTEM_DYNAMICS, true);

    SDDiagramDescriptor diagram = first(describeMain().getSdDiagrams());
    BufferedImage image = (BufferedImage) this.<ImageDescriptor> first(diagram.getImage()).getImage();
    for (int x = 20; x < 80; x++)
    {
      for (int y = 195; y < 230; y++)
      {
        // Masking with 0xFFFFFF drops alpha, so only RGB is compared with white.
        assertEquals("the loop outside the diagram is drawn at " + x + ", " + y, 0xFFFFFF, image.getRGB(x, y) & 0xFFFFFF);
      }
    }
  }

  @Test
  public void labelsCustomExpressionsByTheirVariableKind()
  {
    StockVariable stock = arrayVariable(new StockVariable("S"));
    AuxVariable aux = arrayVariable(new AuxVariable("F"));
    // The anonymous subclass gives a dynamic variable that is neither a stock nor an aux variable.
    DynamicVariable other = arrayVariable(new DynamicVariable("X")
    {
    });
    for (DynamicVariable variable : Arrays.asList(stock, aux, other))
    {
      variable.getCustomExpressions().add(new CustomExpression(variable, "1", new DimensionItemReference("north", null),
          new DimensionReference("Region")));
    }
    categories.put(ReportElementCategoryEnum.SYSTEM_DYNAMICS, true);

    List<String> labels = new ArrayList<String>();
    for (DynamicVariableDescriptor variable : this.<DynamicVariableDescriptor> rows(describeMain().getDynamicVariables()))
    {
      labels.add(this.<CustomExpressionDescriptor> first(variable.getCustomExpressions()).getDimension());
    }
    // Stock gives d(S [dims])/dt =, aux gives F [dims] =, and any other kind only the dimension
    // list; dims is the item north then the dimension Region, joined by ", ".
    assertEquals(Arrays.asList("d(S [north, Region])/dt =", "F [north, Region] =", "north, Region"), labels);
  }

  @Test
  public void describesSchedulesByTheirTypeAndMode()
  {
    Schedule week = schedule("week", RepresentationTypeEnum.week, RepresentationModeEnum.intervals);
    week.getIntervals().add(new Interval(8 * HOUR, 17 * HOUR, 1));
    // 56 h is two days plus 8 h, so this is the same 08:00-17:00 slice on the third day; both
    // intervals are expected in one row, with days + - + - - - -.
    week.getIntervals().add(new Interval(56 * HOUR, 65 * HOUR, 1));
    week.getExceptions().add(new Exception(0, HOUR, false, 0));
    schedule("weekTimes", RepresentationTypeEnum.week, RepresentationModeEnum.startTimes);
    Schedule units = schedule("units", RepresentationTypeEnum.timeUnits, RepresentationModeEnum.intervals);
    // For timeUnits, start and end are expected in hours with a decimal: 2 * HOUR gives 2.0.
    units.getIntervals().add(new Interval(2 * HOUR, 5 * HOUR, 3));
    Schedule calendar = schedule("calendar", RepresentationTypeEnum.calendar, RepresentationModeEnum.startTimes);
    calendar.setRepeat(RepeatTimeIntervalEnum.week, 1);
    calendar.setSnapTo(new java.util.GregorianCalendar(2026, 0, 5).getTimeInMillis());
    // 32 h is one day plus 8 h, expected as Day 2 08:00.
    calendar.getIntervals().add(new Interval(32 * HOUR, 33 * HOUR, true));
    // GregorianCalendar months count from 0, so month 11 is printed as 12 in the expected day.
    calendar.getExceptions().add(new Exception(new java.util.GregorianCalendar(2026, 11, 25).getTimeInMillis(), 0, true, false));
    // All-day mode is expected to move exceptions from getExceptions to getExceptionDays.
    calendar.setAllDayExceptionMode(true);

    List<ScheduleDescriptor> schedules = rows(describeMain().getSchedules());
    ScheduleWeekIntervalDescriptor slice = first(schedules.get(0).getWeekIntervals());
    assertEquals(Arrays.asList("+", "-", "+", "-", "-", "-", "-"), slice.getDays());
    assertEquals(Arrays.asList("08:00", "17:00", "1"), Arrays.asList(slice.getStart(), slice.getEnd(), slice.getValue()));
    assertNotNull(schedules.get(0).getExceptions());
    assertNull(schedules.get(0).getWeekIntervalTimes());
    assertNotNull(schedules.get(1).getWeekIntervalTimes());
    ScheduleIntervalDescriptor interval = first(schedules.get(2).getIntervals());
    assertEquals(Arrays.asList("2.0", "5.0", "3"), Arrays.asList(interval.getStart(), interval.getEnd(), interval.getValue()));
    ScheduleIntervalTimeDescriptor time = first(schedules.get(3).getIntervalTimes());
    assertEquals("Day 2 08:00", time.getTime());
    ScheduleExceptionDayDescriptor day = first(schedules.get(3).getExceptionDays());
    assertEquals("12/25/2026", day.getDay());
    assertNull(schedules.get(3).getExceptions());
    List<String> snapTo = new ArrayList<String>();
    // Every Snap to row is collected, so the one-element expectation also checks it appears only
    // once.
    for (PropertyDescriptor property : this.<PropertyDescriptor> rows(general(schedules.get(3)).getProperties()))
    {
      if (property.getName().equals("Snap to"))
      {
        snapTo.add(property.getValue());
      }
    }
    assertEquals(Arrays.asList("01/05/2026"), snapTo);
  }

  @Test
  public void listsEmbeddedObjectParametersWithValues()
  {
    Parameter rate = new Parameter("rate");
    // The editor label is expected in place of the parameter name: Arrival rate=5.
    rate.getParamEditor().setLabel("Arrival rate");
    EmbeddedObject object = main.add(new EmbeddedObject("source", null));
    object.addParameter(new ParamValue(rate, "5"));
    // An empty value is expected to leave the parameter out.
    object.addParameter(new ParamValue(new Parameter("unset"), ""));
    object.addParameter(new ParamValue(new Parameter("capacity"), "10"));
    categories.put(ReportElementCategoryEnum.PROCESS_FLOWCHARTS, true);

    EmbeddedObjectDescriptor descriptor = first(describeMain().getEmbeddedObjects());
    List<String> parameters = new ArrayList<String>();
    for (EmbeddedObjectParameterDescriptor parameter : this.<EmbeddedObjectParameterDescriptor> rows(descriptor.getParameters()))
    {
      parameters.add(parameter.getName() + "=" + parameter.getValue());
    }
    assertEquals(Arrays.asList("Arrival rate=5", "capacity=10"), parameters);
    // No statistics were added, so the statistics source is expected to be null.
    assertNull(descriptor.getStatistics());
  }

  private <T extends DynamicVariable> T arrayVariable(T variable)
  {
    // Adds the variable to Main as an array and returns it with its own type.
    main.add(variable).setArray(true);
    return variable;
  }

  private Schedule schedule(String name, RepresentationTypeEnum type, RepresentationModeEnum mode)
  {
    return main.add(new Schedule(name, type, mode, IntervalsDefinitionEnum.listOfRangesWithPriority));
  }

  private descriptors.ModelDescriptor describe()
  {
    for (AbstractModelElement element : model.getChildren())
    {
      // putIfAbsent keeps any flag a test set earlier, such as an explicit false.
      elements.putIfAbsent(element, true);
    }
    categories.putIfAbsent(ReportElementCategoryEnum.GENERAL, true);
    return DescriptorsFactory.getModelDescriptor(model, elements, categories);
  }

  private AOCDescriptor describeMain()
  {
    return first(describe().getAocs());
  }

  @SuppressWarnings("unchecked")
  private <T> List<T> rows(JRBeanCollectionDataSource source)
  {
    // Copies the source's data into a list so tests can index rows; the cast is unchecked, so a
    // wrong T fails only when an element is used.
    return new ArrayList<T>((java.util.Collection<T>) source.getData());
  }

  private <T> T first(JRBeanCollectionDataSource source)
  {
    return this.<T> rows(source).get(0);
  }

  /**
   * Takes either a one-row source or a descriptor and returns the first GeneralDescriptor of that
   * element's general source.
   */
  private GeneralDescriptor general(Object descriptor)
  {
    if (descriptor instanceof JRBeanCollectionDataSource)
    {
      descriptor = first((JRBeanCollectionDataSource) descriptor);
    }
    return first(((ElementDescriptor) descriptor).getGeneral());
  }

  private List<String> names(List<?> descriptors)
  {
    List<String> names = new ArrayList<String>();
    for (Object descriptor : descriptors)
    {
      names.add(general(descriptor).getName());
    }
    return names;
  }
}
