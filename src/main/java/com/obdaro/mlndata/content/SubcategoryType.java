package com.obdaro.mlndata.content;

/**
 * The strategy to use when presenting a {@link Subcategory} to the user.
 */
public interface SubcategoryType {
}
