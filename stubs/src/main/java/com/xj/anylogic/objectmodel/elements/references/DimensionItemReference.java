// Stand-in for the host IDE: a reference by name to a dimension item, resolved when the item is known.
package com.xj.anylogic.objectmodel.elements.references;

import com.xj.anylogic.objectmodel.elements.dimension.DimensionItem;

public class DimensionItemReference implements ISliceItemReference
{
	private final String itemName;
	private final DimensionItem item;

	public DimensionItemReference(String itemName, DimensionItem item)
	{
		this.itemName = itemName;
		this.item = item;
	}

	public boolean isResolved()
	{
		return item != null;
	}

	public DimensionItem getItem()
	{
		return item;
	}

	public String getItemName()
	{
		return itemName;
	}
}
