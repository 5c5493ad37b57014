package com.obdaro.mlndata.content;

import com.obdaro.mlndata.content.impl.MediaItem;
import com.google.common.base.Enums;
import com.google.common.base.Strings;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public interface Article extends Serializable, Shareable, Comparable<Article> {

  String getAuthor();

  String getContent();

  /**
   * Return the content with all HTML stripped out.
   */
  String getContentWithoutHTML();

  String getEndDisplay();

  String getGuid();

  String getLink();

  @NotNull
  Iterable<MediaItem> getMedia(MediaItem.MediaType... type);

  List<MediaItem> getMedia();

  Integer getOrder();

  Integer getPriority();

  String getPubDate();

  Long getPubEpoch();

  String getRawJson();

  /**
   * The source path for this feed item
   */
  String getSourcePath();

  String getSourceVersion();

  Style getStyle();

  /**
   * Return a url to the thumbnail image or null.
   */
  String getThumbnailImage();

  String getTitle();

  String getVersion();

  /**
   * Convenience method that will return true if media contains an AUDIO item.
   */
  boolean hasAudioMedia();

  /**
   * Convenience method that will return true if media contains an IMAGE item.
   */
  boolean hasImage();

  /**
   * Convenience method that will return true if media contains an AUDIO or VIDEO item.
   */
  boolean hasMultimedia();

  /**
   * Conveneince method that will return true if media contains more than one IMAGE item.
   */
  boolean hasMultipleImages();

  /**
   * Convenience method that will return true if media contains a VIDEO item.
   */
  boolean hasVideoMedia();

  /**
   * Return the type of media which should be used as the primary media type.
   */
  MediaItem.MediaType getPrimaryMediaType();


  /**
   * The Style of the feed item
   */
  enum Style {
    NORMAL, IMPORTANT, WARNING;

    public static Style parse(String style) {
      Style result = NORMAL;
      if (!Strings.isNullOrEmpty(style)) {
        result = Enums.getIfPresent(Style.class, style.toUpperCase(Locale.ROOT)).or(NORMAL);
      }
      return result;
    }
  }


}
