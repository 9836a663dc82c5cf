/*
 * Reports JasperReports export progress to an Eclipse progress monitor page by page, with a
 * localized "page X of N" sub-task. The constructor shows page 1 at once, and each afterPageExport
 * call adds one unit of work and advances the page counter.
 */
package com.xj.anylogic.report;

import com.xj.anylogic.report.resources.ReportMessages;

import net.sf.jasperreports.engine.export.JRExportProgressMonitor;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This class add page number information to report export progress monitor.
 */
class PageExportProgressMonitor implements JRExportProgressMonitor
{

    private IProgressMonitor monitor;
    private int pageCount;
    private int currentPage = 1;

    PageExportProgressMonitor(IProgressMonitor monitor, int pageCount)
    {
        this.monitor = monitor;
        this.pageCount = pageCount;
        updateProgressText();
    }

    @Override
    public void afterPageExport()
    {
        monitor.worked(1);
        currentPage++;
        // For example, with pageCount 3 the third call makes currentPage 4, so the text stays at
        // page 3 of 3.
        if (currentPage <= pageCount)
        {
            updateProgressText();
        }
        if (monitor.isCanceled())
        {
            // Cancellation only sets the calling thread's interrupt flag and throws nothing here.
            Thread.currentThread().interrupt();
        }
    }

    private void updateProgressText()
    {
        monitor.subTask(String.format(ReportMessages.exportingPageOf, currentPage, pageCount));
    }
}
