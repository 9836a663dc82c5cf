package com.xj.anylogic.report;

/**
 * Turns property values into the text the report prints.
 */
public final class PropertiesAdoptionUtils
{
  private PropertiesAdoptionUtils()
  {
  }

  /**
   * Returns "" for null, otherwise the text itself, untrimmed.
   */
  public static String getValue(String value)
  {
    if (value == null) {
      return "";
    }
    return value;
  }

  /**
   * Formats an ARGB color as "#RRGGBB" in upper-case hex; the alpha byte is dropped. Returns "" for
   * null. Example: 0xFF1E90FF gives "#1E90FF".
   */
  public static String getColor(Integer color)
  {
    if (color == null) {
      return "";
    }
    return String.format("#%06X", color.intValue() & 0xFFFFFF);
  }
}
