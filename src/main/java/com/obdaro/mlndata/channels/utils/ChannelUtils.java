package com.obdaro.mlndata.channels.utils;

import com.obdaro.mlndata.channels.ChannelManager;
import com.obdaro.mlndata.channels.ContentChannel;
import com.obdaro.mlndata.channels.users.UserChannelConfig;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Helper methods for dealing with channels and content in a generic manner
 *
 */
public class ChannelUtils {

    /**
     * Generic check to see if the user has opted in to push on any of the channels.
     *
     * @param channelManager the Channel Manager
     * @param <R> A Channel from the channel manager
     * @return true if any channel config has user push set
     */
    public static <R extends ContentChannel> boolean anyChannelHasPushOptedIn(ChannelManager<R> channelManager) {
        boolean hasOptedIn = false;
        List<UserChannelConfig> allUserChannelConfigs = getAllUserChannelConfigs(channelManager);
        for (UserChannelConfig config : allUserChannelConfigs) {
            if (config.isUserPush()) {
                hasOptedIn = true;
                break;
            }
        }

        return hasOptedIn;
    }

    /**
     * Generate a list of all the user content configurations.
     *
     * @param channelManager channel manager to use
     * @param <R> A Channel from the channel manager
     * @return list of all user content configs
     */
    public static <R extends ContentChannel> List<UserChannelConfig> getAllUserChannelConfigs(ChannelManager<R> channelManager) {
        ImmutableList.Builder<UserChannelConfig> configBuilder = ImmutableList.builder();
        for (R channel : channelManager.getAllChannels()) {
            UserChannelConfig config = channelManager.getConfig(channel.getChannelId());
            if (config != null) {
                configBuilder.add(config);
            }
        }

        return configBuilder.build();
    }
}
