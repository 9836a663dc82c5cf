/*
 * Drives the New Report action delegate: selection-based enabling, running with and without a
 * model, and completing the wizard. Because run blocks while the wizard is modal, each wizard test
 * first queues its field edits and the Finish press with whenWizardOpens, then calls run. The
 * outcome is checked by reading the written PDF or the captured standard error.
 */
package com.xj.anylogic.report.actions;

import static com.xj.anylogic.report.UiTestSupport.find;
import static com.xj.anylogic.report.UiTestSupport.pdfText;
import static com.xj.anylogic.report.UiTestSupport.press;
import static com.xj.anylogic.report.UiTestSupport.whenWizardOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.report.ReportPlugin;
import com.xj.anylogic.report.UiTestSupport;
import com.xj.anylogic.ui.ReportExample;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NewReportActionTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final NewReportAction delegate = new NewReportAction();
  /**
   * A bare anonymous Action gives the delegate a target whose enabled state it can set and the
   * test can read back.
   */
  private final IAction action = new Action("New Report")
  {
  };

  @Test
  public void pluginIsDefaultFromConstructionUntilStopped() throws Exception
  {
    ReportPlugin plugin = new ReportPlugin();
    assertSame(plugin, ReportPlugin.getDefault());
    plugin.start(null);
    assertSame(plugin, ReportPlugin.getDefault());
    // Stopping clears the shared default. Later tests that need the plug-in depend on windowShell
    // starting a new one.
    plugin.stop(null);
    assertNull(ReportPlugin.getDefault());
  }

  @Test
  public void actionIsEnabledForExactlyOneSelectedModel() throws Exception
  {
    Model first = new Model("First", "first");
    delegate.selectionChanged(action, new StructuredSelection(first));
    assertTrue(action.isEnabled());
    delegate.selectionChanged(action, new StructuredSelection(new Object[] { first, new Model("Second", "second") }));
    assertFalse(action.isEnabled());
    delegate.selectionChanged(action, StructuredSelection.EMPTY);
    assertFalse(action.isEnabled());
  }

  @Test
  public void runWithNoModelOpensNothing() throws Exception
  {
    UiTestSupport.windowShell();
    int shells = Display.getDefault().getShells().length;
    // No selection was ever delivered to this delegate, so run must return without opening any
    // dialog, which the unchanged shell count confirms.
    delegate.run(action);
    assertEquals(shells, Display.getDefault().getShells().length);
  }

  @Test
  public void finishWritesTheReportOfTheSelectedParts() throws Exception
  {
    UiTestSupport.windowShell();
    Model model = ReportExample.createSampleModel();
    File directory = folder.newFolder();
    delegate.selectionChanged(action, new StructuredSelection(model));
    whenWizardOpens(shell -> {
      // In widget order the second Text is the output location and the first is the file name.
      find(shell, Text.class).get(1).setText(directory.getPath());
      find(shell, Text.class).get(0).setText("report");
      // The first table lists model elements and the second lists report categories. This unchecks
      // the Optimization element and the Connectivity category.
      uncheck(find(shell, Table.class).get(0), "Optimization");
      uncheck(find(shell, Table.class).get(1), "Connectivity");
      press(shell, "Finish");
    });
    delegate.run(action);

    assertFalse(model.isDirty());
    File pdf = new File(directory, "report.pdf");
    String text = pdfText(pdf);
    for (String shown : new String[] { "Supply Chain", "Main", "arrivalRate", "Orders per day.", "Variation", "Page 1 of" })
    {
      assertTrue(shown, text.contains(shown));
    }
    assertFalse(text.contains("Optimization"));
    assertFalse(text.contains("loadOrders"));
    PdfReader reader = new PdfReader(pdf.getPath());
    // 595 by 842 points is A4 portrait. The test never touches the format controls, so this is the
    // wizard's default.
    assertEquals(595, reader.getPageSize(1).getWidth(), 0.5);
    assertEquals(842, reader.getPageSize(1).getHeight(), 0.5);
    reader.close();
  }

  @Test
  public void failedExportShowsItsRootCause() throws Exception
  {
    UiTestSupport.windowShell();
    // A plain file given as the location cannot contain the report, so writing into it fails.
    File notADirectory = folder.newFile();
    delegate.selectionChanged(action, new StructuredSelection(ReportExample.createSampleModel()));
    whenWizardOpens(shell -> {
      find(shell, Text.class).get(1).setText(notADirectory.getPath());
      press(shell, "Finish");
    });
    ByteArrayOutputStream errors = new ByteArrayOutputStream();
    PrintStream standardError = System.err;
    // Standard error is redirected into a buffer only around run. It is restored in finally so a
    // failure cannot leave later tests writing into the buffer.
    System.setErr(new PrintStream(errors, true));
    try
    {
      delegate.run(action);
    }
    finally
    {
      System.setErr(standardError);
    }
    // The message must name the underlying FileNotFoundException directly after the prefix, not a
    // wrapping exception.
    assertTrue(errors.toString(), errors.toString().startsWith("Export error! java.io.FileNotFoundException"));
  }

  /**
   * setChecked alone fires no event. A Selection event with detail CHECK is sent, as a real click
   * would send, so the composite's listeners update their inclusion state.
   */
  private static void uncheck(Table table, String text)
  {
    for (TableItem item : table.getItems())
    {
      if (item.getText().equals(text))
      {
        item.setChecked(false);
        Event event = new Event();
        event.detail = SWT.CHECK;
        event.item = item;
        table.notifyListeners(SWT.Selection, event);
      }
    }
  }
}
