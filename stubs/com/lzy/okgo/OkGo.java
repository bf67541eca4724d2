// Stand-in for the OkGo network library.
package com.lzy.okgo;

import android.app.Application;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private Application context;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public Application getContext() {
        return context;
    }
}
