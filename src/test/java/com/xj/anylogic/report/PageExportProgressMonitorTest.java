/*
 * Checks that the page-export progress wrapper reports a numbered subtask for each exported page
 * to an Eclipse progress monitor, and that a cancelled monitor becomes a thread interrupt. A
 * NullProgressMonitor that records subtask names lets each test compare them in order.
 */
package com.xj.anylogic.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

public class PageExportProgressMonitorTest
{
  private final List<String> subTasks = new ArrayList<String>();
  private final NullProgressMonitor monitor = new NullProgressMonitor()
  {
    @Override
    public void subTask(String name)
    {
      subTasks.add(name);
    }
  };

  @Test
  public void namesEachPageUpToTheLast()
  {
    PageExportProgressMonitor progress = new PageExportProgressMonitor(monitor, 2);
    progress.afterPageExport();
    progress.afterPageExport();
    assertEquals(List.of("Exporting page 1 of 2", "Exporting page 2 of 2"), subTasks);
    assertFalse(Thread.interrupted());
  }

  @Test
  public void cancelInterruptsTheExport()
  {
    PageExportProgressMonitor progress = new PageExportProgressMonitor(monitor, 3);
    monitor.setCanceled(true);
    progress.afterPageExport();
    // Thread.interrupted also clears the flag, so the interrupt raised by the cancel does not leak
    // into later tests on the same thread.
    assertTrue(Thread.interrupted());
  }
}
