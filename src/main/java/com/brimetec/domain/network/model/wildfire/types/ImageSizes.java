/*
 * Registry of known image sizes, queried to pick a stored size for an asset type and requested
 * dimensions. The constructor hands the singleton to ImageSizesConfigurator for setup, and
 * addImageSize is how entries enter the two maps: one list per aspect ratio and one ratio per
 * exact width and height. findImageSize settles on a ratio (fixed for crew and movie assets, else
 * from an exact dimension match, else the nearest ratio) and getImageSizeForRatio then picks
 * within that ratio's list by pixel area.
 */
package com.brimetec.domain.network.model.wildfire.types;

import android.util.Size;

import com.ixdezo.android.wildfire.network.model.assets.AssetType;
import com.ixdezo.android.domain.model.image.AspectRatio;
import com.ixdezo.android.domain.model.image.ImageSize;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"ForLoopReplaceableByForEach", "ConstantConditions", "IfCanBeSwitch"}) public class
  ImageSizes
{
  public final static ImageSizes
    INSTANCE = new ImageSizes();
  private final Map<Size, AspectRatio> sizesBySize
    = new HashMap<>();
  private final Map<AspectRatio, List<ImageSize>> sizesByRatio
    = new EnumMap<>(AspectRatio.class);

  private
  ImageSizes()
  {
    ImageSizesConfigurator
      .INSTANCE
      .configure(this);
  }

  void
  addImageSize(ImageSize imageSize)
  {
    List<ImageSize>
      list =
      sizesByRatio.get(imageSize.getAspectRatio());

    // The first size of a ratio creates that ratio's list; later sizes append, so list order is
    // insertion order.
    if (list == null)
    {
      sizesByRatio.put(
        imageSize.getAspectRatio(),
        list = new ArrayList<>());
    }
    list.add(imageSize);
    // Indexes the ratio by exact dimensions; a later size with the same dimensions replaces the
    // earlier ratio here, though both stay in their ratio lists.
    sizesBySize.put(
      new Size(
        imageSize.getWidth(),
        imageSize.getHeight()),
      imageSize.getAspectRatio());
  }

  public
  ImageSize
  findImageSize(AssetType assetType, int width, int height)
  {
    if (assetType == AssetType.Crew)
    {
      return getImageSizeForRatio(AspectRatio.Aspect_3_2, width, height);
    }
    if (assetType == AssetType.Movie)
    {
      return getImageSizeForRatio(AspectRatio.Aspect_2_3, width, height);
    }

    // Height is floored at 1 so a zero height does not divide by zero; 300x0 gives an expected
    // ratio of 300.
    float expectedRatio = (float) width / Math.max(height, 1);
    Size key = new Size(width, height);

    for (Size size : sizesBySize.keySet())
    {
      if (size.equals(key))
      {
        return getImageSizeForRatio(sizesBySize.get(size), width, height);
      }
    }
    AspectRatio ratio = null;
    float epsilon = Float.MAX_VALUE;

    for (AspectRatio r : sizesByRatio.keySet())
    {
      // 3:1 and 3:2 never win the nearest-ratio search; they are reached only through an exact
      // size match or, for 3:2, a crew asset.
      if (r == AspectRatio.Aspect_3_1 || r == AspectRatio.Aspect_3_2)
      {
        continue;
      }
      float v = Math.abs(expectedRatio - r.getAspectValue());
      if (v < epsilon)
      {
        epsilon = v;
        ratio = r;
      }
    }

    // Null when no ratios are registered or every registered one was skipped.
    return ratio != null ? getImageSizeForRatio(ratio, width, height) : null;
  }

  public
  ImageSize
  getImageSizeForRatio(AspectRatio ratio, int width, int height)
  {
    List<ImageSize>
      list =
      sizesByRatio.get(ratio);

    // The ratio must have at least one registered size; a missing or empty list throws here.
    ImageSize result = list.get(0);

    int square = width * height;

    if (square >= result.getSquare())
    {
      return result;
    }

    // Scans from the end and returns the first entry whose area covers the request. With areas
    // [1000, 500, 200] and a request of 300, index 2 is skipped (300 > 200) and the 500 entry is
    // returned; if entries were added largest first, this is the smallest covering size.
    for (int i = list.size() - 1; i >= 0; i--)
    {
      result = list.get(i);

      if (square > result.getSquare())
      {
        continue;
      }

      return result;
    }
    return list.get(list.size() - 1);
  }
}
