// Stand-in for AppLovin's AppLovinCommunicatorSubscriber: a receiver of communicator topics.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();

    void onMessageReceived(AppLovinCommunicatorMessage message);
}
