/*
 * Adds an initial value string to the name, type, expression and range strings kept by
 * RangeVarParameterDescriptor, all stored unparsed.
 */
package descriptors;

public class ExperimentParameterDescriptor extends RangeVarParameterDescriptor
{
	private String initial;

	public ExperimentParameterDescriptor(String name, String type, String expression, String from, String to, String step,
			String initial)
	{
		super(name, type, expression, from, to, step);
		this.initial = initial;
	}

	public String getInitial()
	{
		return initial;
	}
}
