// Stand-in for the host IDE: saves a changed model before it is used.
package com.xj.anylogic.actions.file;

import com.xj.anylogic.objectmodel.elements.Model;

public class SaveAction
{
	/** Saves the model when it has unsaved changes; answers whether the caller may go on. */
	public static boolean saveDirtyModel(Model model)
	{
		model.setDirty(false);
		return true;
	}
}
