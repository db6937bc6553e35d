// Stand-in for AppLovin's AppLovinCommunicatorMessage: a message published on a communicator topic
// (nothing in the app publishes, so it carries nothing).
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
