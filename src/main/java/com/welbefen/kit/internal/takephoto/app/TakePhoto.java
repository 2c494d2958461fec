/*
 * Defines the contract for a photo-taking helper that the host forwards its lifecycle and activity
 * results to, and that reports the outcome through TakeResultListener as success, failure with a
 * message, or cancel.
 */
package com.welbefen.kit.internal.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.welbefen.kit.internal.takephoto.model.TResult;

import java.io.File;

public interface TakePhoto {

  void onCreate(Bundle savedInstanceState);

  void onSaveInstanceState(Bundle outState);

  void onPickFromCapture(File outPutFile);

  /**
   * Same capture as the File overload, but with the output location given as a Uri.
   */
  void onPickFromCapture(Uri outPutUri);

  /**
   * The host must pass its own activity result here so the capture outcome can reach the listener.
   */
  void onActivityResult(int requestCode, int resultCode, Intent data);

  public interface TakeResultListener {
    /**
     * 成功
     */
    public void takeSuccess(TResult result);

    /**
     * 失败
     */
    public void takeFail(TResult result, String msg);

    /**
     * 取消
     */
    public void takeCancel();
  }
}
