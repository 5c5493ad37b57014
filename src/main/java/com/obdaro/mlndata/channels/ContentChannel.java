package com.obdaro.mlndata.channels;

/**
 * A channel of content that the user can configure.
 */
public interface ContentChannel {

    String getChannelId();
}
