/*
 * Second wizard page, used to choose the report content. It reuses NewReportPage's title and
 * description and passes the model's Java package name as the default name, but its createControl
 * shows a NewReportPropertiesComposite instead. Its getters delegate to that composite, so they
 * work only after createControl has run.
 */
package com.xj.anylogic.report.wizard;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.report.ReportElementCategoryEnum;

import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * This class adds to NewReportPage second page, containing information
 * about report content
 */
public class NewReportPropertiesPage extends NewReportPage
{
    private NewReportPropertiesComposite propertiesComposite;
    private final Model model;

    public NewReportPropertiesPage(Model model)
    {
        super(model.getJavaPackageName());
        this.model = model;
    }

    @Override
    public void createControl(Composite parent)
    {
        propertiesComposite = new NewReportPropertiesComposite(parent, SWT.NONE, this.model);
        this.setControl(propertiesComposite);
    }

    public Map<AbstractModelElement, Boolean> getReportContentProperties()
    {
        return propertiesComposite.getElementInclusion();
    }

    Map<ReportElementCategoryEnum, Boolean> getCategoryInclusion()
    {
        return propertiesComposite.getCategoryInclusion();
    }
}
