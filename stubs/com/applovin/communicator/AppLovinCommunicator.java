// Stand-in for AppLovin's AppLovinCommunicator: the SDK's in-process message bus, keeping who listens to which topic.
package com.applovin.communicator;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppLovinCommunicator {
    private static final AppLovinCommunicator instance = new AppLovinCommunicator();
    private final Map<String, Set<AppLovinCommunicatorSubscriber>> subscribers = new HashMap<>();

    public static AppLovinCommunicator getInstance(Context context) {
        return instance;
    }

    public synchronized void subscribe(AppLovinCommunicatorSubscriber subscriber, List<String> topics) {
        for (String topic : topics) {
            subscribers.computeIfAbsent(topic, t -> new LinkedHashSet<>()).add(subscriber);
        }
    }

    public synchronized void unsubscribe(AppLovinCommunicatorSubscriber subscriber, List<String> topics) {
        for (String topic : topics) {
            Set<AppLovinCommunicatorSubscriber> set = subscribers.get(topic);
            if (set != null) set.remove(subscriber);
        }
    }
}
