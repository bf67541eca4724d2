// Stand-in for the ad SDK's extra data of an event.
package com.miui.zeus.mimo.sdk.tracker;

public class d extends java.util.LinkedHashMap<String, String> {
}
