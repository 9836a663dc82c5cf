/*
 * Immutable pair of dimension and formula strings. There are no setters, so both values are fixed
 * at construction.
 */
package descriptors;

public class CustomExpressionDescriptor
{
	private String dimension;
	private String formula;

	public CustomExpressionDescriptor(String dimension, String formula)
	{
		this.dimension = dimension;
		this.formula = formula;
	}

	public String getDimension()
	{
		return dimension;
	}

	public String getFormula()
	{
		return formula;
	}
}
