package com.obdaro.mlndata.content;

/**
 * Something that provides the path of a feed, such as a {@link Subcategory}.
 */
public interface FeedPathProvider {
}
