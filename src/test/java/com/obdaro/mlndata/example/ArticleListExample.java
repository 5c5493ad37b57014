/*
 * Reads a JSON array of articles from the file named by the first argument and wraps each element
 * as a BaseArticle numbered by its position. It then sorts them by their natural order. For each
 * one it prints the order, title, style, share link, primary media type, thumbnail and text
 * without HTML.
 */
package com.obdaro.mlndata.example;

import com.obdaro.mlndata.content.Article;
import com.obdaro.mlndata.content.data.RawArticleContainer;
import com.obdaro.mlndata.content.impl.BaseArticle;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads a JSON file holding an array of articles in the feed's format, sorts them and prints them.
 */
public class ArticleListExample {

  public static void main(String[] args) throws IOException {
    // With no argument this throws ArrayIndexOutOfBoundsException.
    String path = args[0];
    List<Article> articles = new ArrayList<>();
    try (Reader reader = new FileReader(path)) {
      // The running index becomes each article's order, which settles ties between equal
      // priorities by position in the file.
      int order = 0;
      for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
        // Each element is written back to JSON text, because RawArticleContainer parses that text
        // itself and keeps it.
        articles.add(new BaseArticle(order++, path, null, new RawArticleContainer(element.toString())));
      }
    }
    Collections.sort(articles);
    for (Article article : articles) {
      System.out.println(article.getOrder() + ". " + article.getTitle() + " [" + article.getStyle() + "]");
      System.out.println("   share link: " + article.getShareLink());
      System.out.println("   primary media: " + article.getPrimaryMediaType() + ", thumbnail: " + article.getThumbnailImage());
      System.out.println("   " + article.getContentWithoutHTML());
    }
  }
}
