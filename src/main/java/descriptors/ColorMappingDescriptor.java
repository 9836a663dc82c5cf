/*
 * Immutable pair of a colour string and an expression string, both set only through the
 * constructor.
 */
package descriptors;

public class ColorMappingDescriptor
{
	private String color;
	private String expression;

	public ColorMappingDescriptor(String color, String expression)
	{
		this.color = color;
		this.expression = expression;
	}

	public String getColor()
	{
		return color;
	}

	public String getExpression()
	{
		return expression;
	}
}
