/*
 * Workbench action that saves the selected model if needed, opens the two-page report wizard and,
 * on OK, generates the report file with the chosen settings and opens it. Selection tracking
 * enables the action only when exactly one model is selected. Any failure in the wizard or in
 * generation is shown in an error dialog with its root cause.
 */
package com.xj.anylogic.report.actions;

import com.xj.anylogic.actions.ActionUtilities;
import com.xj.anylogic.actions.file.SaveAction;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.report.ReportFormatEnum;
import com.xj.anylogic.report.ReportPlugin;
import com.xj.anylogic.report.ReportUtils;
import com.xj.anylogic.report.wizard.ReportWizard;
import com.xj.anylogic.util.ErrorHandlingUtils;

import java.io.File;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;

/**
 * This class implements an action that opens the new report wizard for the selected model
 */
public class NewReportAction implements IWorkbenchWindowActionDelegate
{

    private Model model;

    public void dispose()
    {

    }

    public void init(IWorkbenchWindow window)
    {

    }

    public void run(IAction action)
    {
        if (model == null)
            return;
        // Stops before the wizard opens when saveDirtyModel returns false.
        if (!SaveAction.saveDirtyModel(model))
            return;
        try
        {
            Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
            ReportWizard wizard = new ReportWizard(model);

            final WizardDialog wd = new WizardDialog(shell, wizard);
            wd.setPageSize(300, 225);
            int result = wd.open();
            // The wizard's values are read only after the dialog closes with OK, because
            // performFinish does no work itself.
            if (result == Dialog.OK)
            {
                ReportFormatEnum fmt = wizard.getReportFormat();
                // The subdirectory is the lowercased page size name, a separator, the lowercased
                // orientation name and a trailing separator, as in size/orientation/ on Unix-like
                // systems.
                String outputSubdirectory = wizard.getPageSizeFormat().toString().toLowerCase() + File.separator + wizard.getPageOrientation().toString().toLowerCase() + File.separator;
                File f = ReportUtils.generateReport(wizard.getReportPath(), fmt, model, wizard.getReportContentProperties(), wizard.getElementCategories(), outputSubdirectory);
                ReportUtils.runReportFile(f);
            }
        }
        catch (Throwable t)
        {
            // Remove intermediate exception wrappers, show the root cause
            Throwable cause = t;
            // Follows getCause until it is null, so an UncheckedIOException from getReportPath is
            // shown as the IOException it wraps.
            while (cause.getCause() != null)
            {
                cause = cause.getCause();
            }
            ErrorHandlingUtils.showErrorDialog(ReportPlugin.getDefault(), "Export error!", cause);
        }
    }

    public void selectionChanged(IAction action, ISelection selection)
    {
        List<Model> models = ActionUtilities.getSelectedModels(selection);
        boolean enabled = false;
        // With zero or several models selected, the action is disabled but model keeps its
        // previous value.
        if (models.size() == 1)
        {
            model = models.get(0);
            enabled = true;
        }
        action.setEnabled(enabled);
    }
}
