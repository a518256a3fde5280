/*
 * Lazily holds one process-wide cached thread pool, created on the first getInstance call under a
 * lock on the class. The volatile field lets other threads see the finished holder without
 * locking.
 */
package app.location;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {

    public static volatile ExecutorHolder instance;

    /**
     * Cached pool: threads are created on demand, idle ones are reused, and the thread count has
     * no fixed upper bound.
     */
    public ExecutorService executor;

    public ExecutorHolder() {
        Executors.newFixedThreadPool(5);
        this.executor = Executors.newCachedThreadPool();
    }

    public static ExecutorHolder getInstance() {
        if (instance == null) {
            synchronized (ExecutorHolder.class) {
                if (instance == null) {
                    instance = new ExecutorHolder();
                }
            }
        }
        return instance;
    }
}
