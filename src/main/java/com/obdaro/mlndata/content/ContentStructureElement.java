package com.obdaro.mlndata.content;

/**
 * An element of the content structure, such as a {@link Category} or a {@link Subcategory}.
 */
public interface ContentStructureElement {
}
