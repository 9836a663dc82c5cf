package com.xj.anylogic.report;

import com.xj.anylogic.ImageManager;
import com.xj.anylogic.objectmodel.elements.AbstractContainerElement;
import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.Function;
import com.xj.anylogic.objectmodel.elements.graphical.action.AbstractActionElement;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.charts.AbstractChart;
import com.xj.anylogic.objectmodel.elements.graphical.analysis.data.AbstractDataElement;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Database;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.ExcelFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Insert;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.KeyValueTable;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Query;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.TextFile;
import com.xj.anylogic.objectmodel.elements.graphical.connectivity.Update;
import com.xj.anylogic.objectmodel.elements.graphical.controls.Control;
import com.xj.anylogic.objectmodel.elements.graphical.event.DynamicEvent;
import com.xj.anylogic.objectmodel.elements.graphical.event.Event;
import com.xj.anylogic.objectmodel.elements.graphical.markup.AbstractMarkup;
import com.xj.anylogic.objectmodel.elements.graphical.ports.Port;
import com.xj.anylogic.objectmodel.elements.graphical.schedule.Schedule;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.AbstractShape;
import com.xj.anylogic.objectmodel.elements.graphical.shapes.ViewArea;
import com.xj.anylogic.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import com.xj.anylogic.objectmodel.elements.graphical.tablefunction.TableFunction;
import com.xj.anylogic.objectmodel.elements.graphical.variables.CollectionVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.DynamicVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;
import com.xj.anylogic.report.resources.ReportMessages;
import com.xj.anylogic.ui.UIMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Report categories of model elements. Each constant carries a display label, whether it is
 * selected by default, and an icon file name. Each constant also implements its own check for
 * whether the model contains any elements of that category.
 */
