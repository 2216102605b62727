/*
 * Runs posted tasks one at a time on a HandlerThread that is started on demand and stopped after
 * it has been idle for quitDelayMillis. post creates the thread if needed and queues a what-1
 * message carrying the task. After each task, runAndScheduleQuit re-arms a delayed what-0 message,
 * and quitIfIdle then stops the thread unless more tasks are waiting. callWithTimeout builds on
 * post to run a Callable and blocks the caller until the Callable finishes or the timeout passes.
 * handlerThread and handler are read and replaced only under lock.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class HandlerBridge {
    public final String threadName;
    public final int threadPriority;
    public final int quitDelayMillis;

    /**
     * Counts thread starts; it is only ever incremented, once for each new HandlerThread.
     */
    public int threadStartCount;

    /**
     * Null while no worker is running; it is set and cleared together with handler under lock.
     */
    public HandlerThread handlerThread;
    public Handler handler;

    public final Object lock = new Object();

    public HandlerBridge(String name, int priority, int stopDelayMillis) {
        this.threadName = name;
        this.threadPriority = priority;
        this.quitDelayMillis = stopDelayMillis;
        this.threadStartCount = 0;
    }

    /**
     * Must not be called on the worker thread, because the task would queue behind the blocked
     * caller, which then waits out the full timeout. A Callable that throws leaves result null,
     * and null is returned as if the call succeeded.
     */
    public <T> T callWithTimeout(final Callable<T> task, int timeoutMillis) {
        try {
            final ReentrantLock reentrantLock = new ReentrantLock();
            final Condition condition = reentrantLock.newCondition();
            final AtomicReference<T> result = new AtomicReference<>();
            final AtomicBoolean pending = new AtomicBoolean(true);
            post(new Runnable() {
                @Override
                public void run() {
                    try {
                        result.set(task.call());
                    } catch (Exception ex) {
                    }

                    // pending is cleared under the same lock the caller holds while checking and
                    // awaiting, so the caller either sees the flag before waiting or is already
                    // waiting when signal fires, and the wakeup is not lost.
                    reentrantLock.lock();
                    try {
                        pending.set(false);
                        condition.signal();
                    } finally {
                        reentrantLock.unlock();
                    }
                }
            });

            reentrantLock.lock();
            try {
                // The task may have finished on the worker thread before the caller took the lock.
                if (!pending.get()) {
                    return result.get();
                }

                long remainingNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
                do {
                    try {
                        // awaitNanos returns the time left, so spurious wakeups and ignored
                        // interrupts resume with a shrinking budget; a timeout of 500 ms gives
                        // 500,000,000 ns, and a wakeup after 200 ms leaves about 300,000,000.
                        remainingNanos = condition.awaitNanos(remainingNanos);
                    } catch (InterruptedException e) {
                        // Ignore unexpected interruption.
                    }
                    if (!pending.get()) {
                        return result.get();
                    }
                } while (remainingNanos > 0);
                // Reached when the budget runs out with the task still pending; the queued task is
                // not removed and may still run later, and a timeout of 0 makes one zero-length
                // wait before this throw.
                throw new InterruptedException("timeout");
            } finally {
                reentrantLock.unlock();
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as the timeout without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    public Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // A what of 0 is the idle-quit check and a what of 1 carries a Runnable in obj; any
            // other code is ignored but still reported as handled.
            switch (message.what) {
                case 0:
                    quitIfIdle();
                    break;

                case 1:
                    Runnable runnable = (Runnable)message.obj;
                    runAndScheduleQuit(runnable);
                    break;
            }
            return true;
        }
    };

    public final void post(Runnable task) {
        synchronized (lock) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread(threadName, threadPriority);
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper(), messageCallback);

                threadStartCount++;
            }

            // Cancels any pending quit so the thread is not stopped while this new task waits to
            // run.
            handler.removeMessages(0);
            handler.sendMessage(handler.obtainMessage(1, task));
        }
    }

    public void runAndScheduleQuit(Runnable task) {
        // Runs on the worker thread; if the task throws, the quit below is never scheduled.
        task.run();

        synchronized (lock) {
            handler.removeMessages(0);
            // Each finished task pushes the quit back by the full delay; with a quitDelayMillis of
            // 10000, the thread stops about 10 s after its last task.
            handler.sendMessageDelayed(handler.obtainMessage(0), quitDelayMillis);
        }
    }

    public void quitIfIdle() {
        synchronized (lock) {
            // A task posted after this quit message was sent keeps the thread alive, and that task
            // schedules a new quit when it finishes.
            if (handler.hasMessages(1)) {
                // Pending tasks. Don't quit.
                return;
            }
            // Clearing both fields makes the next post start a new thread.
            handlerThread.quit();
            handlerThread = null;
            handler = null;
        }
    }

    /**
     * The cast to E is unchecked and erased, so a checked Throwable escapes without the caller
     * having to declare it.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public interface ResultCallback<T> {
        void onResult(T t);
    }
}
