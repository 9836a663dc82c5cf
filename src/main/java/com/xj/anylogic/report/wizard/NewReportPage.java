package com.xj.anylogic.report.wizard;

import com.xj.anylogic.report.PageOrientationEnum;
import com.xj.anylogic.report.PageSizeEnum;
import com.xj.anylogic.report.ReportFormatEnum;
import com.xj.anylogic.report.resources.ReportMessages;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class NewReportPage extends WizardPage
{

    private NewReportComposite composite;
    private String defaultName;

    public NewReportPage(String defaultName)
    {
        super("New Report Page"); //$NON-NLS-1$
        this.setTitle(ReportMessages.newReport);
        this.setDescription(ReportMessages.createNewReport);
        this.defaultName = defaultName;
    }

    public void createControl(Composite parent)
    {
        composite = new NewReportComposite(parent, SWT.NONE, defaultName, this);
        setControl(composite);
    }

    /**
     * Returns the canonical pathname of the report file to be generated. The
     * pathname is built using the data entered in the wizard. Throws
     * UncheckedIOException if the pathname cannot be resolved.
     * 
     * @return String
     */
    public String getReportPath()
    {
        return composite.getReportPath();
    }

    public ReportFormatEnum getReportFormat()
    {
        return composite.getReportFormat();
    }

    public PageOrientationEnum getPageOrientation()
    {
        return composite.getPageOrientation();
    }

    public PageSizeEnum getPageSizeFormat()
    {
        return composite.getPageSizeFormat();
    }
}
