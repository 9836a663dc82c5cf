// Stand-in for the host IDE: its message strings, in plain English.
package com.xj.anylogic.ui;

public class MessageStrings
{
	public static final String fileExistsMessage = "The file %s already exists and will be overwritten.";
}
