/*
 * getInstance() returns one lazily built instance, and submit() queues each runnable on its fixed
 * set of daemon threads.
 */
package com.garvefen.base.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * One shared pool for background work, sized to the processor count.
 */
class ThreadPoolTool private constructor() {

    /**
     * coerceAtLeast(2) means one processor still gives two threads, and eight give eight; daemon
     * threads do not hold the process open.
     */
    private val executor: ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2)) { runnable ->
            Thread(runnable, "ThreadPoolTool").apply { isDaemon = true }
        }

    fun submit(task: Runnable): Future<*> = executor.submit(task)

    companion object {
        private val shared by lazy { ThreadPoolTool() }

        fun getInstance(): ThreadPoolTool = shared
    }
}
