// Stand-in for Play Services ads' background executors.
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class os {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
