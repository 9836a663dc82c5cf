/*
 * Argument order is field, then column; both are strings, so swapped arguments still compile.
 */
package descriptors;

public class QueryMappingDescriptor
{
	private String field;
	private String column;

	public QueryMappingDescriptor(String field, String column)
	{
		this.field = field;
		this.column = column;
	}

	public String getField()
	{
		return field;
	}

	public String getColumn()
	{
		return column;
	}
}
