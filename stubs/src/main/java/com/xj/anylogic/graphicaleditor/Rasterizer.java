// Stand-in for the host IDE: the host renders diagrams; this draws each graphical element's name at its position.
package com.xj.anylogic.graphicaleditor;

import com.xj.anylogic.objectmodel.elements.AbstractModelElement;
import com.xj.anylogic.objectmodel.elements.graphical.AbstractGraphicalElement;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Rasterizer
{
	private static final int MARGIN = 20;

	private final List<AbstractGraphicalElement> elements = new ArrayList<AbstractGraphicalElement>();
	private Graphics2D graphics;

	private Rasterizer(Collection<? extends AbstractModelElement> elements)
	{
		for (AbstractModelElement element : elements)
		{
			if (element instanceof AbstractGraphicalElement)
			{
				this.elements.add((AbstractGraphicalElement) element);
			}
		}
	}

	public static Rasterizer getInstance(Collection<? extends AbstractModelElement> elements)
	{
		return new Rasterizer(elements);
	}

	public Image createAWTImage()
	{
		double minX = 0, minY = 0, maxX = 0, maxY = 0;
		for (AbstractGraphicalElement element : elements)
		{
			minX = Math.min(minX, element.getX());
			minY = Math.min(minY, element.getY());
			maxX = Math.max(maxX, element.getX());
			maxY = Math.max(maxY, element.getY());
		}
		BufferedImage image = new BufferedImage((int) (maxX - minX) + 8 * MARGIN, (int) (maxY - minY) + 2 * MARGIN,
				BufferedImage.TYPE_INT_RGB);
		graphics = image.createGraphics();
		graphics.setColor(Color.WHITE);
		graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
		graphics.setColor(Color.BLACK);
		for (AbstractGraphicalElement element : elements)
		{
			graphics.drawString(element.getName(), (int) (element.getX() - minX) + MARGIN,
					(int) (element.getY() - minY) + MARGIN);
		}
		return image;
	}

	public void dispose()
	{
		if (graphics != null)
		{
			graphics.dispose();
		}
	}
}
