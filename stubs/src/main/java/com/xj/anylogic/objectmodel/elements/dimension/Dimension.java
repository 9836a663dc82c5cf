// Stand-in for the host IDE: a dimension of array variables, its own items or a subset of another's.
package com.xj.anylogic.objectmodel.elements.dimension;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.references.DimensionItemReference;

import java.util.ArrayList;
import java.util.List;

public class Dimension extends AbstractModelElement
{
	private final DimensionTypeEnum type;
	private final List<DimensionItem> items = new ArrayList<DimensionItem>();
	private final List<DimensionItemReference> superDimensionItemReferences = new ArrayList<DimensionItemReference>();

	public Dimension(String name, DimensionTypeEnum type)
	{
		super(name);
		this.type = type;
	}

	public DimensionTypeEnum getType()
	{
		return type;
	}

	/** A sub-dimension takes its items from a super dimension, by reference. */
	public boolean isSubDimension()
	{
		return !superDimensionItemReferences.isEmpty();
	}

	public List<DimensionItem> getItems()
	{
		return items;
	}

	public List<DimensionItemReference> getSuperDimensionItemReferences()
	{
		return superDimensionItemReferences;
	}
}
