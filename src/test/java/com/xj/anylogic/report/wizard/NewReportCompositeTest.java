/*
 * Tests the report name composite: its default format, page size, orientation, location and name.
 * It also tests how the composite picks a free report name beside existing files, and how it warns
 * through the owning page when the typed name already exists. Each test builds the composite in a
 * fresh child shell of the shared window and disposes that shell afterwards.
 */
package com.xj.anylogic.report.wizard;

import static com.xj.anylogic.report.UiTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.xj.anylogic.report.PageOrientationEnum;
import com.xj.anylogic.report.PageSizeEnum;
import com.xj.anylogic.report.ReportFormatEnum;
import com.xj.anylogic.report.UiTestSupport;
import com.xj.anylogic.report.resources.ReportMessages;
import com.xj.anylogic.ui.MessageStrings;

import java.io.File;
import java.util.List;

import javax.swing.filechooser.FileSystemView;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NewReportCompositeTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private Shell shell;
  private NewReportPage page;
  private NewReportComposite composite;
  private Text name;
  private Text location;

  @Before
  public void createComposite() throws Exception
  {
    shell = new Shell(UiTestSupport.windowShell());
    page = new NewReportPage("model");
    composite = new NewReportComposite(shell, SWT.NONE, "model", page);
    // The first Text found is the report name and the second is the location. The existing-report
    // test relies on this order.
    List<Text> texts = find(composite, Text.class);
    name = texts.get(0);
    location = texts.get(1);
  }

  @After
  public void disposeShell()
  {
    shell.dispose();
  }

  @Test
  public void defaultsArePdfA4PortraitInTheDefaultDirectory()
  {
    assertEquals(ReportFormatEnum.pdf, composite.getReportFormat());
    assertEquals(PageSizeEnum.A4, composite.getPageSizeFormat());
    assertEquals(PageOrientationEnum.PORTRAIT, composite.getPageOrientation());
    assertEquals(FileSystemView.getFileSystemView().getDefaultDirectory().getAbsolutePath(), location.getText());
    // The default name is whatever getFreeName yields for the model name plus the documentation
    // identifier, so it depends on files already in the default directory.
    assertEquals(composite.getFreeName("model" + ReportMessages.documentationIdentifier), name.getText());
  }

  @Test
  public void existingReportGetsAFreeNumberAndAWarning() throws Exception
  {
    String reportName = "model" + ReportMessages.documentationIdentifier;
    location.setText(folder.getRoot().getPath());
    File existing = folder.newFile(reportName + ".pdf");
    folder.newFile(reportName + "1.pdf");
    // With reportName.pdf and reportName1.pdf present, the expected free name is reportName2.
    // Asking for it must not set any page message.
    assertEquals(reportName + "2", composite.getFreeName(reportName));
    assertNull(page.getMessage());

    // Typing a name whose PDF exists must raise a warning that holds that file's path. The report
    // path is compared in canonical form, which can differ from getPath when the temporary folder
    // sits behind a symbolic link.
    name.setText(reportName);
    assertEquals(String.format(MessageStrings.fileExistsMessage, existing.getPath()), page.getMessage());
    assertEquals(IMessageProvider.WARNING, page.getMessageType());
    assertEquals(existing.getCanonicalPath(), composite.getReportPath());
  }
}