public enum ReportElementCategoryEnum
{
  /**
   * Counts only elements directly under classes and experiments. Classes are checked for
   * parameters, events, dynamic events, variables, functions, table functions, schedules and
   * ports. Experiments are checked only for variables, functions, table functions and schedules.
   */
  GENERAL(UIMessages.general, true, "ModelPalette_view.gif")
  {
    @Override
    public boolean isInModel(Model model)
    {
      // One raw iterator is reused by every inner loop. Each cast assumes its getter yields only
      // the named element type, otherwise a ClassCastException is thrown.
      Iterator elementIterator;
      for (Iterator classIterator = model.getActiveObjectClasses().iterator(); classIterator.hasNext(); )
      {
        ActiveObjectClass aoc = (ActiveObjectClass)classIterator.next();

        // An excluded class hides all its elements, whatever their own exclude flags say.
        if (!aoc.isExcludeFromBuild()) {
          for (elementIterator = aoc.getParameters().iterator(); elementIterator.hasNext(); ) { Parameter parameter = (Parameter)elementIterator.next();
            if (!parameter.isExcludeFromBuild())
              return true; }
          for (elementIterator = aoc.getEvents().iterator(); elementIterator.hasNext(); ) { Event event = (Event)elementIterator.next();
            if (!event.isExcludeFromBuild())
              return true; }
          for (elementIterator = aoc.getDynamicEvents().iterator(); elementIterator.hasNext(); ) { DynamicEvent dEvent = (DynamicEvent)elementIterator.next();
            if (!dEvent.isExcludeFromBuild())
              return true; }
          for (elementIterator = aoc.getPlainVariables().iterator(); elementIterator.hasNext(); ) { PlainVariable plainVar = (PlainVariable)elementIterator.next();
            if (!plainVar.isExcludeFromBuild())
              return true; }
          for (elementIterator = aoc.getCollectionVariables().iterator(); elementIterator.hasNext(); ) { CollectionVariable collVar = (CollectionVariable)elementIterator.next();
            if (!collVar.isExcludeFromBuild())
              return true; }
          for (elementIterator = aoc.getFunctions().iterator(); elementIterator.hasNext(); ) { Function function = (Function)elementIterator.next();
            if (!function.isExcludeFromBuild())
              return true; }
          for (elementIterator = aoc.getTableFunctions().iterator(); elementIterator.hasNext(); ) { TableFunction tableFunction = (TableFunction)elementIterator.next();
            if (!tableFunction.isExcludeFromBuild())
              return true; }
          for (elementIterator = aoc.getSchedules().iterator(); elementIterator.hasNext(); ) { Schedule schedule = (Schedule)elementIterator.next();
            if (!schedule.isExcludeFromBuild())
              return true; }
          for (elementIterator = aoc.getPorts().iterator(); elementIterator.hasNext(); ) { Port port = (Port)elementIterator.next();
            if (!port.isExcludeFromBuild())
              return true; }
        }
      }
      // Experiments are scanned only when no class produced a match. The order of the scans
      // changes the cost, not the result.
      for (Iterator experimentIterator = model.getExperiments().iterator(); experimentIterator.hasNext(); ) { Experiment experiment = (Experiment)experimentIterator.next();

        if (!experiment.isExcludeFromBuild()) {
          for (elementIterator = experiment.getPlainVariables().iterator(); elementIterator.hasNext(); ) { PlainVariable plainVar = (PlainVariable)elementIterator.next();
            if (!plainVar.isExcludeFromBuild())
              return true; }
          for (elementIterator = experiment.getCollectionVariables().iterator(); elementIterator.hasNext(); ) { CollectionVariable collVar = (CollectionVariable)elementIterator.next();
            if (!collVar.isExcludeFromBuild())
              return true; }
          for (elementIterator = experiment.getFunctions().iterator(); elementIterator.hasNext(); ) { Function function = (Function)elementIterator.next();
            if (!function.isExcludeFromBuild())
              return true; }
          for (elementIterator = experiment.getTableFunctions().iterator(); elementIterator.hasNext(); ) { TableFunction tableFunction = (TableFunction)elementIterator.next();
            if (!tableFunction.isExcludeFromBuild())
              return true; }
          for (elementIterator = experiment.getSchedules().iterator(); elementIterator.hasNext(); ) { Schedule schedule = (Schedule)elementIterator.next();
            if (!schedule.isExcludeFromBuild())
              return true; }
        }
      }
      return false;
    }
  },
  /**
   * Only classes are scanned here; dynamic variables in experiments are never considered.
   */
  SYSTEM_DYNAMICS(UIMessages.systemDynamics, true, "SDPalette_view.png")
  {
    @Override
    public boolean isInModel(Model model)
    {
      Iterator elementIterator;
      for (Iterator classIterator = model.getActiveObjectClasses().iterator(); classIterator.hasNext(); )
      {
        ActiveObjectClass aoc = (ActiveObjectClass)classIterator.next();

        if (!aoc.isExcludeFromBuild()) {
          for (elementIterator = aoc.getDynamicVariables().iterator(); elementIterator.hasNext(); ) { DynamicVariable dynamicVar = (DynamicVariable)elementIterator.next();
            if (!dynamicVar.isExcludeFromBuild())
              return true; }
        }
      }
      return false;
    }
  },
  PRESENTATION(UIMessages.presentation, true, "PresentationPalette_view.gif")
  {
    @Override
    public boolean isInModel(Model model)
    {
      // Classes and experiments are merged into one list so a single loop covers both. Entries
      // that are not AbstractContainerElement are skipped rather than cast.
      Collection<Object> containers = new ArrayList<>();
      containers.addAll(model.getActiveObjectClasses());
      containers.addAll(model.getExperiments());
      Iterator elementIterator;
      for (Object container : containers)
      {
        if (!(container instanceof AbstractContainerElement))
          continue;
        AbstractContainerElement element = (AbstractContainerElement)container;

        if (!element.isExcludeFromBuild()) {
          for (elementIterator = element.getShapes().iterator(); elementIterator.hasNext(); ) { AbstractShape shape = (AbstractShape)elementIterator.next();
            if (!shape.isExcludeFromBuild())
              return true; }
          for (elementIterator = element.getViewAreas().iterator(); elementIterator.hasNext(); ) { ViewArea viewArea = (ViewArea)elementIterator.next();
            if (!viewArea.isExcludeFromBuild())
              return true; }
        }
      }
      return false;
    }
  },
  /**
   * The only category that is not selected by default.
   */
  MARKUP(UIMessages.markup, false, "MarkupPalette_view.png")
  {
    @Override
    public boolean isInModel(Model model)
    {
      Iterator elementIterator;
      for (Iterator classIterator = model.getActiveObjectClasses().iterator(); classIterator.hasNext(); )
      {
        ActiveObjectClass aoc = (ActiveObjectClass)classIterator.next();

        if (!aoc.isExcludeFromBuild()) {
          for (elementIterator = aoc.getMarkups().iterator(); elementIterator.hasNext(); ) { AbstractMarkup markup = (AbstractMarkup)elementIterator.next();
            if (!markup.isExcludeFromBuild())
              return true; }
          // A second collection of markup is checked as well. An element present in both lists is
          // harmless, because the first match returns.
          for (elementIterator = aoc.getMarkupElements(true).iterator(); elementIterator.hasNext(); ) { AbstractMarkup markup = (AbstractMarkup)elementIterator.next();
            if (!markup.isExcludeFromBuild())
              return true; }
        }
      }
      return false;
    }
  },
  CONTROLS(UIMessages.controls, true, "ControlsPalette_view.gif")
  {
    @Override
    public boolean isInModel(Model model)
    {
      Collection<Object> containers = new ArrayList<>();
      containers.addAll(model.getActiveObjectClasses());
      containers.addAll(model.getExperiments());
      Iterator elementIterator;
      for (Object container : containers)
      {
        if (!(container instanceof AbstractContainerElement))
          continue;
        AbstractContainerElement element = (AbstractContainerElement)container;

        if (!element.isExcludeFromBuild()) {
          for (elementIterator = element.getControls().iterator(); elementIterator.hasNext(); ) { Control control = (Control)elementIterator.next();
            if (!control.isExcludeFromBuild())
              return true; }
        }
      }
      return false;
    }
  },
  ANALYSIS(UIMessages.analysis, true, "DataSet_edit.gif")
  {
    @Override
    public boolean isInModel(Model model)
    {
      Collection<Object> containers = new ArrayList<>();
      containers.addAll(model.getActiveObjectClasses());
      containers.addAll(model.getExperiments());
      Iterator elementIterator;
      for (Object container : containers)
      {
        if (!(container instanceof AbstractContainerElement))
          continue;
        AbstractContainerElement element = (AbstractContainerElement)container;

        if (!element.isExcludeFromBuild()) {
          for (elementIterator = element.getAnalysisDataElements().iterator(); elementIterator.hasNext(); ) { AbstractDataElement dataElement = (AbstractDataElement)elementIterator.next();
            if (!dataElement.isExcludeFromBuild())
              return true; }
        }
      }
      return false;
    }
  },
  CHARTS(UIMessages.charts, true, "AnalysisPalette_view.gif")
  {
    @Override
    public boolean isInModel(Model model)
    {
      Collection<Object> containers = new ArrayList<>();
      containers.addAll(model.getActiveObjectClasses());
      containers.addAll(model.getExperiments());
      Iterator elementIterator;
      for (Object container : containers)
      {
        if (!(container instanceof AbstractContainerElement))
          continue;
        AbstractContainerElement element = (AbstractContainerElement)container;

        if (!element.isExcludeFromBuild()) {
          for (elementIterator = element.getCharts().iterator(); elementIterator.hasNext(); ) { AbstractChart chart = (AbstractChart)elementIterator.next();
            if (!chart.isExcludeFromBuild())
              return true; }
        }
      }
      return false;
    }
  },
  STATECHARTS(UIMessages.statecharts, true, "StatechartPalette_view.png")
  {
    @Override
    public boolean isInModel(Model model)
    {
      Iterator elementIterator;
      for (Iterator classIterator = model.getActiveObjectClasses().iterator(); classIterator.hasNext(); )
      {
        ActiveObjectClass aoc = (ActiveObjectClass)classIterator.next();

        if (!aoc.isExcludeFromBuild()) {
          for (elementIterator = aoc.getStateChartElements().iterator(); elementIterator.hasNext(); ) { AbstractStateChartElement stateChartElement = (AbstractStateChartElement)elementIterator.next();
            if (!stateChartElement.isExcludeFromBuild())
              return true; }
        }
      }
      return false;
    }
  },
  ACTIONCHARTS(UIMessages.actioncharts, true, "ActionPalette_view.gif")
  {
    @Override
    public boolean isInModel(Model model)
    {
      Iterator elementIterator;
      for (Iterator classIterator = model.getActiveObjectClasses().iterator(); classIterator.hasNext(); )
      {
        ActiveObjectClass aoc = (ActiveObjectClass)classIterator.next();

        if (!aoc.isExcludeFromBuild()) {
          for (elementIterator = aoc.getActionChartElements().iterator(); elementIterator.hasNext(); ) { AbstractActionElement actionElement = (AbstractActionElement)elementIterator.next();
            if (!actionElement.isExcludeFromBuild())
              return true; }
        }
      }
      return false;
    }
  },
  PROCESS_FLOWCHARTS(ReportMessages.processFlowcharts, true, "source16.png")
  {
    @Override
    public boolean isInModel(Model model)
    {
      Iterator elementIterator;
      for (Iterator classIterator = model.getActiveObjectClasses().iterator(); classIterator.hasNext(); )
      {
        ActiveObjectClass aoc = (ActiveObjectClass)classIterator.next();

        if (!aoc.isExcludeFromBuild()) {
          // an embedded object counts if its class resolves to a flowchart block or lives in a library package
          for (elementIterator = aoc.getEmbeddedObjects().iterator(); elementIterator.hasNext(); ) { EmbeddedObject object = (EmbeddedObject)elementIterator.next();
            // Resolution is required for both alternatives, not only for the flowchart test. An
            // unresolved reference never counts, even when its package name is in
            // LIBRARY_PACKAGES. The short-circuit also keeps getClassElement from being reached on
            // an unresolved reference. The cast assumes a resolved class element is an
            // ActiveObjectClass.
            if (!object.isExcludeFromBuild() && object.getAocReference().isResolved()
                && (((ActiveObjectClass)object.getAocReference().getClassElement()).isFlowchartBlock()
                    || ModelUtilities.LIBRARY_PACKAGES.contains(object.getAocReference().getPackageName())))
              return true; }
        }
      }
      return false;
    }
  },
  CONNECTIVITY(UIMessages.connectivity, true, "ConnectivityPalette_view.gif")
  {
    @Override
    public boolean isInModel(Model model)
    {
      // Unlike the class-only categories, connectivity elements in experiments count too.
      Collection<Object> containers = new ArrayList<>();
      containers.addAll(model.getActiveObjectClasses());
      containers.addAll(model.getExperiments());
      Iterator elementIterator;
      for (Object container : containers)
      {
        if (!(container instanceof AbstractContainerElement))
          continue;
        AbstractContainerElement element = (AbstractContainerElement)container;

        if (!element.isExcludeFromBuild()) {
          for (elementIterator = element.getDatabases().iterator(); elementIterator.hasNext(); ) { Database database = (Database)elementIterator.next();
            if (!database.isExcludeFromBuild())
              return true; }
          for (elementIterator = element.getQueries().iterator(); elementIterator.hasNext(); ) { Query query = (Query)elementIterator.next();
            if (!query.isExcludeFromBuild())
              return true; }
          for (elementIterator = element.getTables().iterator(); elementIterator.hasNext(); ) { KeyValueTable table = (KeyValueTable)elementIterator.next();
            if (!table.isExcludeFromBuild())
              return true; }
          for (elementIterator = element.getInserts().iterator(); elementIterator.hasNext(); ) { Insert insert = (Insert)elementIterator.next();
            if (!insert.isExcludeFromBuild())
              return true; }
          for (elementIterator = element.getUpdates().iterator(); elementIterator.hasNext(); ) { Update update = (Update)elementIterator.next();
            if (!update.isExcludeFromBuild())
              return true; }
          for (elementIterator = element.getTextFiles().iterator(); elementIterator.hasNext(); ) { TextFile textFile = (TextFile)elementIterator.next();
            if (!textFile.isExcludeFromBuild())
              return true; }
          for (elementIterator = element.getExcelFiles().iterator(); elementIterator.hasNext(); ) { ExcelFile excelFile = (ExcelFile)elementIterator.next();
            if (!excelFile.isExcludeFromBuild())
              return true; }
        }
      }
      return false;
    }
  }
  ;

  private final String label;
  private final boolean includedByDefault;
  private final String iconName;

  private ReportElementCategoryEnum(String label, boolean includedByDefault, String iconName)
  {
    this.label = label;
    this.includedByDefault = includedByDefault;
    this.iconName = iconName;
  }

  /**
   * Returns true as soon as one element of the category is found that is not excluded from the
   * build and whose owner is not excluded either. A model with no classes or experiments gives
   * false.
   */
  public abstract boolean isInModel(Model model);

  /**
   * Returns the localized label, so a constant shown as text appears under its category name.
   */
  @Override
  public String toString()
  {
    return this.label;
  }

  public boolean isIncludedByDefault() {
    return this.includedByDefault;
  }

  /**
   * Every call creates a new SWT Image, and the caller owns it and must dispose it. Returns null
   * when no icon of that name exists under icons/eview16/. Requires the report plugin to be
   * running, because getDefault() is null otherwise.
   */
  public Image getImage() {
    ImageDescriptor desc = ImageManager.getInstance(ReportPlugin.getDefault().getBundle()).findImage("icons/eview16/" + this.iconName);
    if (desc == null) {
      return null;
    }
    return desc.createImage();
  }
}
