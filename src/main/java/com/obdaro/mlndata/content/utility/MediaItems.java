package com.obdaro.mlndata.content.utility;

import com.obdaro.mlndata.content.impl.MediaItem;
import com.google.common.base.Predicate;

/**
 * Helper methods and predicates for media items.
 */
public class MediaItems {

  /**
   * Holds for media items of the given type.
   */
  public static class MediaItemOfTypePredicate implements Predicate<MediaItem> {

    private final MediaItem.MediaType type;

    public MediaItemOfTypePredicate(MediaItem.MediaType type) {
      this.type = type;
    }

    @Override
    public boolean apply(MediaItem item) {
      return item.getType() == type;
    }
  }
}
