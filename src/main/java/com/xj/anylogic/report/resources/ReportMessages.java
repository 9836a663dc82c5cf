/*
 * Holds the report plug-in's localized strings as public static fields, which Eclipse NLS fills
 * from the report_messages properties bundle when the class is first loaded. Each field is matched
 * to the property key with the same name. The wizard and the export monitor read the fields
 * directly, and exportingPageOf serves as a String.format pattern taking the current page and the
 * page count.
 */
package com.xj.anylogic.report.resources;

import org.eclipse.osgi.util.NLS;

/**
 * This class extracts NLS messages from .properties file
 */
public class ReportMessages extends NLS
{
    private static final String BUNDLE_NAME = "com.xj.anylogic.report.resources.report_messages"; //$NON-NLS-1$ 

    // Messages for Wizard
    public static String newReport;
    public static String createNewReport;
    public static String reportName;
    public static String location;
    public static String browse;
    public static String reportFormat;
    public static String onePagePerSheet;
    public static String pageSize;
    public static String orientation;
    public static String exportingPageOf;
    public static String exportReport;
    public static String prepareDataForDocument;
    public static String fillDocument;
    public static String pdf;
    public static String docx;
    public static String html;
    public static String xls;
    public static String a3;
    public static String a4;
    public static String legal;
    public static String letter;
    public static String jisb4;
    public static String jisb5;
    public static String portrait;
    public static String landscape;
    public static String documentationIdentifier;
    // Report content page
    public static String selectModelComponents;
    public static String selectCategories;
    public static String processFlowcharts;

    /**
     * Runs once at class initialization, before any other class can read the fields.
     */
    static
    {
        // initialize resource bundle. 
        NLS.initializeMessages(BUNDLE_NAME, ReportMessages.class);
    }

    /**
     * Private, so the class is used only through its static fields.
     */
    private ReportMessages()
    {
    }

}
