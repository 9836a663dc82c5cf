/*
 * Read-only after construction: a filter name and its extensions text, kept as one unsplit string
 * with no checks.
 */
package descriptors;

public class FileChooserFilterDescriptor
{
	private String filterName;
	private String fileExtensions;

	public FileChooserFilterDescriptor(String filterName, String fileExtensions)
	{
		this.filterName = filterName;
		this.fileExtensions = fileExtensions;
	}

	public String getFilterName()
	{
		return filterName;
	}

	public String getFileExtensions()
	{
		return fileExtensions;
	}
}
