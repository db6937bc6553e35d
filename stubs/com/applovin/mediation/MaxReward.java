// Stand-in for AppLovin MAX's MaxReward: what a rewarded ad grants once watched (the app reads nothing from it).
package com.applovin.mediation;

public class MaxReward {
}
