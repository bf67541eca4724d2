// Stand-in for Xiaomi analytics' ad action: reads back as text.
package com.xiaomi.analytics;

import java.util.List;

public class AdAction {

    private String text;

    public AdAction(String action) {
        text = action;
    }

    public void addAdMonitor(List<String> urls) {
        text += " " + urls;
    }

    @Override
    public String toString() {
        return text;
    }
}
