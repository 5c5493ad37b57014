/*
 * Top-level content grouping that holds its subcategories and reports its kind as one of the int
 * constants below.
 */
package com.obdaro.mlndata.content;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface Category extends ContentStructureElement {

    int TYPE_REGULAR = 1;
    int TYPE_BREAKING_NEWS = 2;
    int TYPE_PUSH = 5;
    int TYPE_UNKNOWN = -1;

    /**
     * Get the appId associated with the category. May be null
     */
    String getDoAppAppId();

    List<Subcategory> getSubcategories();

    /**
     * Marker kept only in class files, tagging getType results as one of these constants.
     */
    @Retention(RetentionPolicy.CLASS)
    @interface CategoryType {}

    @CategoryType
    int getType();
}
