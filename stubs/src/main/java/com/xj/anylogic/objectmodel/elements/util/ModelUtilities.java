// Stand-in for the host IDE: helpers over the object model.
package com.xj.anylogic.objectmodel.elements.util;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.IContainer;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.xj.anylogic.objectmodel.elements.graphical.EmbeddedObject;
import com.xj.anylogic.objectmodel.elements.graphical.variables.Parameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ModelUtilities
{
	/** The packages of the libraries shipped with the IDE. */
	public static final List<String> LIBRARY_PACKAGES = Arrays.asList("com.xj.anylogic.libraries.processmodeling",
			"com.xj.anylogic.libraries.pedestrian", "com.xj.anylogic.libraries.railroad");

	/** The container's visible children: its graphical elements not excluded from the build. */
	public static Collection<AbstractModelElement> getChildren(IContainer container)
	{
		Collection<AbstractModelElement> visible = new ArrayList<AbstractModelElement>();
		for (AbstractModelElement child : container.getChildren())
		{
			if (child instanceof AbstractGraphicalElement && !child.isExcludeFromBuild())
			{
				visible.add(child);
			}
		}
		return visible;
	}

	public static boolean isReplicated(EmbeddedObject object)
	{
		return object.isReplicated();
	}

	/** The label of the parameter's editor, or its name when it has none. */
	public static String getParameterEditorLabel(Parameter parameter)
	{
		String label = parameter.getParamEditor().getLabel();
		return label != null ? label : parameter.getName();
	}
}
