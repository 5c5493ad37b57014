package com.obdaro.mlndata.content.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * One article as it came in the feed: its JSON text and the data read from it.
 */
public class RawArticleContainer {

  private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

  private final String rawJson;
  private final ArticleData data;

  public RawArticleContainer(String rawJson) {
    this.rawJson = rawJson;
    data = GSON.fromJson(rawJson, ArticleData.class);
  }

  public String getRawJson() {
    return rawJson;
  }

  public ArticleData getData() {
    return data;
  }
}
