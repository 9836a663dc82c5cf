// Stand-in for the host IDE: reports an error; the host shows a dialog, this prints to standard error.
package com.xj.anylogic.util;

import org.eclipse.ui.plugin.AbstractUIPlugin;

public class ErrorHandlingUtils
{
	public static void showErrorDialog(AbstractUIPlugin plugin, String message)
	{
		System.err.println(message);
	}

	public static void showErrorDialog(AbstractUIPlugin plugin, String message, Throwable cause)
	{
		System.err.println(message + " " + cause);
	}
}
