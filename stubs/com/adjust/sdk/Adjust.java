// Stand-in for the Adjust attribution SDK's entry point, an ad service that is not served: it
// tracks nothing and sends nothing over the network.
package com.adjust.sdk;

public class Adjust {
    public static void onCreate(AdjustConfig adjustConfig) {
    }
}
