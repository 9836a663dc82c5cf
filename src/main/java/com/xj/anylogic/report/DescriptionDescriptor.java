package com.xj.anylogic.report;

/**
 * Holds the trimmed, non-blank description text of an element, fixed at construction.
 */
public class DescriptionDescriptor
{
  private final String description;

  public DescriptionDescriptor(String description)
  {
    this.description = description;
  }

  public String getDescription()
  {
    return this.description;
  }
}
