package com.obdaro.mlndata.channels.users;

/**
 * The user's settings for one channel.
 */
public class UserChannelConfig {

    private final boolean userPush;

    public UserChannelConfig(boolean userPush) {
        this.userPush = userPush;
    }

    /**
     * Whether the user wants push on this channel.
     */
    public boolean isUserPush() {
        return userPush;
    }
}
