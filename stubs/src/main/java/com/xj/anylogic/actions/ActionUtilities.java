// Stand-in for the host IDE: reads the models out of a selection.
package com.xj.anylogic.actions;

import com.xj.anylogic.objectmodel.elements.Model;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class ActionUtilities
{
	public static List<Model> getSelectedModels(ISelection selection)
	{
		List<Model> models = new ArrayList<Model>();
		if (selection instanceof IStructuredSelection)
		{
			for (Object element : ((IStructuredSelection) selection).toList())
			{
				if (element instanceof Model)
				{
					models.add((Model) element);
				}
			}
		}
		return models;
	}
}
