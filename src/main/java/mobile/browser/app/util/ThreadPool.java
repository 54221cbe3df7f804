package mobile.browser.app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
    private static ExecutorService threadProxyPool;

    /**
     * Synchronized so that concurrent first calls share one lazily created cached pool.
     */
    public static synchronized ExecutorService getThreadProxyPool() {
        if (threadProxyPool == null) {
            threadProxyPool = Executors.newCachedThreadPool();
        }
        return threadProxyPool;
    }
}
