// Stand-in for the host IDE's workbench (which needs the running host): the base of UI plug-ins, a bundle activator.
package org.eclipse.ui.plugin;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public abstract class AbstractUIPlugin implements BundleActivator
{
	private Bundle bundle;

	@Override
	public void start(BundleContext context) throws Exception
	{
		bundle = context != null ? context.getBundle() : null;
	}

	@Override
	public void stop(BundleContext context) throws Exception
	{
		bundle = null;
	}

	/** The plug-in's bundle; null when it runs outside OSGi. */
	public Bundle getBundle()
	{
		return bundle;
	}
}
