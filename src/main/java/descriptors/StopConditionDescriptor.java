/*
 * Read-only flag and expression string; the boolean getter uses the is prefix, so bean readers see
 * a property named enabled.
 */
package descriptors;

public class StopConditionDescriptor
{
	private boolean enabled;
	private String expression;

	public StopConditionDescriptor(boolean enabled, String expression)
	{
		this.enabled = enabled;
		this.expression = expression;
	}

	public String getExpression()
	{
		return expression;
	}

	public boolean isEnabled()
	{
		return enabled;
	}
}
