package com.obdaro.mlndata.content.utility;

import com.obdaro.mlndata.content.Article;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

/**
 * Helper methods for articles.
 */
public class Articles {

  /**
   * Compare two articles in the order a reader sees them: higher priority first, then lower order first, and an
   * article without an order after those with one.
   */
  public static int compare(Article first, Article second) {
    return ComparisonChain.start()
            .compare(second.getPriority(), first.getPriority())
            .compare(first.getOrder(), second.getOrder(), Ordering.natural().nullsLast())
            .result();
  }
}
