package com.obdaro.mlndata.content.impl;

import java.io.Serializable;

/**
 * Where the content of a {@link MediaItem} is found.
 */
public class MediaEntry implements Serializable {

  private final String url;

  public MediaEntry(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
