/*
 * Turns the selected parts of a model into one report file in four steps. DescriptorsFactory
 * builds a ModelDescriptor, compileTemplates compiles the two bundled templates into a temporary
 * directory for the chosen page size and orientation, JasperFillManager fills Report.jasper with
 * the descriptor as its only row, and export writes PDF, DOCX or HTML. The progress dialog runs
 * these steps on a worker thread and checks for a cancel between them. getSections flattens any
 * descriptor bean into label/value maps by reflection. compileReports and runReportFile work on
 * their own, outside generateReport.
 */
package com.xj.anylogic.report;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.Model;
import com.xj.anylogic.report.resources.ReportMessages;

import descriptors.ModelDescriptor;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.export.HtmlExporter;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.ooxml.JRDocxExporter;
import net.sf.jasperreports.engine.type.OrientationEnum;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.export.Exporter;
import net.sf.jasperreports.export.SimpleDocxReportConfiguration;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleHtmlExporterOutput;
import net.sf.jasperreports.export.SimpleHtmlReportConfiguration;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;
import net.sf.jasperreports.export.SimplePdfReportConfiguration;
import net.sf.jasperreports.export.SimpleReportExportConfiguration;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.program.Program;
import org.eclipse.ui.PlatformUI;

/**
 * Writes the report document from the model with the templates under templates/, and opens
 * documents with the desktop's program for their type.
 */
public class ReportUtils
{
  /**
   * Each name is read from templates/<name>.jrxml and compiled to <name>.jasper in one directory;
   * only "Report" has its page geometry changed, and the fill step loads Report.jasper from there.
   */
  private static final String[] TEMPLATES = { "Report", "Element" };

  /**
   * Builds the descriptor of the selected parts of the model, fills the templates with it and
   * exports the document to reportPath, in a cancelable progress dialog. outputSubdirectory names
   * the page size and orientation, as "a4/portrait/". A failure or a cancel is thrown.
   */
  public static File generateReport(final String reportPath, final ReportFormatEnum format, final Model model,
      final Map<AbstractModelElement, Boolean> elements, final Map<ReportElementCategoryEnum, Boolean> categories,
      final String outputSubdirectory) throws InvocationTargetException, InterruptedException
  {
    // Created before the dialog runs so the lambda can write to it and the method can return it
    // afterwards; nothing checks that the path exists.
    final File reportFile = new File(reportPath);
    // Needs an active workbench window, whose shell parents the dialog.
    ProgressMonitorDialog dialog = new ProgressMonitorDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
    // fork = true runs the lambda on a separate thread and cancelable = true shows a Cancel
    // button; anything the lambda throws leaves run as InvocationTargetException or
    // InterruptedException, which is how failures and cancels reach the caller.
    dialog.run(true, true, monitor -> {
      try
      {
        // UNKNOWN gives an indeterminate bar; per-page progress during export goes through
        // PageExportProgressMonitor instead.
        monitor.beginTask(ReportMessages.exportReport, IProgressMonitor.UNKNOWN);
        monitor.subTask(ReportMessages.prepareDataForDocument);
        ModelDescriptor descriptor = DescriptorsFactory.getModelDescriptor(model, elements, categories);
        // Recompiles on every call and overwrites any .jasper files already in the directory; a
        // malformed outputSubdirectory throws here, before the directory is created.
        File directory = compileTemplates(outputSubdirectory);
        // Cancels are only seen between stages, so a cancel pressed while the descriptor is built
        // or the templates compile takes effect once that stage returns.
        checkCanceled(monitor);

        monitor.subTask(ReportMessages.fillDocument);
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The value ends with a separator, so appending a file name to it gives a path inside
        // directory.
        parameters.put("SUBREPORT_DIR", directory.getPath() + File.separator);
        JasperPrint print = JasperFillManager.fillReport(new File(directory, "Report.jasper").getPath(), parameters,
            new JRBeanCollectionDataSource(Collections.singletonList(descriptor)));
        checkCanceled(monitor);

        // The page count of the filled print sets the total for the per-page export progress.
        export(print, format, reportFile, new PageExportProgressMonitor(monitor, print.getPages().size()));
        // A cancel noticed after export still throws, even though the file may already be complete
        // on disk.
        checkCanceled(monitor);
      }
      catch (JRException e)
      {
        // The runnable may only throw InvocationTargetException or InterruptedException, so the
        // checked JRException is wrapped and reaches the caller as the cause.
        throw new InvocationTargetException(e);
      }
      finally
      {
        // Runs on success, failure and cancel alike.
        monitor.done();
      }
    });
    return reportFile;
  }

