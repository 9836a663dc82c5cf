/*
 * The wizard tests chain these helpers. windowShell prepares the environment. whenWizardOpens
 * queues edits before the blocking call that opens a modal wizard. Inside the queued action, find
 * and press locate and operate widgets. pdfText then reads back what was written.
 */
package com.xj.anylogic.report;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * What the tests share: the display, a started plug-in with an active workbench window, widget
 * lookup, and the text of a written PDF.
 */
public class UiTestSupport
{
  /**
   * Static, so every test in the JVM shares one window once it has been created. Nothing here
   * resets it.
   */
  private static Shell windowShell;

  /** The workbench window's shell, made the active window, with the plug-in started. */
  public static Shell windowShell() throws Exception
  {
    if (windowShell == null)
    {
      windowShell = new Shell(Display.getDefault());
      PlatformUI.setActiveWorkbenchWindow(() -> windowShell);
    }
    // The plug-in is started only when no default instance exists, so a test that stops the
    // plug-in gets a fresh one the next time this is called.
    if (ReportPlugin.getDefault() == null)
    {
      new ReportPlugin().start(null);
    }
    return windowShell;
  }

  /**
   * Depth-first walk that adds each match before descending into it. Indexes such as get(0) and
   * get(1) in the tests therefore follow getChildren order at each level. The root itself is never
   * included.
   */
  public static <T extends Control> List<T> find(Composite root, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    for (Control child : root.getChildren())
    {
      if (type.isInstance(child))
      {
        found.add(type.cast(child));
      }
      if (child instanceof Composite)
      {
        found.addAll(find((Composite) child, type));
      }
    }
    return found;
  }

  public static void press(Composite root, String text)
  {
    for (Button button : find(root, Button.class))
    {
      // Mnemonic ampersands are stripped so "&Finish" matches "Finish". Only the first matching
      // button is pressed.
      if (button.getText().replace("&", "").equals(text))
      {
        // Firing Selection runs the button's listeners directly, with no real mouse input.
        button.notifyListeners(SWT.Selection, null);
        return;
      }
    }
    throw new AssertionError("no button " + text);
  }

  /** Runs the action on the wizard dialog's shell once that dialog is open. */
  public static void whenWizardOpens(Consumer<Shell> action)
  {
    Display display = Display.getDefault();
    // Polls every 100 ms and re-arms itself until a visible shell whose data is a WizardDialog
    // exists. Timers fire only while an event loop runs, such as the modal loop of the wizard
    // being waited for.
    display.timerExec(100, new Runnable()
    {
      @Override
      public void run()
      {
        for (Shell shell : display.getShells())
        {
          if (shell.getData() instanceof WizardDialog && shell.isVisible())
          {
            action.accept(shell);
            return;
          }
        }
        display.timerExec(100, this);
      }
    });
  }

  public static String pdfText(File pdf) throws IOException
  {
    PdfReader reader = new PdfReader(pdf.getPath());
    StringBuilder text = new StringBuilder();
    PdfTextExtractor extractor = new PdfTextExtractor(reader);
    // PDF pages are numbered from 1. A newline separates the text of consecutive pages.
    for (int page = 1; page <= reader.getNumberOfPages(); page++)
    {
      text.append(extractor.getTextFromPage(page)).append('\n');
    }
    reader.close();
    return text.toString();
  }
}
