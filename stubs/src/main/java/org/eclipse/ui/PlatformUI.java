// Stand-in for the host IDE's workbench (which needs the running host): the workbench whose active window the host sets.
package org.eclipse.ui;

public class PlatformUI
{
	private static IWorkbenchWindow activeWindow;

	public static IWorkbench getWorkbench()
	{
		return () -> activeWindow;
	}

	public static void setActiveWorkbenchWindow(IWorkbenchWindow window)
	{
		activeWindow = window;
	}
}
