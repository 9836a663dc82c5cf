// Stand-in for the host IDE's workbench (which needs the running host): a workbench window.
package org.eclipse.ui;

import org.eclipse.swt.widgets.Shell;

public interface IWorkbenchWindow
{
	Shell getShell();
}
