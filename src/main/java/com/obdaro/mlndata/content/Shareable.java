package com.obdaro.mlndata.content;

/**
 * Something that the user can share.
 */
public interface Shareable {

  /**
   * The link to share.
   */
  String getShareLink();

  /**
   * The title to share with the link.
   */
  String getShareTitle();
}
