/*
 * Runs queued BLE operations, each an Observable<Boolean>, one after another on a single LoopTask.
 * addFunc puts an operation into the shared static queue and starts the loop when none is looping;
 * each onFun call takes the next operation, subscribes to it after a 300 ms delay and waits for
 * its first value or error, so the next operation starts only after the previous one reported.
 * clear cancels the loop and drops pending operations, and the next addFunc builds a fresh loop.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.spi.ICrashReport;
import com.garvefen.base.util.LOG;
import com.garvefen.base.util.LoopTask;

import io.reactivex.Observable;

import kotlin.jvm.internal.Reflection;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BleGattMangerQueue {
    static LoopTask task;
    static LinkedBlockingQueue<Observable<Boolean>> queue = new LinkedBlockingQueue();
    public static final BleGattMangerQueue INSTANCE = new BleGattMangerQueue();

    private BleGattMangerQueue() {
    }

    /**
     * Synchronized on the class, the same lock onLoopEnd takes, so building, starting and
     * resetting task don't interleave. The queue has no capacity bound, so put does not wait for
     * room; any Throwable, such as an interruption, is rethrown unchanged through sneakyThrow.
     */
    public static synchronized void addFunc(Observable<Boolean> f) {
        try {
            queue.put(f);
            doTask();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void doTask() {
        if (task == null) {
            task = new LoopTask(new LoopTask.ILoopCallback() {
                // Capacity 1 holds the outcome of the one running operation; an error is turned
                // into false so the loop still moves on.
                private final LinkedBlockingQueue<Boolean> result = new LinkedBlockingQueue(1);

                // 逐个执行队列中的操作，等待其结果后再取下一个
                @Override
                public void onFun() throws InterruptedException {
                    BleGattMangerQueue.queue.take().delay(300L, TimeUnit.MILLISECONDS)
                            .subscribe(b -> result.put(b), throwable -> {
                                throwable.printStackTrace();
                                result.put(false);
                            });
                    this.result.take();
                }

                @Override
                public void onStart() {
                    this.result.clear();
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onLoopEnd() {
                    this.result.clear();
                    // Clearing task lets the next addFunc build a fresh loop. After clear(), a
                    // newer loop may already stand in task and keeps it.
                    synchronized (BleGattMangerQueue.class) {
                        if (task != null && !task.getMIsLoop()) task = null;
                    }
                }
            });
        }

        if (task == null) {
            LOG.INSTANCE.E("123", "task == null shouldNot be null");
            ICrashReport crashReport = (ICrashReport) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(ICrashReport.class));
            if (crashReport != null) {
                crashReport.addCustomLog("BleGattMangerQueue task shouldNot be null");
            }

            crashReport = (ICrashReport) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(ICrashReport.class));
            if (crashReport != null) {
                crashReport.postCustomLogs();
            }
        }

        LoopTask loopTask = task;
        if (loopTask == null || !loopTask.getMIsLoop()) {
            if (loopTask != null) {
                loopTask.start();
            }
        }

    }

    public static void clear() {
        LoopTask t = task;
        if (t != null) {
            t.cancel();
        }

        task = null;
        queue.clear();
    }

    /**
     * T is inferred as an unchecked type at the call site, so the cast lets a checked exception
     * escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
