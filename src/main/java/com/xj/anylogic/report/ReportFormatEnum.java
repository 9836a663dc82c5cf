/*
 * Lists the report output formats, each pairing a file extension with a localized description;
 * getFormatByDescription maps a shown description back to its format.
 */
package com.xj.anylogic.report;

import com.xj.anylogic.report.resources.ReportMessages;

public enum ReportFormatEnum
{
  pdf("pdf", ReportMessages.pdf), 
  docx("docx", ReportMessages.docx), 
  html("html", ReportMessages.html);

  private final String extension;
  private final String description;

  private ReportFormatEnum(String extension, String description)
  {
    this.extension = extension;
    this.description = description;
  }

  public String getExtension()
  {
    return this.extension;
  }

  public String getDescription() {
    return this.description;
  }

  /**
   * Trims only the argument, compares exactly, returns null when nothing matches; a null argument
   * throws NullPointerException.
   */
  public static ReportFormatEnum getFormatByDescription(String description) {
    for (ReportFormatEnum format : values()) {
      if (format.getDescription().equals(description.trim()))
        return format;
    }
    return null;
  }
}
