/*
 * Checks the composite that lists model classes in one checkbox table and the report categories
 * present in the model in another. Each table has a select-all button that must follow the table's
 * check state in both directions. Changes must also reach the element and category inclusion maps.
 * A model holding a parameter and a markup aggregator makes exactly GENERAL and MARKUP present.
 * GENERAL starts checked and MARKUP starts unchecked.
 */
package com.xj.anylogic.report.wizard;

import static com.xj.anylogic.report.UiTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xj.anylogic.objectmodel.elements.ActiveObjectClass;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.objectmodel.elements.graphical.markup.MarkupAggregator;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;
import com.xj.anylogic.report.ReportElementCategoryEnum;
import com.xj.anylogic.report.UiTestSupport;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.Test;

public class NewReportPropertiesCompositeTest
{
  @Test
  public void listsThePresentCategoriesAndKeepsSelectAllInStep() throws Exception
  {
    Model model = new Model("Model", "model");
    ActiveObjectClass main = model.add(new ActiveObjectClass("Main"));
    main.add(new Parameter("rate"));
    main.add(new MarkupAggregator("network"));
    model.add(new ActiveObjectClass("Agent"));
    Shell shell = new Shell(UiTestSupport.windowShell());
    NewReportPropertiesComposite composite = new NewReportPropertiesComposite(shell, SWT.NONE, model);
    List<Table> tables = find(composite, Table.class);
    List<Button> selectAll = find(composite, Button.class);

    // One row per class, Main then Agent. With both checked, the element select-all starts on.
    assertEquals(2, tables.get(0).getItemCount());
    assertTrue(tables.get(0).getItem(1).getChecked());
    assertTrue(selectAll.get(0).getSelection());
    TableItem[] categories = tables.get(1).getItems();
    assertEquals(Arrays.asList(ReportElementCategoryEnum.GENERAL, ReportElementCategoryEnum.MARKUP),
        Arrays.asList(categories[0].getData(), categories[1].getData()));
    assertTrue(categories[0].getChecked());
    assertFalse(categories[1].getChecked());
    // Because MARKUP starts unchecked, the category select-all starts off.
    assertFalse(selectAll.get(1).getSelection());

    // Checking the last unchecked category turns its select-all on and sets MARKUP to true in the
    // inclusion map.
    check(categories[1], true);
    assertTrue(selectAll.get(1).getSelection());
    assertTrue(composite.getCategoryInclusion().get(ReportElementCategoryEnum.MARKUP));
    // Unchecking a single class turns the element select-all off and marks that class false in the
    // inclusion map.
    check(tables.get(0).getItem(0), false);
    assertFalse(selectAll.get(0).getSelection());
    assertFalse(composite.getElementInclusion().get(model.getActiveObjectClasses().get(0)));

    // setSelection alone sends no event, so Selection is fired by hand. Clearing select-all must
    // then uncheck every category and set each inclusion entry to false.
    selectAll.get(1).setSelection(false);
    selectAll.get(1).notifyListeners(SWT.Selection, new Event());
    assertFalse(categories[0].getChecked());
    assertEquals(Arrays.asList(false, false), Arrays.asList(composite.getCategoryInclusion().values().toArray()));
    shell.dispose();
  }

  /**
   * Sets the check state, then sends a Selection event with detail CHECK from the parent table,
   * the way a user click reaches the composite's listeners.
   */
  private static void check(TableItem item, boolean checked)
  {
    item.setChecked(checked);
    Event event = new Event();
    event.detail = SWT.CHECK;
    event.item = item;
    item.getParent().notifyListeners(SWT.Selection, event);
  }
}
