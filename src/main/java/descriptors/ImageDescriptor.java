/*
 * Wraps one awt Image, fixed at construction and returned as the same object.
 */
package descriptors;

import java.awt.Image;

public class ImageDescriptor
{
  private Image image;

  public ImageDescriptor(Image image)
  {
    this.image = image;
  }

  public Image getImage()
  {
    return image;
  }
}