  private static void checkCanceled(IProgressMonitor monitor) throws InterruptedException
  {
    // Thread.interrupted() also clears the thread's interrupt flag, so an interrupt is consumed
    // here and surfaces only as the thrown exception.
    if (monitor.isCanceled() || Thread.interrupted())
    {
      throw new InterruptedException(ReportMessages.exportReport);
    }
  }

  /**
   * Compiles the templates into the plug-in's temporary directory for that page size and
   * orientation; the master takes the page's width, height and orientation.
   */
  private static File compileTemplates(String outputSubdirectory) throws JRException
  {
    // Splits on either slash or backslash, and split drops the trailing empty part, so
    // "a4/portrait/" gives ["a4", "portrait"]. Both parts are upper-cased and must name constants,
    // otherwise valueOf throws IllegalArgumentException; fewer than two parts throws
    // ArrayIndexOutOfBoundsException.
    String[] names = outputSubdirectory.split("[/\\\\]");
    PageSizeEnum size = PageSizeEnum.valueOf(names[0].toUpperCase());
    PageOrientationEnum orientation = PageOrientationEnum.valueOf(names[1].toUpperCase());
    // Gives <java.io.tmpdir>/<plugin id>/<outputSubdirectory>, so "a4/portrait/" and
    // "a4/landscape/" keep separate compiled files.
    File directory = new File(new File(System.getProperty("java.io.tmpdir"), ReportPlugin.PLUGIN_ID), outputSubdirectory);
    // The return value is ignored; if the directory cannot be made, the failure appears when
    // compileReportToFile cannot write.
    directory.mkdirs();
    for (String name : TEMPLATES)
    {
      JasperDesign design;
      // Templates come from the class path, not the file system; try-with-resources closes the
      // stream, and an IOException from closing is rethrown as JRException so the method has one
      // checked exception.
      try (InputStream template = ReportUtils.class.getClassLoader().getResourceAsStream("templates/" + name + ".jrxml"))
      {
        design = JRXmlLoader.load(template);
      }
      catch (IOException e)
      {
        throw new JRException(e);
      }
      if (name.equals("Report"))
      {
        // PageSizeEnum stores portrait sizes, so landscape swaps them: A4 becomes 842 wide by 595
        // high.
        boolean landscape = orientation == PageOrientationEnum.LANDSCAPE;
        design.setOrientation(landscape ? OrientationEnum.LANDSCAPE : OrientationEnum.PORTRAIT);
        design.setPageWidth(landscape ? size.getHeight() : size.getWidth());
        design.setPageHeight(landscape ? size.getWidth() : size.getHeight());
        // Must follow setPageWidth, since it reads the new width; for A4 landscape with 20-point
        // left and right margins the column is 842 - 20 - 20 = 802.
        design.setColumnWidth(design.getPageWidth() - design.getLeftMargin() - design.getRightMargin());
      }
      // Element is compiled with the page geometry from its template, unchanged.
      JasperCompileManager.compileReportToFile(design, new File(directory, name + ".jasper").getPath());
    }
    return directory;
  }

