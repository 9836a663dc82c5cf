/*
 * Defines the categories of model content a report can cover. Each constant carries a display
 * label, a default-inclusion flag and an icon file name, and overrides isInModel. isInModel scans
 * the model's active object classes, and for some categories its experiments as well. It returns
 * true as soon as it meets one element of that category that is not excluded from build inside a
 * container that is not excluded either. getImage reaches the icon through
 * ReportPlugin.getDefault(), so it needs the plugin instance to exist and not to have been
 * stopped.
 */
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

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public enum ReportElementCategoryEnum
{
  /**
   * Constructor arguments are the label, whether the category is included by default, and the icon
   * file name under the plugin's icon folder.
   */
  GENERAL(UIMessages.general, true, "ModelPalette_view.gif")
  {
    // True for the first included parameter, event, dynamic event, plain or collection variable,
    // function, table function, schedule or port of an included class. For experiments it looks
    // only at plain and collection variables, functions, table functions and schedules.
    @Override
    public boolean isInModel(Model model)
    {
      for (ActiveObjectClass aoc : model.getActiveObjectClasses())
      {
        // An excluded class is skipped whole, so its members do not count even when they are not
        // excluded themselves. For example, an included parameter in an excluded class leaves the
        // result false.
        if (!aoc.isExcludeFromBuild()) {
          for (Parameter parameter : aoc.getParameters()) {
            if (!parameter.isExcludeFromBuild())
              return true;
          }
          for (Event event : aoc.getEvents()) {
            if (!event.isExcludeFromBuild())
              return true;
          }
          for (DynamicEvent dEvent : aoc.getDynamicEvents()) {
            if (!dEvent.isExcludeFromBuild())
              return true;
          }
          for (PlainVariable plainVar : aoc.getPlainVariables()) {
            if (!plainVar.isExcludeFromBuild())
              return true;
          }
          for (CollectionVariable collVar : aoc.getCollectionVariables()) {
            if (!collVar.isExcludeFromBuild())
              return true;
          }
          for (Function function : aoc.getFunctions()) {
            if (!function.isExcludeFromBuild())
              return true;
          }
          for (TableFunction tableFunction : aoc.getTableFunctions()) {
            if (!tableFunction.isExcludeFromBuild())
              return true;
          }
          for (Schedule schedule : aoc.getSchedules()) {
            if (!schedule.isExcludeFromBuild())
              return true;
          }
          for (Port port : aoc.getPorts()) {
            if (!port.isExcludeFromBuild())
              return true;
          }
        }
      }
      // Reached only when no class member matched; a model with no classes and no experiments
      // returns false.
      for (Experiment experiment : model.getExperiments())
      {
        if (!experiment.isExcludeFromBuild()) {
          for (PlainVariable plainVar : experiment.getPlainVariables()) {
            if (!plainVar.isExcludeFromBuild())
              return true;
          }
          for (CollectionVariable collVar : experiment.getCollectionVariables()) {
            if (!collVar.isExcludeFromBuild())
              return true;
          }
          for (Function function : experiment.getFunctions()) {
            if (!function.isExcludeFromBuild())
              return true;
          }
          for (TableFunction tableFunction : experiment.getTableFunctions()) {
            if (!tableFunction.isExcludeFromBuild())
              return true;
          }
          for (Schedule schedule : experiment.getSchedules()) {
            if (!schedule.isExcludeFromBuild())
              return true;
          }
        }
      }
      return false;
    }
  },
  /**
   * Only dynamic variables of included classes are checked; experiments are not scanned for this
   * category.
   */
  SYSTEM_DYNAMICS(UIMessages.systemDynamics, true, "SDPalette_view.png")
  {
    @Override
    public boolean isInModel(Model model)
    {
      for (ActiveObjectClass aoc : model.getActiveObjectClasses())
      {
        if (!aoc.isExcludeFromBuild()) {
          for (DynamicVariable dynamicVar : aoc.getDynamicVariables()) {
            if (!dynamicVar.isExcludeFromBuild())
              return true;
          }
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
      // Classes and experiments are gathered into one Object collection so the same loop serves
      // both. Classes come first, so a match in a class returns before any experiment is looked
      // at.
      Collection<Object> containers = new ArrayList<>();
      containers.addAll(model.getActiveObjectClasses());
      containers.addAll(model.getExperiments());
      for (Object container : containers)
      {
        // Any container that is not an AbstractContainerElement is passed over, since the shape
        // and view-area getters exist only on that type.
        if (!(container instanceof AbstractContainerElement))
          continue;
        AbstractContainerElement element = (AbstractContainerElement)container;

        if (!element.isExcludeFromBuild()) {
          // Both shapes and view areas count, so a container holding only an included view area
          // still makes this category present.
          for (AbstractShape shape : element.getShapes()) {
            if (!shape.isExcludeFromBuild())
              return true;
          }
          for (ViewArea viewArea : element.getViewAreas()) {
            if (!viewArea.isExcludeFromBuild())
              return true;
          }
        }
      }
      return false;
    }
  },
  /**
   * The only category built with includedByDefault false, so markup is left out of a report unless
   * it is chosen.
   */
  MARKUP(UIMessages.markup, false, "MarkupPalette_view.png")
  {
    @Override
    public boolean isInModel(Model model)
    {
      for (ActiveObjectClass aoc : model.getActiveObjectClasses())
      {
        if (!aoc.isExcludeFromBuild()) {
          // Both the plain markup list and getMarkupElements(true) are checked. An element
          // returned by both calls simply returns true on the first list.
          for (AbstractMarkup markup : aoc.getMarkups()) {
            if (!markup.isExcludeFromBuild())
              return true;
          }
          for (AbstractMarkup markup : aoc.getMarkupElements(true)) {
            if (!markup.isExcludeFromBuild())
              return true;
          }
        }
      }
      return false;
    }
  },
  /**
   * Scans controls in both classes and experiments through the shared container loop.
   */
  CONTROLS(UIMessages.controls, true, "ControlsPalette_view.gif")
  {
    @Override
    public boolean isInModel(Model model)
    {
      Collection<Object> containers = new ArrayList<>();
      containers.addAll(model.getActiveObjectClasses());
      containers.addAll(model.getExperiments());
      for (Object container : containers)
      {
        if (!(container instanceof AbstractContainerElement))
          continue;
        AbstractContainerElement element = (AbstractContainerElement)container;

        if (!element.isExcludeFromBuild()) {
          for (Control control : element.getControls()) {
            if (!control.isExcludeFromBuild())
              return true;
          }
        }
      }
      return false;
    }
  },
  /**
   * Looks at analysis data elements only; charts are reported under CHARTS, so a container holding
   * only charts leaves this false.
   */
  ANALYSIS(UIMessages.analysis, true, "DataSet_edit.gif")
  {
    @Override
    public boolean isInModel(Model model)
    {
      Collection<Object> containers = new ArrayList<>();
      containers.addAll(model.getActiveObjectClasses());
      containers.addAll(model.getExperiments());
      for (Object container : containers)
      {
        if (!(container instanceof AbstractContainerElement))
          continue;
        AbstractContainerElement element = (AbstractContainerElement)container;

        if (!element.isExcludeFromBuild()) {
          for (AbstractDataElement dataElement : element.getAnalysisDataElements()) {
            if (!dataElement.isExcludeFromBuild())
              return true;
          }
        }
      }
      return false;
    }
  },
  /**
   * Same container walk as ANALYSIS but over charts, so the two categories can be present
   * independently.
   */
  CHARTS(UIMessages.charts, true, "AnalysisPalette_view.gif")
  {
    @Override
    public boolean isInModel(Model model)
    {
      Collection<Object> containers = new ArrayList<>();
      containers.addAll(model.getActiveObjectClasses());
      containers.addAll(model.getExperiments());
      for (Object container : containers)
      {
        if (!(container instanceof AbstractContainerElement))
          continue;
        AbstractContainerElement element = (AbstractContainerElement)container;

        if (!element.isExcludeFromBuild()) {
          for (AbstractChart chart : element.getCharts()) {
            if (!chart.isExcludeFromBuild())
              return true;
          }
        }
      }
      return false;
    }
  },
  /**
   * Statechart elements are looked for in classes only; experiments are not scanned.
   */
  STATECHARTS(UIMessages.statecharts, true, "StatechartPalette_view.png")
  {
    @Override
    public boolean isInModel(Model model)
    {
      for (ActiveObjectClass aoc : model.getActiveObjectClasses())
      {
        if (!aoc.isExcludeFromBuild()) {
          for (AbstractStateChartElement stateChartElement : aoc.getStateChartElements()) {
            if (!stateChartElement.isExcludeFromBuild())
              return true;
          }
        }
      }
      return false;
    }
  },
  /**
   * Action chart elements are looked for in classes only, following the same class-only pattern as
   * STATECHARTS.
   */
  ACTIONCHARTS(UIMessages.actioncharts, true, "ActionPalette_view.gif")
  {
    @Override
    public boolean isInModel(Model model)
    {
      for (ActiveObjectClass aoc : model.getActiveObjectClasses())
      {
        if (!aoc.isExcludeFromBuild()) {
          for (AbstractActionElement actionElement : aoc.getActionChartElements()) {
            if (!actionElement.isExcludeFromBuild())
              return true;
          }
        }
      }
      return false;
    }
  },
  /**
   * Unlike the other constants, this label comes from ReportMessages rather than UIMessages.
   */
  PROCESS_FLOWCHARTS(ReportMessages.processFlowcharts, true, "source16.png")
  {
    @Override
    public boolean isInModel(Model model)
    {
      for (ActiveObjectClass aoc : model.getActiveObjectClasses())
      {
        if (!aoc.isExcludeFromBuild()) {
          // an embedded object counts if its class resolves to a flowchart block or lives in a library package
          for (EmbeddedObject object : aoc.getEmbeddedObjects()) {
            // isResolved is tested before the cast and the package lookup, so an unresolved
            // reference is skipped without reaching getClassElement. The cast takes a resolved
            // reference's class element to be an ActiveObjectClass. An excluded embedded object is
            // dropped at the first test.
            if (!object.isExcludeFromBuild() && object.getAocReference().isResolved()
                && (((ActiveObjectClass)object.getAocReference().getClassElement()).isFlowchartBlock()
                    || ModelUtilities.LIBRARY_PACKAGES.contains(object.getAocReference().getPackageName())))
              return true;
          }
        }
      }
      return false;
    }
  },
  /**
   * Seven connectivity kinds are checked in each included class or experiment. The first included
   * database, query, key-value table, insert, update, text file or Excel file makes the category
   * present.
   */
  CONNECTIVITY(UIMessages.connectivity, true, "ConnectivityPalette_view.gif")
  {
    @Override
    public boolean isInModel(Model model)
    {
      Collection<Object> containers = new ArrayList<>();
      containers.addAll(model.getActiveObjectClasses());
      containers.addAll(model.getExperiments());
      for (Object container : containers)
      {
        if (!(container instanceof AbstractContainerElement))
          continue;
        AbstractContainerElement element = (AbstractContainerElement)container;

        if (!element.isExcludeFromBuild()) {
          for (Database database : element.getDatabases()) {
            if (!database.isExcludeFromBuild())
              return true;
          }
          for (Query query : element.getQueries()) {
            if (!query.isExcludeFromBuild())
              return true;
          }
          for (KeyValueTable table : element.getTables()) {
            if (!table.isExcludeFromBuild())
              return true;
          }
          for (Insert insert : element.getInserts()) {
            if (!insert.isExcludeFromBuild())
              return true;
          }
          for (Update update : element.getUpdates()) {
            if (!update.isExcludeFromBuild())
              return true;
          }
          for (TextFile textFile : element.getTextFiles()) {
            if (!textFile.isExcludeFromBuild())
              return true;
          }
          for (ExcelFile excelFile : element.getExcelFiles()) {
            if (!excelFile.isExcludeFromBuild())
              return true;
          }
        }
      }
      return false;
    }
  }
  ;

  /**
   * Text returned by toString, so the constants can be shown directly wherever a UI list calls
   * toString.
   */
  private final String label;
  /**
   * Read through isIncludedByDefault; only MARKUP sets it false.
   */
  private final boolean includedByDefault;
  /**
   * File name only; getImage prefixes the icon folder path when looking it up.
   */
  private final String iconName;

  private ReportElementCategoryEnum(String label, boolean includedByDefault, String iconName)
  {
    this.label = label;
    this.includedByDefault = includedByDefault;
    this.iconName = iconName;
  }

  /**
   * Every constant supplies its own scan. Each scan returns on the first match, so its cost grows
   * with the model only when the category is absent or found late.
   */
  public abstract boolean isInModel(Model model);

  @Override
  public String toString()
  {
    return this.label;
  }

  public boolean isIncludedByDefault() {
    return this.includedByDefault;
  }

  /**
   * Builds the path by prefixing icons/eview16/ to iconName and asks the plugin bundle's
   * ImageManager for a descriptor. It returns null when no descriptor is found.
   */
  public Image getImage() {
    ImageDescriptor desc = ImageManager.getInstance(ReportPlugin.getDefault().getBundle()).findImage("icons/eview16/" + this.iconName);
    if (desc == null) {
      return null;
    }
    // createImage builds a new SWT Image on each call, and SWT images hold system resources that
    // the caller must dispose.
    return desc.createImage();
  }
}
