// Stand-in for the host IDE's workbench (which needs the running host): an action the host shows in its windows.
package org.eclipse.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;

public interface IWorkbenchWindowActionDelegate
{
	void init(IWorkbenchWindow window);

	void dispose();

	void run(IAction action);

	void selectionChanged(IAction action, ISelection selection);
}
