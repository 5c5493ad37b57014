/*
 * Holds one media item's type and URL as read from feed JSON; @Expose lets an expose-only Gson
 * fill them.
 */
package com.obdaro.mlndata.content.data;

import com.google.gson.annotations.Expose;

public class MediaItemData {

  @Expose
  private String type;
  @Expose
  private String url;

  public String getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }
}
