/*
 * Interface fields are implicitly public static final; 0 means success and 1 to 3 each name one
 * login failure reason.
 */
package com.dalvidor.avlibrary;

public interface BVAuthenticationError {
  public final static int BV_AUTH_ERROR_SUCCESS	              = 0;    //登录成功
  public final static int BV_AUTH_EMAIL_LOGIN_DISABLE	        = 1;   //禁止email登录
  public final static int BV_AUTH_ERROR_USER_NOT_EXIST        = 2;   //用户名不存在
  public final static int BV_AUTH_ERROR_WRONG_PASSWORD	      = 3;   //密码错误
}
