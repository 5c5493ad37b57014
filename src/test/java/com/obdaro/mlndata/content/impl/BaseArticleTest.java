/*
 * Builds a BaseArticle from raw feed JSON and checks what it reads: title and link with their
 * share forms, style, priority, publish time, content without HTML and media queries. The same
 * article must keep all of these after a round trip through Java serialization. A builder copy
 * with a new title must also keep them. An article without a guid must be refused with
 * IllegalArgumentException.
 */
package com.obdaro.mlndata.content.impl;

import com.obdaro.mlndata.content.Article;
import com.obdaro.mlndata.content.data.RawArticleContainer;
import com.google.common.collect.Iterables;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BaseArticleTest {

  /**
   * Holds two images and one audio item, so the article is expected to have multiple images and
   * audio but no video, with the first image as thumbnail.
   */
  private static final String STORM_JSON = "{\"guid\":\"a1\",\"title\":\"Storm\",\"link\":\"http://news.local/a1\","
          + "\"content\":\"<p>Roads <b>closed</b></p>\",\"pubDateEpochMs\":1700000000000,\"style\":\"important\","
          + "\"priority\":2,\"media\":[{\"type\":\"image\",\"url\":\"http://news.local/1.jpg\"},"
          + "{\"type\":\"image\",\"url\":\"http://news.local/2.jpg\"},{\"type\":\"audio\",\"url\":\"http://news.local/a.mp3\"}]}";

  @Test
  public void readsArticleWithMediaAndKeepsItThroughSerialization() throws Exception {
    BaseArticle article = new BaseArticle(0, "news", "1", new RawArticleContainer(STORM_JSON));
    assertStorm(article, "Storm");

    // Writing to bytes and reading back throws if anything the article holds is not serializable.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(article);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      assertStorm((Article) in.readObject(), "Storm");
    }
  }

  @Test
  public void builderCopiesArticle() {
    BaseArticle article = new BaseArticle(0, "news", "1", new RawArticleContainer(STORM_JSON));
    // Only the title changes, so every other check on the copy, raw JSON included, still matches
    // STORM_JSON.
    assertStorm(BaseArticle.builder(article).title("Flood").build(), "Flood");
  }

  @Test
  public void readsArticleWithoutMedia() {
    // With no media key at all, the media list is expected to be empty rather than null.
    Article article = new BaseArticle(0, "news", "1", new RawArticleContainer("{\"guid\":\"a2\",\"title\":\"Calm\"}"));
    assertTrue(article.getMedia().isEmpty());
    assertFalse(article.hasImage());
  }

  @Test(expected = IllegalArgumentException.class)
  public void refusesArticleWithoutGuid() {
    // The media array is present and empty, so the refusal rests on the missing guid alone.
    new BaseArticle(0, "news", "1", new RawArticleContainer("{\"title\":\"Storm\",\"media\":[]}"));
  }

  private static void assertStorm(Article article, String title) {
    assertEquals(title, article.getTitle());
    assertEquals(title, article.getShareTitle());
    assertEquals("http://news.local/a1", article.getLink());
    assertEquals("http://news.local/a1", article.getShareLink());
    assertEquals(Article.Style.IMPORTANT, article.getStyle());
    assertEquals(Integer.valueOf(2), article.getPriority());
    assertEquals(Long.valueOf(1700000000000L), article.getPubEpoch());
    // Tags are stripped, so <p>Roads <b>closed</b></p> gives Roads closed.
    assertEquals("Roads closed", article.getContentWithoutHTML());
    assertEquals("http://news.local/1.jpg", article.getThumbnailImage());
    assertTrue(article.hasMultipleImages());
    assertTrue(article.hasAudioMedia());
    assertTrue(article.hasMultimedia());
    assertFalse(article.hasVideoMedia());
    // Audio is expected as the primary type even though images come first and outnumber it.
    assertEquals(MediaItem.MediaType.AUDIO, article.getPrimaryMediaType());
    assertEquals(2, Iterables.size(article.getMedia(MediaItem.MediaType.IMAGE)));
    assertEquals(STORM_JSON, article.getRawJson());
  }
}
