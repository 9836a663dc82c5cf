// Stand-in for the host IDE: hides a parameter's editor while another parameter compares to a value.
package com.xj.anylogic.objectmodel.elements.graphical.variables;

public class HideCondition
{
	public enum Operation
	{
		EQUALS("=="), NOT_EQUALS("!=");

		private final String text;

		Operation(String text)
		{
			this.text = text;
		}

		public String getText()
		{
			return text;
		}
	}

	private final Parameter parameter;
	private final Operation operation;
	private final String value;

	public HideCondition(Parameter parameter, Operation operation, String value)
	{
		this.parameter = parameter;
		this.operation = operation;
		this.value = value;
	}

	public Parameter getParameter()
	{
		return parameter;
	}

	public Operation getOperation()
	{
		return operation;
	}

	public String getValue()
	{
		return value;
	}
}
