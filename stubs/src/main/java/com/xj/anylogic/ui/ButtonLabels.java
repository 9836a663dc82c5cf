// Stand-in for the host IDE: its button labels, in plain English.
package com.xj.anylogic.ui;

public class ButtonLabels
{
	public static final String selectAll = "Select all";
}
