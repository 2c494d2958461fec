/*
 * Runs queued launch tasks one after another through a process-wide singleton. execute takes a
 * task and runs it. When that task completes, it is removed and execute calls itself with the same
 * context and listener until the queue is empty, then reports onComplete and clears the stored
 * listener. A failure is passed to the listener and stops the chain. next and onFail let code
 * outside a task's own callback resume or fail the run using the stored context and listener.
 * Login name, nonce and password are also kept here as plain shared fields.
 */
package com.welbefen.kit.internal.startup;

import android.content.Context;

import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.MXLaunchTask;
import com.welbefen.kit.utils.logutils.MXLog;

public class MXAppLauncher {

  private static MXAppLauncher uniqueInstance;
  private static Object obj = new Object();
  private AppLaunchTaskQueue taskQueue = new AppLaunchTaskQueue();
  private String loginName;
  private String nonce;
  private String password;
  private Context context;
  /**
   * Listener from the latest execute call, reused by next and onFail and set to null once the
   * queue runs empty.
   */
  private MXTaskExecuteListener defaultTaskExecuteListener;

  public static MXAppLauncher getInstance() {
    // The lock is taken on every call, so concurrent first calls still create only one instance.
    synchronized (obj) {
      if (uniqueInstance == null) {
        synchronized (obj) {
          uniqueInstance = new MXAppLauncher();
        }
      }
    }

    return uniqueInstance;
  }

  public void addTask(MXLaunchTask task) {
    MXLog.log("mxdebug", "[MXAppLauncher]addTask {}", task);
    taskQueue.put(task);
  }

  /**
   * The chain re-enters this method from a task's onComplete, and Java monitors are reentrant, so
   * a synchronous callback on the same thread does not deadlock.
   */
  public synchronized void execute(final Context context,
      final MXTaskExecuteListener mxTaskExecuteListener) {
    MXLog.log("mxdebug", "[MXAppLauncher][execute]");
    defaultTaskExecuteListener = mxTaskExecuteListener;
    this.context = context;
    if (taskQueue.isEmpty()) {
      MXLog.log("mxdebug", "[MXAppLauncher]taskQueue is Empty");
      if (mxTaskExecuteListener != null) {
        mxTaskExecuteListener.onComplete();
      }
      defaultTaskExecuteListener = null;
      return;
    }
    // The task is only removed in onComplete, so a failing task is not removed and nothing after
    // it runs.
    final MXLaunchTask task = taskQueue.take();
    MXLog.log("mxdebug", "[MXAppLauncher]execute task {}", task);
    task.execute(context, new MXTaskExecuteListener() {
      @Override public void onComplete() {
        taskQueue.remove(task);
        execute(context, mxTaskExecuteListener);
      }

      @Override public void onFail(MXError error) {
        if (mxTaskExecuteListener != null) {
          mxTaskExecuteListener.onFail(error);
        }
      }
    });
  }

  public void next(Context context) {
    // A null context falls back to the one saved by the last execute call.
    execute(context == null ? this.context : context, defaultTaskExecuteListener);
  }

  /**
   * Does nothing when no listener is stored, for example after the queue has already completed.
   */
  public void onFail(MXError error) {
    MXTaskExecuteListener listener = defaultTaskExecuteListener;
    if (listener != null) {
      listener.onFail(error);
    }
  }

  public String getLoginName() {
    return loginName;
  }

  public void setLoginName(String loginName) {
    this.loginName = loginName;
  }

  public String getNonce() {
    return nonce;
  }

  public void setNonce(String nonce) {
    this.nonce = nonce;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public interface MXTaskExecuteListener {
    void onComplete();

    void onFail(MXError error);
  }
}
