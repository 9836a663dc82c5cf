// Stand-in for the host IDE: finds an image in the bundle, or on the class path when there is no bundle.
package com.xj.anylogic;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.osgi.framework.Bundle;

public class ImageManager
{
	private final Bundle bundle;

	private ImageManager(Bundle bundle)
	{
		this.bundle = bundle;
	}

	public static ImageManager getInstance(Bundle bundle)
	{
		return new ImageManager(bundle);
	}

	/** The image at that path, or null when there is no such file. */
	public ImageDescriptor findImage(String path)
	{
		URL url = bundle != null ? bundle.getEntry(path) : ImageManager.class.getClassLoader().getResource(path);
		return url == null ? null : ImageDescriptor.createFromURL(url);
	}
}
