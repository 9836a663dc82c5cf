/*
 * Runs the subreport demo with no arguments, then checks the master PDF it writes for four
 * expected strings, from the master data source and both subreports.
 */
package com.xj.anylogic.ui;

import static org.junit.Assert.assertTrue;

import com.xj.anylogic.report.UiTestSupport;

import java.io.File;

import org.junit.Test;

public class SubreportDemoTest
{
  @Test
  public void demoWritesTheMasterWithBothSubreports() throws Exception
  {
    File pdf = new File("templates/test/masterReport.pdf");
    // Deleting first keeps a PDF left by an earlier run from passing the checks.
    pdf.delete();
    SubreportDemo.runDemo(new String[0]);
    String text = UiTestSupport.pdfText(pdf);
    assertTrue(text.contains("SIMPLE_DATA TITLE"));
    assertTrue(text.contains("This is the Master JRMapCollectionDataSource"));
    assertTrue(text.contains("This is the Subreport1 Title3"));
    assertTrue(text.contains("This is the Subreport2 Title4"));
  }
}
