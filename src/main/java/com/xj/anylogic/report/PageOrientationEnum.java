package com.xj.anylogic.report;

import com.xj.anylogic.ImageManager;
import com.xj.anylogic.report.resources.ReportMessages;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Page orientations offered for the report, each with a display label and an icon file name.
 */
public enum PageOrientationEnum
{
  PORTRAIT(ReportMessages.portrait, "portrait.png"),
  LANDSCAPE(ReportMessages.landscape, "landscape.png");

  private final String description;
  private final String iconName;

  private PageOrientationEnum(String description, String iconName)
  {
    this.description = description;
    this.iconName = iconName;
  }

  public String getDescription() {
    return this.description;
  }

  /**
   * Every call creates a new SWT Image, and the caller owns it and must dispose it. Returns null
   * when no icon of that name exists under icons/. Requires the report plugin to be running,
   * because getDefault() is null otherwise.
   */
  public Image getImage() {
    ImageDescriptor desc = ImageManager.getInstance(ReportPlugin.getDefault().getBundle()).findImage("icons/" + this.iconName);
    if (desc == null) {
      return null;
    }
    return desc.createImage();
  }
}
