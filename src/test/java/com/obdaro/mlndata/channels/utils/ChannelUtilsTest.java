/*
 * Tests the channel helpers against stub managers built from a list of configs.
 * anyChannelHasPushOptedIn is expected to be true only when some channel's config has push on.
 * getAllUserChannelConfigs is expected to return the configs in channel order, leaving out
 * channels with a null config.
 */
package com.obdaro.mlndata.channels.utils;

import com.obdaro.mlndata.channels.ChannelManager;
import com.obdaro.mlndata.channels.ContentChannel;
import com.obdaro.mlndata.channels.users.UserChannelConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChannelUtilsTest {

    private final UserChannelConfig pushOff = new UserChannelConfig(false);
    private final UserChannelConfig pushOn = new UserChannelConfig(true);

    @Test
    public void answersWhetherAnyChannelHasPushOptedIn() {
        assertTrue(ChannelUtils.anyChannelHasPushOptedIn(manager(pushOff, pushOn, null)));
        assertFalse(ChannelUtils.anyChannelHasPushOptedIn(manager(pushOff, pushOff, null)));
    }

    @Test
    public void skipsChannelWithoutConfig() {
        // With configs pushOff, pushOn, null, the third channel has none, so only the first two
        // are expected, in that order.
        assertEquals(Arrays.asList(pushOff, pushOn), ChannelUtils.getAllUserChannelConfigs(manager(pushOff, pushOn, null)));
        assertTrue(ChannelUtils.getAllUserChannelConfigs(manager(null, null, null)).isEmpty());
        // With no configs at all, there is nothing to opt in.
        assertFalse(ChannelUtils.anyChannelHasPushOptedIn(manager(null, null, null)));
    }

    /**
     * A manager with one channel for each config given, whose id is its index; a null config is a channel without one.
     */
    private static ChannelManager<ContentChannel> manager(final UserChannelConfig... configs) {
        return new ChannelManager<ContentChannel>() {
            @Override
            public List<ContentChannel> getAllChannels() {
                List<ContentChannel> channels = new ArrayList<>();
                for (int i = 0; i < configs.length; i++) {
                    // The id is the channel's index as text, so getConfig can parse it back to
                    // find the config; the final copy gives each lambda its own id, since the loop
                    // variable changes.
                    final String channelId = String.valueOf(i);
                    channels.add(() -> channelId);
                }
                return channels;
            }

            @Override
            public UserChannelConfig getConfig(String channelId) {
                // An id that getAllChannels did not make would throw here, either on parsing or on
                // indexing.
                return configs[Integer.parseInt(channelId)];
            }
        };
    }
}
