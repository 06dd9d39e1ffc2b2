/*
 * Pairs the list screen's two outcomes, channels or an error message, with a presenter whose load
 * starts the fetch.
 */
package com.oz.communication;

import java.util.List;

public interface ChannelListContract {
    interface View2 {
        void showError(String message);

        void showChannels(List<Channel> channels);
    }

    interface Presenter {
        void load();
    }
}
