// Stand-in for the ad SDK's ad events.
package com.miui.zeus.mimo.sdk.utils.analytics;

public enum a_2 {
    VIEW, CLICK, CLOSE
}
