/*
 * Turns the JSON data of one media item into a serializable item by parsing its type name into the
 * enum and wrapping its URL in a MediaEntry.
 */
package com.obdaro.mlndata.content.impl;

import com.obdaro.mlndata.content.data.MediaItemData;
import com.google.common.base.Enums;
import com.google.common.base.Strings;

import java.io.Serializable;
import java.util.Locale;

/**
 * One media item of an article.
 */
public class MediaItem implements Serializable {

  private final MediaType type;
  private final MediaEntry entry;

  public MediaItem(MediaItemData data) {
    type = MediaType.parse(data.getType());
    entry = new MediaEntry(data.getUrl());
  }

  public MediaType getType() {
    return type;
  }

  public MediaEntry getEntry() {
    return entry;
  }

  /**
   * The type of a media item
   */
  public enum MediaType {
    IMAGE, AUDIO, VIDEO;

    /**
     * Matches without regard to case by upper-casing with the root locale, so "image" gives IMAGE
     * on any device language; a null, empty or unknown name gives null instead of throwing.
     */
    public static MediaType parse(String type) {
      MediaType result = null;
      if (!Strings.isNullOrEmpty(type)) {
        result = Enums.getIfPresent(MediaType.class, type.toUpperCase(Locale.ROOT)).orNull();
      }
      return result;
    }
  }
}
