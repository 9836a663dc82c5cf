// Stand-in for the host IDE: the property source over an element's own ordered property map.
package com.xj.anylogic.objectmodel.support.propertysource;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public abstract class AbstractModelElementPropertySource<T extends AbstractModelElement> implements IPropertySource
{
	private final T element;

	protected AbstractModelElementPropertySource(T element)
	{
		this.element = element;
	}

	public T getElement()
	{
		return element;
	}

	/** A descriptor of the property with that id, filed under the given category. */
	public IPropertyDescriptor formPropertyDescriptor(String id, String category)
	{
		AbstractModelElement.Property property = element.getProperties().get(id);
		PropertyDescriptor descriptor = new PropertyDescriptor(id, property == null ? id : property.displayName);
		descriptor.setCategory(category);
		return descriptor;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors()
	{
		List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
		for (Map.Entry<String, AbstractModelElement.Property> entry : element.getProperties().entrySet())
		{
			descriptors.add(formPropertyDescriptor(entry.getKey(), entry.getValue().category));
		}
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	@Override
	public Object getPropertyValue(Object id)
	{
		return element.getPropertyValue((String) id);
	}

	@Override
	public Object getEditableValue()
	{
		return element;
	}

	/**
	 * Gives true for any id in the map, not only for changed values as Eclipse's contract expects.
	 */
	@Override
	public boolean isPropertySet(Object id)
	{
		return element.getProperties().containsKey(id);
	}

	/**
	 * Does nothing in this stub; Eclipse's IPropertySource expects this method to reset the
	 * property to its default value where one exists.
	 */
	@Override
	public void resetPropertyValue(Object id)
	{
	}

	@Override
	public void setPropertyValue(Object id, Object value)
	{
		AbstractModelElement.Property property = element.getProperties().get(id);
		element.setProperty((String) id, property.displayName, property.category, value);
	}
}
