/*
 * Checks when a report category counts as present in a model. Elements excluded from the build do
 * not count, and neither do elements inside an excluded owner. Inside experiments only some
 * element kinds count. Process flowcharts need an embedded object whose class is a flowchart block
 * or whose reference points into a library package. Each test builds a small model by hand around
 * a single Main class.
 */
package com.xj.anylogic.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.experiment.Experiment;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.event.Event;
import com.xj.anylogic.objectmodel.elements.graphical.variables.AuxVariable;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.objectmodel.elements.graphical.variables.PlainVariable;
import com.xj.anylogic.objectmodel.elements.references.ClassReference;
import com.xj.anylogic.objectmodel.elements.util.ModelUtilities;

import org.junit.Test;

public class ReportElementCategoryEnumTest
{
  private final Model model = new Model("Model", "model");
  private final ActiveObjectClass main = model.add(new ActiveObjectClass("Main"));

  @Test
  public void excludedElementOrOwnerHidesTheCategory()
  {
    Parameter parameter = main.add(new Parameter("rate"));
    assertTrue(ReportElementCategoryEnum.GENERAL.isInModel(model));
    parameter.setExcludeFromBuild(true);
    assertFalse(ReportElementCategoryEnum.GENERAL.isInModel(model));
    // The parameter is restored first, so the next check sees only the exclusion inherited from
    // the owning class.
    parameter.setExcludeFromBuild(false);
    main.setExcludeFromBuild(true);
    assertFalse(ReportElementCategoryEnum.GENERAL.isInModel(model));
  }

  @Test
  public void experimentsCountOnlyForTheirGeneralSubset()
  {
    Experiment experiment = model.add(new Experiment("Simulation", main));
    experiment.add(new Event("tick"));
    experiment.add(new AuxVariable("level"));
    // Neither the event nor the auxiliary variable inside the experiment makes GENERAL or
    // SYSTEM_DYNAMICS present. Only the plain variable added next turns GENERAL on.
    assertFalse(ReportElementCategoryEnum.GENERAL.isInModel(model));
    assertFalse(ReportElementCategoryEnum.SYSTEM_DYNAMICS.isInModel(model));
    experiment.add(new PlainVariable("runs"));
    assertTrue(ReportElementCategoryEnum.GENERAL.isInModel(model));
  }

  @Test
  public void processFlowchartsNeedAResolvedFlowchartOrLibraryClass()
  {
    String library = ModelUtilities.LIBRARY_PACKAGES.get(0);
    ActiveObjectClass plain = new ActiveObjectClass("Plain");
    EmbeddedObject unresolved = main.add(new EmbeddedObject("unresolved", new ClassReference(library, null)));
    EmbeddedObject local = main.add(new EmbeddedObject("local", new ClassReference("model", plain)));
    // Neither the library reference with no resolved class nor the local reference to a class that
    // is not a flowchart block makes the category present.
    assertFalse(ReportElementCategoryEnum.PROCESS_FLOWCHARTS.isInModel(model));

    plain.setFlowchartBlock(true);
    assertTrue(ReportElementCategoryEnum.PROCESS_FLOWCHARTS.isInModel(model));
    plain.setFlowchartBlock(false);
    main.add(new EmbeddedObject("fromLibrary", new ClassReference(library, plain)));
    assertTrue(ReportElementCategoryEnum.PROCESS_FLOWCHARTS.isInModel(model));
    unresolved.setExcludeFromBuild(true);
    local.setExcludeFromBuild(true);
    // After the other two embedded objects are excluded, the one whose class comes from a library
    // package still keeps the category present.
    assertTrue(ReportElementCategoryEnum.PROCESS_FLOWCHARTS.isInModel(model));
  }
}
