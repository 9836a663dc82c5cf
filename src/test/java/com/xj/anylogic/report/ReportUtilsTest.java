/*
 * Generates PDF, DOCX and HTML reports from the sample model with every top-level element and the
 * GENERAL category selected. The page format is passed as a size and orientation path such as
 * "a4/portrait/". The PDF test reads the page dimensions back. The DOCX and HTML tests search the
 * written text for the model name and a parameter name.
 */
package com.xj.anylogic.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.ui.ReportExample;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReportUtilsTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final Model model = ReportExample.createSampleModel();
  private final Map<AbstractModelElement, Boolean> elements = new HashMap<AbstractModelElement, Boolean>();
  private final Map<ReportElementCategoryEnum, Boolean> categories = new HashMap<ReportElementCategoryEnum, Boolean>();

  @Before
  public void selectAll() throws Exception
  {
    // A display, an active workbench window and a started plug-in must exist before any report is
    // generated.
    UiTestSupport.windowShell();
    for (AbstractModelElement element : model.getChildren())
    {
      elements.put(element, true);
    }
    categories.put(ReportElementCategoryEnum.GENERAL, true);
  }

  @Test
  public void landscapePdfTakesThePageSizeTurned() throws Exception
  {
    File pdf = ReportUtils.generateReport(folder.getRoot() + "/report.pdf", ReportFormatEnum.pdf, model, elements,
        categories, "a3" + File.separator + "landscape" + File.separator);
    PdfReader reader = new PdfReader(pdf.getPath());
    // A3 is 842 by 1191 points. Landscape swaps the two, so the rotated first page must be 1191
    // wide and 842 high, within half a point.
    assertEquals(1191, reader.getPageSizeWithRotation(1).getWidth(), 0.5);
    assertEquals(842, reader.getPageSizeWithRotation(1).getHeight(), 0.5);
    reader.close();
  }

  @Test
  public void docxAndHtmlHoldTheModel() throws Exception
  {
    File docx = ReportUtils.generateReport(folder.getRoot() + "/report.docx", ReportFormatEnum.docx, model, elements,
        categories, "letter/portrait/");
    try (ZipFile zip = new ZipFile(docx))
    {
      // A DOCX file is a zip archive whose main body sits in word/document.xml, so that entry is
      // read as UTF-8 text and searched directly.
      String document = new String(zip.getInputStream(zip.getEntry("word/document.xml")).readAllBytes(), "UTF-8");
      assertTrue(document.contains("Supply Chain"));
      assertTrue(document.contains("arrivalRate"));
    }
    File html = ReportUtils.generateReport(folder.getRoot() + "/report.html", ReportFormatEnum.html, model, elements,
        categories, "a4/portrait/");
    String page = Files.readString(html.toPath());
    assertTrue(page.contains("Supply Chain"));
    assertTrue(page.contains("arrivalRate"));
  }
}
