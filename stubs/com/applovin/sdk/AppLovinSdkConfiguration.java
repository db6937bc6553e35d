// Stand-in for AppLovin's AppLovinSdkConfiguration: handed to the init callback (the app reads nothing from it).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
