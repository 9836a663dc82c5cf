/*
 * Eclipse UI plugin activator keeping its instance in a static field, set on construction and
 * start and cleared on stop, so getDefault returns null after stopping.
 */
package com.xj.anylogic.report;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ReportPlugin extends AbstractUIPlugin
{
  public static final String PLUGIN_ID = "com.xj.anylogic.report";
  private static ReportPlugin defaultPlugin;

  public ReportPlugin()
  {
    defaultPlugin = this;
  }

  @Override
  public void start(BundleContext context) throws Exception {
    super.start(context);
    defaultPlugin = this;
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    // The reference is cleared before super.stop runs.
    defaultPlugin = null;
    super.stop(context);
  }

  public static ReportPlugin getDefault() {
    return defaultPlugin;
  }
}
