/*
 * Builds the first wizard page's form: report file name, target directory with a browse dialog,
 * output format, page orientation and page size. Widget listeners copy each choice into fields as
 * it changes, and the owning page reads them through the getters. Every path is composed by
 * buildReportPath from the directory, the typed name and the current format's extension, so
 * directory and reportFormat must be set before any path is built. Typing a name whose file
 * already exists puts a warning on the wizard page.
 */
package com.xj.anylogic.report.wizard;

import com.xj.anylogic.report.PageOrientationEnum;
import com.xj.anylogic.report.PageSizeEnum;
import com.xj.anylogic.report.ReportFormatEnum;
import com.xj.anylogic.report.resources.ReportMessages;
import com.xj.anylogic.ui.MessageStrings;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.swing.filechooser.FileSystemView;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class NewReportComposite extends Composite
{

    private Text nameText = null;
    private Text locationText = null;
    /**
     * Mirrors the location text field. Its modify listener keeps it in sync, and every built path
     * uses it.
     */
    private String directory;
    private Button browseButton = null;

    private Combo formatCombo = null;
    private Combo pageSizeCombo = null;
    private Composite orientationComposite = null;
    private ReportFormatEnum reportFormat;
    private PageSizeEnum pageSize;
    private PageOrientationEnum pageOrientation;
    /**
     * Wizard page that receives the file-exists warning.
     */
    private WizardPage page;

    public NewReportComposite(Composite parent, int style, String name, WizardPage page)
    {
        super(parent, style);
        this.page = page;
        layoutControls(name);
    }

    /**
     * Current text of the name field, without extension. It starts empty and is set by the name
     * field's modify listener.
     */
    private String reportFileName = "";

    private void layoutControls(String name)
    {
        // Four grid columns: labels take the first column and inputs span the rest, so the spans
        // in each row must add up to four to keep rows aligned.
        final int nbColumns = 4;
        GridLayout parentLayout = new GridLayout(nbColumns, false);
        this.setLayout(parentLayout);

        /**
         * Layout first line
         */
        {
            GridData labelGD = new GridData();
            labelGD.horizontalAlignment = GridData.END;
            Label label = new Label(this, SWT.NONE);
            label.setText(ReportMessages.reportName);
            label.setLayoutData(labelGD);

            GridData textGD = new GridData(GridData.FILL_HORIZONTAL);
            textGD.horizontalSpan = nbColumns - 1;
            nameText = new Text(this, SWT.BORDER);
            nameText.setLayoutData(textGD);
            nameText.addModifyListener(new ModifyListener()
            {

                public void modifyText(ModifyEvent event)
                {
                    // Runs on every edit, and also when layoutControls sets the initial free name,
                    // because SWT setText fires modify events.
                    reportFileName = nameText.getText();
                    File f = new File(buildReportPath(reportFileName));
                    // Existence is checked only against the current directory and format. An
                    // existing file turns the page message into a warning, and otherwise the
                    // message is cleared.
                    if (f.exists())
                    {
                        page.setMessage(String.format(MessageStrings.fileExistsMessage, buildReportPath(reportFileName)), WizardPage.WARNING);
                    }
                    else
                    {
                        page.setMessage(null);
                    }
                }
            });
        }

        /**
         * Layout second line
         */
        {
            GridData labelGD = new GridData();
            labelGD.horizontalAlignment = GridData.END;
            Label label = new Label(this, SWT.NONE);
            label.setText(ReportMessages.location);
            label.setLayoutData(labelGD);

            GridData textGD = new GridData(GridData.FILL_HORIZONTAL);
            textGD.horizontalSpan = nbColumns - 2;
            locationText = new Text(this, SWT.BORDER);
            // The default location is the Swing file system view's default directory, or the
            // user.home system property when that is null.
            File defaultDir = FileSystemView.getFileSystemView().getDefaultDirectory();

            String desktopDir = (defaultDir != null ? defaultDir.getAbsolutePath() : System.getProperty("user.home")); //$NON-NLS-1$
            locationText.setText(desktopDir);
            locationText.setLayoutData(textGD);
            locationText.addModifyListener(new ModifyListener()
            {

                public void modifyText(ModifyEvent event)
                {
                    directory = locationText.getText();
                }
            });
            // setText ran before this listener was added, so directory is assigned here
            // explicitly.
            directory = locationText.getText();

            GridData buttonGD = new GridData();
            buttonGD.horizontalAlignment = GridData.END;
            browseButton = new Button(this, SWT.NONE);
            browseButton.setText(ReportMessages.browse);
            browseButton.addSelectionListener(new SelectionAdapter()
            {
                @Override
                public void widgetSelected(SelectionEvent e)
                {
                    String newDir = browseDirectory(locationText.getText());
                    // DirectoryDialog.open returns null on cancel, which leaves the location
                    // unchanged. Otherwise setText fires the modify listener, which updates
                    // directory.
                    if (newDir != null)
                    {
                        locationText.setText(newDir);
                    }
                }
            });
            browseButton.setLayoutData(buttonGD);
        }

        /**
         * Layout report format line
         */
        {
            GridData labelGD = new GridData();
            labelGD.verticalIndent = 20;
            labelGD.horizontalAlignment = GridData.END;
            Label label = new Label(this, SWT.NONE);
            label.setText(ReportMessages.reportFormat);
            label.setLayoutData(labelGD);

            GridData comboGD = new GridData();
            comboGD.widthHint = 200;
            comboGD.verticalIndent = 20;
            comboGD.horizontalSpan = nbColumns - 1;

            formatCombo = new Combo(this, SWT.BORDER | SWT.READ_ONLY);
            formatCombo.setLayoutData(comboGD);
            for (ReportFormatEnum fmt : ReportFormatEnum.values())
            {
                formatCombo.add(fmt.getDescription());
            }

            formatCombo.addSelectionListener(new SelectionAdapter()
            {

                public void widgetSelected(SelectionEvent event)
                {
                    reportFormat = ReportFormatEnum.getFormatByDescription(formatCombo.getText());
                }

            });
            // Programmatic select fires no selection event, so reportFormat is read from the combo
            // right after it.
            formatCombo.select(0);
            reportFormat = ReportFormatEnum.getFormatByDescription(formatCombo.getText());
        }

        /**
         * Layout spacer cell
         */
        {
            // An empty cell in column one, so the orientation label starts in column two above the
            // radio buttons.
            GridData labelGD = new GridData();
            Label label = new Label(this, SWT.NONE);
            label.setLayoutData(labelGD);
        }

        /**
         * Layout orientation and page size
         */
        {
            GridData labelGD = new GridData();
            labelGD.verticalIndent = 20;
            Label label = new Label(this, SWT.NONE);
            label.setText(ReportMessages.orientation);
            label.setLayoutData(labelGD);

            GridData pageSizeLabelGD = new GridData();
            pageSizeLabelGD.horizontalSpan = 2;
            pageSizeLabelGD.verticalIndent = 20;
            pageSizeLabelGD.horizontalIndent = 30;
            label = new Label(this, SWT.NONE);
            label.setText(ReportMessages.pageSize);
            label.setLayoutData(pageSizeLabelGD);

            // Empty first-column cell of the next row, which keeps the radio group under the
            // orientation label and the page size combo under its label.
            GridData emptyLabelGD = new GridData();
            emptyLabelGD.horizontalAlignment = GridData.END;
            label = new Label(this, SWT.NONE);
            label.setLayoutData(emptyLabelGD);

            GridData orientationCompositeGD = new GridData();
            orientationComposite = new Composite(this, SWT.NONE);
            RowLayout rowLayout = new RowLayout(SWT.VERTICAL);
            orientationComposite.setLayout(rowLayout);
            int i = 0;
            // The buttons share one composite, so SWT treats them as one radio group. The first
            // orientation in enum order is preselected and stored in pageOrientation.
            for (final PageOrientationEnum orientation : PageOrientationEnum.values())
            {
                Button radioButton = new Button(orientationComposite, SWT.RADIO);
                radioButton.setImage(orientation.getImage());
                radioButton.setText(orientation.getDescription());
                if (i == 0)
                {
                    radioButton.setSelection(true);
                    pageOrientation = orientation;
                }
                i++;
                radioButton.addSelectionListener(new SelectionAdapter()
                {

                    public void widgetSelected(SelectionEvent event)
                    {
                        // Each button's listener assigns its own orientation value.
                        pageOrientation = orientation;
                    }
                });
            }

            GridData pageSizeComboGD = new GridData();
            pageSizeComboGD.horizontalSpan = 2;
            pageSizeComboGD.horizontalIndent = 30;
            pageSizeComboGD.widthHint = 100;
            pageSizeComboGD.verticalAlignment = SWT.TOP;

            pageSizeCombo = new Combo(this, SWT.BORDER | SWT.READ_ONLY);
            pageSizeCombo.setLayoutData(pageSizeComboGD);
            for (PageSizeEnum size : PageSizeEnum.values())
            {
                pageSizeCombo.add(size.getDescription());
            }

            pageSizeCombo.addSelectionListener(new SelectionAdapter()
            {

                public void widgetSelected(SelectionEvent event)
                {
                    pageSize = PageSizeEnum.getPageSizeByDescription(pageSizeCombo.getText());
                }

            });
            // Preselects the second page size in enum order. As with the format combo, pageSize is
            // read explicitly because select fires no event.
            pageSizeCombo.select(1);
            pageSize = PageSizeEnum.getPageSizeByDescription(pageSizeCombo.getText());
        }
        // Must run last: getFreeName builds paths from directory and reportFormat, and both are
        // set only above.
        nameText.setText(getFreeName(name + ReportMessages.documentationIdentifier));
    }

    private String browseDirectory(String defaultDirectory)
    {
        // Opens at the given path and returns the chosen directory, or null if the user cancels.
        DirectoryDialog dirDialog = new DirectoryDialog(getShell());
        dirDialog.setFilterPath(defaultDirectory);
        return dirDialog.open();
    }

    /**
     * Builds the path from the current fields, creates any missing parent directories as a side
     * effect, and returns the canonical form. An IOException from canonicalization is rethrown as
     * UncheckedIOException.
     */
    public String getReportPath()
    {
        File f = new File(buildReportPath(reportFileName));
        try
        {
            if (f.getParentFile() != null)
            {
                f.getParentFile().mkdirs();
            }
            return f.getCanonicalPath();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns the first name whose file does not exist in the current directory with the current
     * extension. The suffix counts up from 0, where 0 adds nothing, and the number is inserted
     * right after the documentation identifier in the full path. For example, if the plain name
     * exists but the name with suffix 1 does not, the result is reportName followed by 1.
     */
    public String getFreeName(String reportName)
    {
        int suffix = 0;
        String basePath = buildReportPath(reportName);
        while (true)
        {
            String genPath = basePath.replace(ReportMessages.documentationIdentifier, ReportMessages.documentationIdentifier + (suffix == 0 ? "" : suffix)); //$NON-NLS-1$
            File f = new File(genPath);
            if (!f.exists())
            {
                return reportName + (suffix == 0 ? "" : suffix);
            }
            suffix++;
        }
    }

    private String buildReportPath(String filename)
    {
        // For example, directory /home/u, name r and extension ext give /home/u/r.ext.
        return directory + File.separator + filename + "." + reportFormat.getExtension();
    }

    /**
     * These getters return the values last chosen in the widgets, starting with the defaults set
     * in layoutControls.
     */
    public ReportFormatEnum getReportFormat()
    {
        return this.reportFormat;
    }

    public PageOrientationEnum getPageOrientation()
    {
        return this.pageOrientation;
    }

    public PageSizeEnum getPageSizeFormat()
    {
        return this.pageSize;
    }
}
