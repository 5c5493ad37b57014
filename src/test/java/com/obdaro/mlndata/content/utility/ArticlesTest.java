/*
 * Checks the natural order that Collections.sort uses for articles: higher priority first, then
 * lower order, and an article with no order after those with one.
 */
package com.obdaro.mlndata.content.utility;

import com.obdaro.mlndata.content.Article;
import com.obdaro.mlndata.content.data.RawArticleContainer;
import com.obdaro.mlndata.content.impl.BaseArticle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ArticlesTest {

  @Test
  public void sortsByPriorityThenOrder() {
    // Priorities 0, 5, 0 go to orders 0, 1, 2, so order 1 leads on priority, and then 0 comes
    // before 2 on order.
    assertEquals(Arrays.asList(1, 0, 2), sortedOrders(feed()));
  }

  @Test
  public void sortsArticleWithoutOrderLast() {
    List<Article> articles = feed();
    // A built article with only a guid has no order, so it is expected last even though it is
    // inserted first.
    articles.add(0, BaseArticle.builder().guid("built").build());
    assertEquals(Arrays.asList(1, 0, 2, null), sortedOrders(articles));
  }

  private static List<Article> feed() {
    List<Article> articles = new ArrayList<>();
    int[] priorities = {0, 5, 0};
    for (int order = 0; order < priorities.length; order++) {
      String json = "{\"guid\":\"g" + order + "\",\"priority\":" + priorities[order] + ",\"media\":[]}";
      articles.add(new BaseArticle(order, "news", "1", new RawArticleContainer(json)));
    }
    return articles;
  }

  private static List<Integer> sortedOrders(List<Article> articles) {
    Collections.sort(articles);
    List<Integer> orders = new ArrayList<>();
    for (Article article : articles) {
      orders.add(article.getOrder());
    }
    return orders;
  }
}
