/*
 * ThreadFactory that creates each thread by handing the runnable to ThreadNaming.named and
 * returning the thread it produces.
 */
package app.platform;

import app.analytics2.ThreadNaming;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryImpl implements ThreadFactory{
    @Override
    public final Thread newThread(Runnable runnable) {
        return ThreadNaming.named(runnable);
    }
}