  /**
   * Exporter is used raw because the three exporters have different input, output and
   * configuration type parameters.
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
  private static void export(JasperPrint print, ReportFormatEnum format, File file, PageExportProgressMonitor progress)
      throws JRException
  {
    Exporter exporter;
    SimpleReportExportConfiguration configuration;
    // A null format throws NullPointerException; any format other than pdf and docx goes to the
    // HTML exporter.
    switch (format)
    {
    case pdf:
      exporter = new JRPdfExporter();
      configuration = new SimplePdfReportConfiguration();
      exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(file));
      break;
    case docx:
      exporter = new JRDocxExporter();
      configuration = new SimpleDocxReportConfiguration();
      exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(file));
      break;
    default:
      exporter = new HtmlExporter();
      configuration = new SimpleHtmlReportConfiguration();
      exporter.setExporterOutput(new SimpleHtmlExporterOutput(file));
    }
    // Set on the report configuration so the exporter can report each exported page to it.
    configuration.setProgressMonitor(progress);
    exporter.setConfiguration(configuration);
    exporter.setExporterInput(new SimpleExporterInput(print));
    // Blocks the dialog's worker thread until the whole file is written.
    exporter.exportReport();
  }

  /**
   * The sections of a descriptor for the Element template, one map per non-null property (label
   * and value), in declaration order with the superclass's first; a data source with no rows is
   * left out like a null. A descriptor with no data source and no image gives one section: its
   * values joined by " | ".
   */
  public static List<Map<String, Object>> getSections(Object bean) throws ReflectiveOperationException
  {
    LinkedList<Class<?>> classes = new LinkedList<Class<?>>();
    // Stops before Object, and addFirst puts the topmost superclass first: for C extends B extends
    // A the order is A, B, C.
    for (Class<?> type = bean.getClass(); type != Object.class; type = type.getSuperclass())
    {
      classes.addFirst(type);
    }
    List<Map<String, Object>> sections = new ArrayList<Map<String, Object>>();
    List<String> values = new ArrayList<String>();
    boolean nested = false;
    for (Class<?> type : classes)
    {
      // Every declared field, private and static ones too, must have a public get or is method;
      // otherwise getter throws NoSuchMethodException.
      for (Field field : type.getDeclaredFields())
      {
        // Only the first letter is upper-cased: field "lineWidth" becomes "LineWidth", looked up
        // as getLineWidth() and then isLineWidth().
        String property = Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
        // The getter is found on the declaring class but invoked on the bean, so an override in a
        // subclass still runs.
        Object value = getter(type, property).invoke(bean);
        if (value == null)
        {
          continue;
        }
        // Any data source or image marks the bean as nested, even an empty source skipped just
        // below; this flag chooses between separate sections and one joined line.
        nested |= value instanceof JRBeanCollectionDataSource || value instanceof Image;
        if (value instanceof JRBeanCollectionDataSource && ((JRBeanCollectionDataSource) value).getRecordCount() == 0)
        {
          continue;
        }
        Map<String, Object> section = new HashMap<String, Object>();
        // Puts a space at each lower-to-upper boundary: "LineWidth" becomes "Line Width" and
        // "ColorPDF" becomes "Color PDF", while a run of capitals stays together.
        section.put("label", property.replaceAll("([a-z])([A-Z])", "$1 $2"));
        section.put("value", value);
        sections.add(section);
        // Collected for every field, because the choice of output is made only after all fields
        // are seen.
        values.add(value.toString());
      }
    }
    // Values "a", "b" and "#FF0000" give one map whose "value" is "a | b | #FF0000" and which has
    // no "label"; a bean with no non-null values returns the empty list.
    if (!nested && !values.isEmpty())
    {
      Map<String, Object> line = new HashMap<String, Object>();
      line.put("value", String.join(" | ", values));
      return Collections.singletonList(line);
    }
    return sections;
  }

  /**
   * Only public methods are found, because getMethod is used; if neither the get nor the is form
   * exists, the second NoSuchMethodException propagates.
   */
  private static java.lang.reflect.Method getter(Class<?> type, String property) throws NoSuchMethodException
  {
    try
    {
      return type.getMethod("get" + property);
    }
    catch (NoSuchMethodException e)
    {
      return type.getMethod("is" + property);
    }
  }

  /**
   * Compiles every .jrxml file in the directory, and in its subdirectories when recursive, into a
   * .jasper file beside it.
   */
  public static void compileReports(String directory, boolean recursive) throws JRException
  {
    // listFiles gives null for a path that is not a readable directory, and the method then does
    // nothing.
    File[] files = new File(directory).listFiles();
    if (files == null)
    {
      return;
    }
    for (File file : files)
    {
      if (file.isDirectory() && recursive)
      {
        // Passes true, so the whole subtree is walked once recursion starts.
        compileReports(file.getPath(), true);
      }
      else if (file.getName().endsWith(".jrxml"))
      {
        String path = file.getPath();
        // Replaces the extension: "a/Report.jrxml" becomes "a/Report.jasper", overwriting an
        // earlier compile.
        JasperCompileManager.compileReportToFile(path, path.substring(0, path.length() - ".jrxml".length()) + ".jasper");
      }
    }
  }

  /**
   * Opens the file with the desktop's program for its type.
   */
  public static void runReportFile(File file)
  {
    // The absolute path keeps the launched program from depending on this process's working
    // directory.
    runReportFile(file.getAbsolutePath());
  }

  public static void runReportFile(String path)
  {
    Program.launch(path);
  }
}
