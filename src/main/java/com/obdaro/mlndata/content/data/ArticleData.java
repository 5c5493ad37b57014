/*
 * Plain holder that Gson fills from one article's JSON object. Getters return the parsed values
 * unchanged, so a key missing from the JSON leaves its field null, and media may be null rather
 * than empty.
 */
package com.obdaro.mlndata.content.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleData {

  @Expose
  private String guid;
  @Expose
  private String title;
  @Expose
  private String pubDate;
  @Expose
  private String link;
  @Expose
  private String content;
  @Expose
  private String author;
  /**
   * Filled from the JSON key pubDateEpochMs, not from the field's own name.
   */
  @Expose
  @SerializedName( "pubDateEpochMs" )
  private Long pubEpoc;
  @Expose
  private String pushId;
  @Expose
  private List<MediaItemData> media;
  @Expose
  private Integer priority;
  @Expose
  private String endDisplay;
  /**
   * Kept as raw text; BaseArticle turns it into a Style through Style.parse.
   */
  @Expose
  private String style;
  @Expose
  private String version;

  public String getGuid() {
    return guid;
  }
  
  public String getTitle() {
    return title;
  }

  public String getPubDate() {
    return pubDate;
  }

  public String getLink() {
    return link;
  }

  public String getContent() {
    return content;
  }

  public String getAuthor() {
    return author;
  }

  public Long getPubEpoc() {
    return pubEpoc;
  }

  public String getPushId() {
    return pushId;
  }

  public List<MediaItemData> getMedia() {
    return media;
  }

  public Integer getPriority() {
    return priority;
  }

  public String getEndDisplay() {
    return endDisplay;
  }

  public String getStyle() {
    return style;
  }

  public String getVersion() {
    return version;
  }
}
