package descriptors;

/**
 * Adds only the initial value, kept as text like the range values passed to the superclass.
 */
public class ExperimentParameterDescriptor extends RangeVarParameterDescriptor
{
	private String initial;

	public ExperimentParameterDescriptor(String name, String from, String to, String step, String units, String title,
			String initial)
	{
		super(name, from, to, step, units, title);
		this.initial = initial;
	}

	public String getInitial()
	{
		return initial;
	}
}
