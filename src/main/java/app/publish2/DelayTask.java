/*
 * Shared Runnable that only blocks its thread for five seconds; any throwable, including an
 * interruption, is rethrown unchecked.
 */
package app.publish2;

import net.mirinor.common.service.RTMService;

// 延迟任务
public final class DelayTask implements Runnable {
    public static final DelayTask INSTANCE = new DelayTask();

    @Override
    public final void run() {
        try {
            int i = RTMService.DEFAULT_INDEX;
            Thread.sleep(5000L);
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so this throw never completes.
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
