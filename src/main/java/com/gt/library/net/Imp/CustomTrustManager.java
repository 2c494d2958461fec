/*
 * Validates a server certificate chain against one key store in two stages. First it uses a trust
 * manager from the "X509" factory. Only if that rejects the chain and the leaf certificate is
 * inside its validity dates does it try a second trust manager, built from the platform's default
 * algorithm over the same key store. Both delegates are created once in the constructor. When the
 * second cannot be built, or rejects the chain too, the first stage's exception is the one thrown.
 */
package com.gt.library.net.Imp;

import android.util.Log;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 类介绍：自定义TrustManager，来自动验证证书是否可用
 */

public class CustomTrustManager implements X509TrustManager {

  /**
   * Primary delegate, set whenever the constructor returns normally.
   */
  private X509TrustManager originalX509TrustManager;

  /**
   * Fallback delegate; it stays null when building it failed, and then the first rejection is
   * always final.
   */
  private X509TrustManager privateX509TrustManager;

  public CustomTrustManager(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
    TrustManagerFactory originalTrustManagerFactory = TrustManagerFactory.getInstance("X509");
    originalTrustManagerFactory.init(keyStore);

    originalX509TrustManager = (X509TrustManager) originalTrustManagerFactory.getTrustManagers()[0];
    try {
      privateX509TrustManager = (X509TrustManager) getTrustManager(keyStore)[0];
    }catch (Exception e){
      Log.d("customtrus",e.getMessage());
    }

  }

  @Override public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
  }

  // 先走X509模式验证,如果验证不通过,再看证书的有效期并用默认算法的TrustManager验证
  @Override public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    // A null or empty chain is rejected before either delegate is asked, which guarantees chain[0]
    // exists below.
    if(  null == chain ){
      throw new CertificateException("");
    }
    if( 0 == chain.length){
      throw new CertificateException("");
    }

    try {
      originalX509TrustManager.checkServerTrusted(chain, authType);
    } catch (CertificateException ce) {
      try{
        chain[0].checkValidity();   //此处在判断 https证书是否过期,如果没过期,再使用自定义的TrustManager验证
        if( privateX509TrustManager == null)
          throw ce;
        // Reached only when the primary delegate rejected the chain and the leaf certificate
        // passed checkValidity.
        privateX509TrustManager.checkServerTrusted(chain, authType);
      }catch( Exception e){
        // 自定义验证失败,抛出首次验证的异常
        throw ce;
      }
    }

  }


  /**
   * @desc 使用默认算法获取TrustManager
   */
  private TrustManager[] getTrustManager(KeyStore keyStore) throws Exception {
    TrustManagerFactory trustManagerFactory = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm());
    trustManagerFactory.init(keyStore);
    TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
    return trustManagers;
  }


  @Override public X509Certificate[] getAcceptedIssuers() {
    return new X509Certificate[0];
  }

}
