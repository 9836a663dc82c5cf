/*
 * Pairs each report page size with its display label and its portrait width and height, and finds
 * a size again by its label.
 */
package com.xj.anylogic.report;

import com.xj.anylogic.report.resources.ReportMessages;

/**
 * Page sizes offered for the report. Width and height are in points (1/72 inch) for portrait
 * orientation.
 */
public enum PageSizeEnum
{
  A3(ReportMessages.a3, 842, 1191),
  A4(ReportMessages.a4, 595, 842),
  LEGAL(ReportMessages.legal, 612, 1008),
  LETTER(ReportMessages.letter, 612, 792),
  JISB4(ReportMessages.jisb4, 729, 1032),
  JISB5(ReportMessages.jisb5, 516, 729);

  private final String description;
  private final int width;
  private final int height;

  private PageSizeEnum(String description, int width, int height)
  {
    this.description = description;
    this.width = width;
    this.height = height;
  }

  public String getDescription() {
    return this.description;
  }

  public int getWidth() {
    return this.width;
  }

  public int getHeight() {
    return this.height;
  }

  /**
   * Compares the trimmed argument with each label, in declaration order, and returns the first
   * size whose label is equal, so an argument with leading or trailing spaces still matches. The
   * stored labels are compared untrimmed. A null argument throws NullPointerException, and a label
   * that matches no size gives null.
   */
  public static PageSizeEnum getPageSizeByDescription(String description) {
    for (PageSizeEnum size : values()) {
      if (size.getDescription().equals(description.trim()))
        return size;
    }
    return null;
  }
}
