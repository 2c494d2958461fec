/*
 * Gives callers a BizSDKManager by returning SDKCore.getInstance(), which must therefore be
 * assignable to BizSDKManager.
 */
package com.dalvidor.SdkInterface;

import com.dalvidor.sdklib.SDKCore;

public class SDKFactory {

  public static BizSDKManager createSDK(){
    return SDKCore.getInstance();
  }
}
