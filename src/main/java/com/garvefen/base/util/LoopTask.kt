package com.garvefen.base.util

/**
 * Runs callback.onFun() over and over on its own thread until cancel() or until onFun() is
 * interrupted. onStart() runs first on that thread and onLoopEnd() last.
 */
class LoopTask(private val callback: ILoopCallback) {

    interface ILoopCallback {
        @Throws(InterruptedException::class)
        fun onFun()

        fun onStart()

        fun onPause()

        fun onLoopEnd()
    }

    @Volatile
    var mIsLoop = false
        private set

    private var thread: Thread? = null

    @Volatile
    private var generation = 0

    @Synchronized
    fun start() {
        if (mIsLoop) return
        mIsLoop = true
        val gen = ++generation
        thread = Thread({
            callback.onStart()
            try {
                while (mIsLoop && gen == generation) {
                    callback.onFun()
                }
            } catch (e: InterruptedException) {
                // cancelled while waiting
            } finally {
                synchronized(this@LoopTask) { if (gen == generation) mIsLoop = false }
                callback.onLoopEnd()
            }
        }, "LoopTask").apply {
            isDaemon = true
            start()
        }
    }

    @Synchronized
    fun cancel() {
        mIsLoop = false
        thread?.interrupt()
        thread = null
    }
}
