/*
 * Two-page JFace wizard that collects report settings. NewReportPage supplies the path, format,
 * orientation and page size, and NewReportPropertiesPage supplies the element and category
 * inclusion maps. The pages are created in addPages and the getters delegate to them.
 * performFinish only lets the dialog close with OK, and the caller reads the settings afterwards.
 */
package com.xj.anylogic.report.wizard;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.report.PageOrientationEnum;
import com.xj.anylogic.report.PageSizeEnum;
import com.xj.anylogic.report.ReportElementCategoryEnum;
import com.xj.anylogic.report.ReportFormatEnum;
import com.xj.anylogic.report.resources.ReportMessages;

import java.util.Map;

import org.eclipse.jface.wizard.Wizard;

public class ReportWizard extends Wizard
{

    private NewReportPage reportPage;
    private NewReportPropertiesPage propertiesPage;
    private String defaultName;

    public ReportWizard(Model model)
    {
        this.defaultName = model.getJavaPackageName();
        this.model = model;
        // Back and Next buttons are always shown.
        setForcePreviousAndNextButtons(true);
        setWindowTitle(ReportMessages.newReport);
    }

    @Override
    public void addPages()
    {
        reportPage = new NewReportPage(defaultName);
        addPage(reportPage);
        propertiesPage = new NewReportPropertiesPage(model);
        addPage(propertiesPage);
    }

    public String getReportPath()
    {
        return reportPage.getReportPath();
    }

    public Map<AbstractModelElement, Boolean> getReportContentProperties()
    {
        return propertiesPage.getReportContentProperties();
    }

    public Map<ReportElementCategoryEnum, Boolean> getElementCategories()
    {
        return propertiesPage.getCategoryInclusion();
    }

    public ReportFormatEnum getReportFormat()
    {
        return reportPage.getReportFormat();
    }

    public PageOrientationEnum getPageOrientation()
    {
        return reportPage.getPageOrientation();
    }

    public PageSizeEnum getPageSizeFormat()
    {
        return reportPage.getPageSizeFormat();
    }

    @Override
    public boolean performFinish()
    {
        return true;
    }

    /**
     * Assigned in the constructor and used by addPages to build the properties page.
     */
    private final Model model;

}
