// Stand-in for the host IDE: the base of every model element, with its ordered property map.
package com.xj.anylogic.objectmodel.elements;

import com.xj.anylogic.objectmodel.support.propertysource.AbstractModelElementPropertySource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertySource;

public abstract class AbstractModelElement
{
	/** One property of the element: its display name, category and value. */
	public static class Property
	{
		public final String displayName;
		public final String category;
		public Object value;

		Property(String displayName, String category, Object value)
		{
			this.displayName = displayName;
			this.category = category;
			this.value = value;
		}
	}

	private final Map<String, Property> properties = new LinkedHashMap<String, Property>();
	private final Map<String, String> reportProperties = new LinkedHashMap<String, String>();
	private boolean excludeFromBuild;

	protected AbstractModelElement(String name)
	{
		Class<?> type = getClass();
		while (type.isAnonymousClass())
		{
			type = type.getSuperclass();
		}
		setProperty("Object Type Name", "Object Type Name", "General", type.getSimpleName());
		setProperty("Name", "Name", "General", name);
		setProperty("Description", "Description", "General", null);
	}

	public String getName()
	{
		return (String) getPropertyValue("Name");
	}

	public void setTypeName(String typeName)
	{
		setPropertyValue("Object Type Name", typeName);
	}

	public void setDescription(String description)
	{
		setPropertyValue("Description", description);
	}

	public boolean isExcludeFromBuild()
	{
		return excludeFromBuild;
	}

	public void setExcludeFromBuild(boolean excludeFromBuild)
	{
		this.excludeFromBuild = excludeFromBuild;
	}

	/** Adds or replaces a property; a new one goes to the end of the map. */
	public void setProperty(String id, String displayName, String category, Object value)
	{
		properties.put(id, new Property(displayName, category, value));
	}

	protected void setPropertyValue(String id, Object value)
	{
		properties.get(id).value = value;
	}

	public Object getPropertyValue(String id)
	{
		Property property = properties.get(id);
		return property == null ? null : property.value;
	}

	public Map<String, Property> getProperties()
	{
		return properties;
	}

	/** Marks a property for the report, with its category or null. */
	public void setReportProperty(String id, String category)
	{
		reportProperties.put(id, category);
	}

	public Map<String, String> getReportProperties()
	{
		return reportProperties;
	}

	public Object getAdapter(Class<?> adapter)
	{
		if (adapter == IPropertySource.class)
		{
			return new AbstractModelElementPropertySource<AbstractModelElement>(this)
			{
			};
		}
		return null;
	}

	/** The items of the given type, in their order. */
	protected static <T> List<T> filter(Collection<?> items, Class<T> type)
	{
		List<T> result = new ArrayList<T>();
		for (Object item : items)
		{
			if (type.isInstance(item))
			{
				result.add(type.cast(item));
			}
		}
		return result;
	}
}
