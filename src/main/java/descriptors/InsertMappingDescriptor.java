/*
 * Read-only pair of a column string and an expression string, stored as given with no parsing or
 * checks.
 */
package descriptors;

public class InsertMappingDescriptor
{
	private String column;
	private String expression;

	public InsertMappingDescriptor(String column, String expression)
	{
		this.column = column;
		this.expression = expression;
	}

	public String getColumn()
	{
		return column;
	}

	public String getExpression()
	{
		return expression;
	}
}
