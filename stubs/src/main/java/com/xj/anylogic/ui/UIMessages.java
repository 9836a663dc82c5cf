// Stand-in for the host IDE: its palette and category names, in plain English.
package com.xj.anylogic.ui;

public class UIMessages
{
	public static final String general = "General";
	public static final String systemDynamics = "System Dynamics";
	public static final String presentation = "Presentation";
	public static final String markup = "Space Markup";
	public static final String controls = "Controls";
	public static final String analysis = "Analysis";
	public static final String charts = "Charts";
	public static final String statecharts = "Statecharts";
	public static final String actioncharts = "Action Charts";
	public static final String connectivity = "Connectivity";
}
