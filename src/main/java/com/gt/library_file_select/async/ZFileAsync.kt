/*
 * Runs a subclass's doingWork on a new thread and hands the result back on the thread that called
 * start. start raises the pending count, creates a handler on the calling thread's looper if none
 * exists, and calls onPreExecute there. The worker posts its list as a message, and the handler
 * passes it to the private onPostExecute, which calls block and then the overridable onPostExecute
 * hook. Both start overloads share this path and differ only in which doingWork they call.
 */
package com.gt.library_file_select.async

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.gt.library_file_select.content.ZFileBean

import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

open class ZFileAsync(private var context: Context,  private var block: (List<ZFileBean>?) -> Unit) {

    private var handler: ZFileAsyncHandler? = null

    private var pending = 0

    /**
     * Once this soft reference has been cleared, getContext returns null.
     */
    private val softReference:SoftReference<Context> by lazy {
        SoftReference(context)
    }

    private val LIST
        get() = 21

    private val OTHER
        get() = 20


    fun start(filterArray: Array<String>) {
        doStart()
       Thread{
           val resultList = doingWork(filterArray)
           sendMessage(OTHER, resultList)
       }.start()
    }

    internal fun start(filePath: String) {
        doStart()
        Thread{
            val resultList = doingWork(filePath)
            sendMessage(LIST, resultList)
        }.start()
    }

    protected open fun onPreExecute(){



    }
    protected open fun doingWork(filterArray: Array<String>):List<ZFileBean>? { return null }

    internal open fun doingWork(filePath: String):List<ZFileBean>? { return null }

    protected open fun onPostExecute(){}

    protected fun getContext():Context? {
        return softReference.get()
    }

    /**
     * Once no started work is still waiting, clears queued messages and drops the handler before
     * calling block, so the next start builds a new one.
     */
    private fun onPostExecute(list: MutableList<ZFileBean>?) {
        pending--
        if (pending <= 0) {
            pending = 0
            handler?.removeMessages(LIST)
            handler?.removeMessages(OTHER)
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
        block.invoke(list)
        onPostExecute()
    }

    private fun doStart() {
        if (handler == null) {
            handler = ZFileAsyncHandler(this)
        }
        pending++
        onPreExecute()
    }

    private fun sendMessage(type: Int, obj: Any?) {
        handler?.let {
            val msg = Message.obtain()
            msg.what = type
            msg.obj = obj
            it.sendMessage(msg)
        }
    }

    /**
     * Looper.myLooper() must not be null, so start has to be called on a thread with a looper,
     * such as the main thread, or the !! throws.
     */
    private class ZFileAsyncHandler(zFileAsync: ZFileAsync) : Handler(Looper.myLooper()!!) {
        private val weakReference: WeakReference<ZFileAsync> by lazy {
            WeakReference(zFileAsync)
        }

        /**
         * If the ZFileAsync has already been collected, the result is dropped and block is never
         * called. The message type is never examined, and anything that is not a MutableList
         * arrives as null.
         */
        override fun handleMessage(msg: Message) {
            val result: MutableList<ZFileBean>? = msg.obj as? MutableList<ZFileBean>
            weakReference.get()?.let {
                it.onPostExecute(result)
            }
        }
    }
}
