// Stand-in for AppLovin's AppLovinCommunicator: the SDK's in-process message bus. The stand-in publishes no messages,
// so subscribing keeps nothing.
package com.applovin.communicator;

import android.content.Context;

import java.util.List;

public class AppLovinCommunicator {
    private static final AppLovinCommunicator instance = new AppLovinCommunicator();

    public static AppLovinCommunicator getInstance(Context context) {
        return instance;
    }

    public void subscribe(AppLovinCommunicatorSubscriber subscriber, List<String> topics) {
    }

    public void unsubscribe(AppLovinCommunicatorSubscriber subscriber, List<String> topics) {
    }
}
