// Stand-in for the host IDE's workbench (which needs the running host): the workbench.
package org.eclipse.ui;

public interface IWorkbench
{
	IWorkbenchWindow getActiveWorkbenchWindow();
}
