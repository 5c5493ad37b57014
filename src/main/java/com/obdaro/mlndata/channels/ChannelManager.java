package com.obdaro.mlndata.channels;

import com.obdaro.mlndata.channels.users.UserChannelConfig;

import java.util.List;

/**
 * Holds the app's channels and the user's configuration of each.
 *
 * @param <R> the type of channel
 */
public interface ChannelManager<R extends ContentChannel> {

    List<R> getAllChannels();

    /**
     * The user's configuration of a channel, or null where there is none.
     */
    UserChannelConfig getConfig(String channelId);
}
