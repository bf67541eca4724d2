// Stand-in for the ad SDK's executors: runs each task at once, on the caller's thread.
package com.miui.zeus.mimo.sdk.utils;

import java.util.concurrent.Executor;

public class g {
    public static final Executor a = Runnable::run;
}
