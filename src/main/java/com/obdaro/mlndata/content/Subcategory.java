package com.obdaro.mlndata.content;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Subcategory extends ContentStructureElement, FeedPathProvider {

    int SUPPORTS_IPHONE = 1;
    int SUPPORTS_ANDROID = 2;
    int SUPPORTS_IPAD = 4;

    String SUPPORTS_IPHONE_TAG = "iphone";
    String SUPPORTS_ANDROID_TAG = "android";
    String SUPPORTS_IPAD_TAG = "ipad";

    Category getParent();

    /**
     * The strategy to use when presenting this entry to the user
     */
    SubcategoryType getSubcategoryType();

    @Retention(RetentionPolicy.CLASS)
    @interface SupportTag {}

    @SupportTag
    int getSupportedDevices();

    /**
     * Whether this subcategory is marked as metered.
     */
    boolean isMetered();

    /**
     * Checks if this subcategory supports a specific mobile devices
     */
    boolean supportsDevice(@SupportTag String deviceTag);
}
