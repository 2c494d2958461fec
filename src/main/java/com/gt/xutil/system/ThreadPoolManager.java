/*
 * Offers static helpers that post work either to the main thread, through a Handler on the main
 * Looper, or to one shared ThreadPoolExecutor built when the class loads. The pool keeps between
 * two and four core threads and grows toward 2×CPU+1 threads only after its 128-slot queue fills.
 * Even core threads exit after 30 idle seconds. A submission that is rejected, or made after
 * shutdown, is logged and dropped instead of being thrown to the caller.
 */
package com.gt.xutil.system;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池管理器：统一管理App内的主线程/子线程任务，提供简化的API接口
 */
public class ThreadPoolManager {
    //主线程Handler
    private static Handler sMainHandler= new Handler(Looper.getMainLooper());

    // 线程池核心参数
    private static final String TAG = ThreadPoolManager.class.getName();
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * The core size is one less than the CPU count, held between 2 and 4: 8 CPUs give 4, and 2
     * CPUs give max(2, 1) = 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int KEEP_ALIVE_SECONDS = 30;
    /**
     * Because this queue is bounded, the pool adds threads above the core size once 128 tasks are
     * waiting; with an unbounded queue the maximum size would never be used.
     */
    private static final BlockingQueue<Runnable> POOL_WORK_QUEUE = new LinkedBlockingQueue<>(128);
    // 自定义线程工厂（自定义线程命名）
    public static class CustomThreadFactory implements ThreadFactory {
        /**
         * The no-argument constructor reads this value at construction time, so changing it
         * affects only factories created afterwards. The shared pool's factory is built when
         * ThreadPoolManager loads.
         */
        public static String namePrefix="CustomThreadFactory";
        private final AtomicInteger mThreadNum =new AtomicInteger( 1);
        private final String mNamePrefix;
        public CustomThreadFactory(String name) {
            // The name applies only to threads created by this factory.
            mNamePrefix=name;
        }
        public CustomThreadFactory() {
            this(namePrefix);
        }
        @Override
        public Thread newThread(Runnable r) {
            // Numbering is per factory and starts at 1, giving names such as "CustomThreadFactory
            // # 1".
            return new Thread(r, mNamePrefix+" # " + mThreadNum.getAndIncrement());
        }
    }
    // 初始化线程池
    private static final ThreadPoolExecutor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            POOL_WORK_QUEUE,
            new CustomThreadFactory()
    );

    static {
        // This lets idle core threads exit after KEEP_ALIVE_SECONDS as well, so an unused pool
        // shrinks to no threads.
        THREAD_POOL_EXECUTOR.allowCoreThreadTimeOut(true);
    }

    /**
     * 投递【任务】到【主线程】,延时0秒执行
     * @param r 要执行的任务
     */
    public static void runOnUiThread(Runnable r) {
        runOnUiThread(r, 0);
    }
    /**
     * 投递【任务】到【主线程】,指定时间后运行
     * @param r 要执行的任务
     * @param delayMillis 延时时间（毫秒）
     */
    public static void runOnUiThread(Runnable r, long delayMillis) {
        // The Handler is bound to the main Looper when the class loads, so r runs on the main
        // thread whichever thread posts it.
        sMainHandler.postDelayed(r, delayMillis);
    }
    /**
     * 投递【任务】到【子线程】
     * @param r 要执行的任务
     */
    public static void runOnSubThread(Runnable r) {
        //线程池已关闭或线程数与队列均已满时不执行任务，只打印警告
        if(!THREAD_POOL_EXECUTOR.isShutdown())
        {
            try {
                // The executor's default policy throws RejectedExecutionException when the queue
                // is full and all MAXIMUM_POOL_SIZE threads are busy; the catch below then logs it
                // and the task never runs.
                THREAD_POOL_EXECUTOR.execute(r);
            } catch (RejectedExecutionException e) {
                Log.e(TAG,"线程池爆满警告，请查看是否开启了过多的耗时线程");
            }
        }else{
            Log.e(TAG,"线程池爆满警告，请查看是否开启了过多的耗时线程");
        }
    }

    /**
     * 停止正在队列中的 Runnable任务
     * @param r 要终止的任务
     */
    public static void cancelThread(Runnable r){
        if(r!=null&&THREAD_POOL_EXECUTOR!=null){
            // remove only takes out a task that is still waiting in the queue, and its boolean
            // result is ignored here. A task that is already running is not interrupted.
            THREAD_POOL_EXECUTOR.remove(r);
        }
    }
}
