// Stand-in for the ad SDK's ad info.
package com.miui.zeus.mimo.sdk.server.api;

import java.util.List;

public class c {

    private final String detail;
    private final List<String> views, clicks;

    public c(String detail, List<String> views, List<String> clicks) {
        this.detail = detail;
        this.views = views;
        this.clicks = clicks;
    }

    public String d() {
        return detail;
    }

    public List<String> A() {
        return views;
    }

    public List<String> B() {
        return clicks;
    }
}
