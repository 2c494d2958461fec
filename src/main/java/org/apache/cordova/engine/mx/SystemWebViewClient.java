/*
 * Handles a Cordova system WebView's events for navigation, page lifecycle, HTTP auth, SSL errors
 * and resource loading, passing most results on to the parent engine's client, bridge, plugin
 * manager and resource API. Navigation either opens a custom-scheme app after a confirmation
 * dialog, reloads links flagged with threeParty=true directly, or routes the URL through the
 * engine and sets its MX URL flag. Resource interception serves two fonts from assets, streams
 * mxlocalresources URLs as JavaScript, opens remapped URIs through CordovaResourceApi, and may
 * fetch plain GET http(s) requests itself with custom headers and cookies. State shared across
 * callbacks: isCurrentlyLoading gates finish and error handling, isFirstRequest lets the first
 * intercepted request reach the WebView, and a token table answers auth challenges.
 */
package org.apache.cordova.engine.mx;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gt.base.utils.KLog;
import com.gt.config.net.BuildConfigLocal;
import com.gt.lx5webviewlib.utils.WebkitCookieUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.http.KeyStoreUtils;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.widget.MXDialog;
import com.welbefen.kit.utils.logutils.HttpLog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.cordova.AuthenticationToken;
import org.apache.cordova.CordovaHttpAuthHandler;
import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.PluginManager;

/**
 * WebView client used by the engine; every callback reaches back into parentEngine for its
 * collaborators.
 */
public class SystemWebViewClient extends org.apache.cordova.engine.SystemWebViewClient {
	private static final String TAG = "SystemWebViewClient";

	/**
	 * Source of the client, bridge, pluginManager, resourceApi, cookie manager and cordova
	 * activity used by every callback.
	 */
	protected final SystemWebViewEngine parentEngine;
	/**
	 * When true, the next accepted onPageFinished clears the back history once and resets the
	 * flag.
	 */
	private boolean doClearHistory = false;
	/**
	 * Set true in onPageStarted and false in an accepted onPageFinished; while false,
	 * onReceivedError returns without doing anything.
	 */
	boolean isCurrentlyLoading;
	//是否是第一次发请求
	private boolean isFirstRequest = true;

	public SystemWebViewClient(SystemWebViewEngine parentEngine) {
		super(parentEngine);
		this.parentEngine = parentEngine;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String urlString) {
		// Returning true keeps the WebView from loading the URL itself; false lets it proceed.
		// Cookies and custom headers for the target URL are injected before any routing, so
		// redirects carry them.
		MXLog.i("injectHeader", "[shouldOverrideUrlLoading]:" + urlString);

		//注入cookie等信息
		WebkitCookieUtils.injectCookie(BuildConfigLocal.getInstance().isTest(),getClass().getSimpleName() + "redirect", urlString, MXKit.getInstance().getCustomHeaders(urlString));

		final Context context = webView.getContext();
		// The custom scheme always returns true, so the WebView never tries to load it; the
		// confirmation dialog appears only when some activity resolves the BROWSABLE VIEW intent,
		// otherwise nothing happens.
		if (urlString.startsWith("wemeet://")) {
			final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
			if (apps != null && !apps.isEmpty()) {
				WBSysUtils.showSystemDialog(context, context.getString(R.string.mx_system_tip), context.getString(R.string.mx_start_third_app),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								try {
									// A launch failure is caught and shown as an error toast
									// rather than crashing the dialog callback.
									context.startActivity(intent);
								} catch (Exception e) {
									ToastUtils.toast("未检测到腾讯会议，请安装后重试", ToastUtils.ToastType.ERROR);
								}
							}
						}, new DialogInterface.OnClickListener() {
							// Declining takes no action; the URL stays unloaded because true was
							// already returned.
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
							}
						}, false);
			}
			return true;
		}
		// Called for every non-custom-scheme URL, even when the threeParty branch below ignores
		// its result.
		boolean override = parentEngine.client.onNavigationAttempt(urlString);

		//第三方页面的链接 白名单放行
		if (urlString.contains("threeParty=true")) {
			// A null hit test result means the navigation did not come from a tap, e.g. a script
			// setting window.location.href, so the URL is loaded explicitly.
			WebView.HitTestResult result = webView.getHitTestResult();
			//加上判断条件来区分JS重定向处理
			if (!TextUtils.isEmpty(urlString) && null == result) {
				webView.loadUrl(urlString);    //解决window.location.href打开白名单列表内的链接无法跳转的问题
				return true;
			} else {
				//当前页面地址与目标地址不同时直接跳转
				String sourUrl = webView.getUrl();
				// An empty current URL, or one equal to the target, returns false and lets the
				// WebView navigate on its own.
				if (!TextUtils.isEmpty(sourUrl) && !sourUrl.equals(urlString)) {
					webView.loadUrl(urlString);
					return true;
				}

				return false;
			}
		}

		// If our app or the plugins handled the url, then use that.
		if (override || parentEngine.isMXURL()) {
			// If the client or plugins claimed the URL, or the engine is already in MX URL mode,
			// the client's decision is returned as is.
			return override;
		}

		// Load the URL through the engine and mark it as an MX URL.
		parentEngine.loadUrl(urlString, true);
		// The flag is set after loadUrl, so later navigations take the branch above while it stays
		// set.
		parentEngine.setMXURL(true);
		return true;
	}

	@Override
	public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
		// Resolution order: stored token first, then plugins, then the superclass default.
		AuthenticationToken token = this.getAuthenticationToken(host, realm);
		if (token != null) {
			handler.proceed(token.getUserName(), token.getPassword());
		} else {
			// Check if there is some plugin which can resolve this auth challenge
			PluginManager pluginManager = this.parentEngine.pluginManager;

			// A plugin returning true owns the wrapped handler; the engine's load timeout timer is
			// stopped while the plugin completes the challenge.
			if (pluginManager != null && pluginManager.onReceivedHttpAuthRequest(null, new CordovaHttpAuthHandler(handler), host, realm)) {
				this.parentEngine.client.clearLoadTimeoutTimer();
				return;
			}

			// By default handle 401 like we'd normally do!
			super.onReceivedHttpAuthRequest(view, handler, host, realm);
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// Set before the bridge reset and client notification so errors during this load pass the
		// check in onReceivedError.
		isCurrentlyLoading = true;

		// Bridge reset runs on every page start, before the client hears of the new page.
		parentEngine.bridge.reset();

		parentEngine.client.onPageStarted(url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		// Ignore finish events that do not belong to a load in progress, except for about: pages.
		if (isCurrentlyLoading || url.startsWith("about:")) {
			// Finish events without a matching start are dropped, except about: pages; e.g. a
			// finish for about:blank clears the flag and continues.
			isCurrentlyLoading = false;
		} else {
			return;
		}

		// History is cleared only after a finish has been accepted, then the request flag is
		// reset.
		if (doClearHistory) {
			view.clearHistory();
			doClearHistory = false;
		}

		parentEngine.client.onPageFinishedLoading(url);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Errors arriving after the page finished, or before it started, are ignored.
		if (!isCurrentlyLoading) {
			return;
		}
		MXLog.d(TAG, "CordovaWebViewClient.onReceivedError: Error code=%s Description=%s URL=%s", errorCode, description, failingUrl);
		// -10 matches WebViewClient.ERROR_UNSUPPORTED_SCHEME. With back history the WebView
		// returns to the previous page and the client is not told; without it, the superclass
		// handles the error and the client is still notified below.
		if (errorCode == -10) {
			parentEngine.client.clearLoadTimeoutTimer();
			if (view.canGoBack()) {
				view.goBack();
				return;
			} else {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		}

		parentEngine.client.onReceivedError(errorCode, description, failingUrl);
	}

	@Override
	public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
		// Test builds proceed on every SSL error without inspecting the certificate.
		if (BuildConfigLocal.getInstance().isTest()) {
			if (handler != null) {
				handler.proceed();
			}
		} else {
			SslCertificate cert = error.getCertificate();
			// The DER bytes of the server certificate are read from the bundle that
			// SslCertificate.saveState produces, under the "x509-certificate" key.
			Bundle bundle = SslCertificate.saveState(cert);
			byte[] derCert = bundle.getByteArray("x509-certificate");
			if (derCert != null) {
				Certificate webCa = null;
				try {
					CertificateFactory cf = CertificateFactory.getInstance("X.509");
					webCa = cf.generateCertificate(new ByteArrayInputStream(derCert));
					MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
					// The SHA-256 digest of the presented certificate is compared with that of the
					// trust store entry under alias "ca"; equal digests proceed, different ones
					// ask the user.
					byte[] webCaHash = sha256.digest(((X509Certificate) webCa).getEncoded());

					KeyStore keyStore = KeyStoreUtils.getTrustStore(parentEngine.cordova.getActivity());
					Certificate localCa = keyStore.getCertificate("ca");
					byte[] localCaHash = MessageDigest.getInstance("SHA-256").digest(((X509Certificate) localCa).getEncoded());

					if (Arrays.equals(webCaHash, localCaHash)) {
						handler.proceed();
					} else {
						showSSLErrorDialog(handler,error);
					}
				} catch (Exception e) {
					// Any failure, including a missing "ca" entry that leaves localCa null, falls
					// back to asking the user.
					MXLog.e("mx_app_warning", e);
					showSSLErrorDialog(handler,error);
				}
			}
		}
	}

	/**
	 * URLs longer than 100 characters are cut to their first 100 plus "..."; e.g. a 150-character
	 * URL shows 100 characters and the ellipsis. YES calls proceed and NO calls cancel on the
	 * handler.
	 */
	private void showSSLErrorDialog(final SslErrorHandler handler,SslError error){
		MXDialog.Builder builder = new MXDialog.Builder(parentEngine.cordova.getActivity());
		builder.setTitle("Warning:Invalid CERT Authority");
		String url = "";
		if (error.getUrl().length() > 100) {
			char[] charArr = error.getUrl().toCharArray();
			for (int i = 0; i < 100; i++) {
				url += charArr[i];
			}
			url = url + "...";
		} else {
			url = error.getUrl();
		}
		builder.setMessage("SSL error:" + url + "\r\n\r\nContinue to proceed?");
		builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				handler.proceed();
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				handler.cancel();
				dialog.dismiss();
			}
		});

		// Exceptions from building or showing the dialog are logged and swallowed; the handler
		// then gets neither proceed nor cancel.
		try {
			Dialog dialog = builder.create();
			if (!dialog.isShowing()) {
				dialog.show();
			}
		} catch (Exception e) {
			MXLog.e("mx_app_warning", e);
		}
	}

	/**
	 * Keys are host.concat(realm); Hashtable synchronizes each access.
	 */
	private Hashtable<String, AuthenticationToken> authenticationTokens = new Hashtable<String, AuthenticationToken>();


	/**
	 * Sets the authentication token.
	 *
	 * @param authenticationToken
	 * @param host
	 * @param realm
	 */
	public void setAuthenticationToken(AuthenticationToken authenticationToken, String host, String realm) {
		// Null host or realm become empty strings, so setting with both null stores under "", the
		// last fallback in getAuthenticationToken.
		if (host == null) {
			host = "";
		}
		if (realm == null) {
			realm = "";
		}
		authenticationTokens.put(host.concat(realm), authenticationToken);
	}


	/**
	 * Removes the authentication token.
	 *
	 * @param host
	 * @param realm
	 * @return the authentication token or null if did not exist
	 */
	public AuthenticationToken removeAuthenticationToken(String host, String realm) {
		// Unlike the setter, nulls are not mapped to empty strings, so both arguments must be
		// non-null.
		return authenticationTokens.remove(host.concat(realm));
	}

	/**
	 * Gets the authentication token.
	 * <p/>
	 * In order it tries:
	 * 1- host + realm
	 * 2- host
	 * 3- realm
	 * 4- no host, no realm
	 *
	 * @param host
	 * @param realm
	 * @return the authentication token
	 */
	public AuthenticationToken getAuthenticationToken(String host, String realm) {
		// Keys have no separator, so host "a" with realm "bc" and host "ab" with realm "c" both
		// map to "abc". Both arguments must be non-null for concat.
		AuthenticationToken token = null;
		token = authenticationTokens.get(host.concat(realm));

		if (token == null) {
			// try with just the host
			token = authenticationTokens.get(host);

			// Try the realm
			if (token == null) {
				token = authenticationTokens.get(realm);
			}

			// if no host found, just query for default
			if (token == null) {
				// Matches tokens stored with null or empty host and realm.
				token = authenticationTokens.get("");
			}
		}

		return token;
	}

	/**
	 * Clear all authentication tokens.
	 */
	public void clearAuthenticationTokens() {
		authenticationTokens.clear();
	}


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request){
        try {
            String urlString = request.getUrl().toString();
            MXLog.i("injectHeader", "[shouldInterceptRequest]:" + urlString);

             // Upper-casing makes the font match case-insensitive; the name may appear anywhere in
             // the URL, path or query, and the asset is returned with an empty mime type.
             String ulStr=urlString.toUpperCase();
            if(ulStr.indexOf("STXINGKA.TTF")!=-1){
                InputStream inputStream = parentEngine.cordova.getActivity().getAssets().open("STXINGKA.TTF");
                WebResourceResponse webResourceResponse = new WebResourceResponse("", "UTF-8", 200, "OK", null, inputStream);
                return webResourceResponse;
            }
            if(ulStr.indexOf("WRJS.TTF")!=-1){
                InputStream inputStream = parentEngine.cordova.getActivity().getAssets().open("WRJS.TTF");
                WebResourceResponse webResourceResponse = new WebResourceResponse("", "UTF-8", 200, "OK", null, inputStream);
                return webResourceResponse;
            }

            // When custom headers exist and the engine's cookie manager has cookies for the URL,
            // both "cookie" and "Cookie" are set to them unless the existing value already
            // contains that string; e.g. header "a=1" with manager cookie "b=2" becomes "b=2".
            HashMap<String,String> mHeader = MXKit.getInstance().getCustomHeaders(urlString);
            if(mHeader!=null){
                String mString = parentEngine.getCookieManager().getCookie(urlString);
                if(mString!=null){
                    if(!mHeader.containsKey("cookie")){
                        mHeader.put("cookie", mString);
                    }else{
                        String mHeaderCookie = mHeader.get("cookie");
                        if(!mHeaderCookie.contains(mString)){
                            mHeader.put("cookie", mString);
                        }
                    }
                    if(!mHeader.containsKey("Cookie")){
                        mHeader.put("Cookie", mString);
                    }else{
                        String mHeaderCookie = mHeader.get("Cookie");
                        if(!mHeaderCookie.contains(mString)){
                            mHeader.put("Cookie", mString);
                        }
                    }
                }
            }
			// remapUri lets plugins redirect the request; an unchanged URI means no plugin
			// remapped it.
			CordovaResourceApi resourceApi = parentEngine.resourceApi;

			Uri origUri = Uri.parse(urlString);
			// Allow plugins to intercept WebView requests.
			Uri remappedUri = resourceApi.remapUri(origUri);

				// If navigating to a javascript file, we need to properly
				//  set the mime type and encoding parameters on the WebResourceResponse
				// to avoid hitting CORS issues
				if(origUri.getScheme().equalsIgnoreCase("mxlocalresources")) { // TODO: Verify there are no issues with resource caching
					// mxlocalresources URLs are always answered as application/javascript.
					// Remapped http(s) targets are fetched with a 3-second connect timeout; a
					// failed fetch is logged and leaves the stream null.
					InputStream requestIS = null;
					if(remappedUri.getScheme().equalsIgnoreCase("http") || remappedUri.getScheme().equalsIgnoreCase("https")) {
						HttpURLConnection uc = null;
						try {
							URL networkUrl = new URL(remappedUri.toString());
							long mLogStartTime = System.currentTimeMillis();
							uc = (HttpURLConnection) networkUrl.openConnection();
							uc.setRequestMethod("GET");
							uc.setConnectTimeout(3000);
							requestIS = uc.getInputStream();
							HttpLog.logUrlCResponse("MxLocalResources", uc, LogHelper.elapsedMillis(mLogStartTime));
						}catch(Exception e){
							MXLog.e("mx_app_warning",e);
						}
					}else {
						// 相机缓存目录中的文件是加密存储的，需要解密后再返回
						String filePath = null;
						if(remappedUri.toString().startsWith("file://")) {
							filePath = remappedUri.toString().replace("file://", "");
						}
						String mCameraCachePath = MXKit.getInstance().getKitConfiguration().getCacheRoot() + File.separator + "CameraCache";
						if(filePath != null && filePath.startsWith(mCameraCachePath)) {
							requestIS = FileUtils.cameraFileAesDecrypt(filePath);
						}else {
							requestIS = view.getContext().getContentResolver().openInputStream(remappedUri);
						}
					}
					return new WebResourceResponse("application/javascript", "UTF8", requestIS);
				}


			// Check if plugins intercept the request
			if (origUri.equals(remappedUri) && !needsSpecialsInAssetUrlFix(origUri) && !needsKitKatContentUrlFix(origUri)) {
				/*
				 * 检测请求的 URL 是否在插件白名单内。
				 * 如果不在白名单，则返回一个空的响应。
				 */
				if (!parentEngine.pluginManager.shouldAllowRequest(urlString)) {
					// Requests rejected by the plugin whitelist get an empty text/plain body,
					// which the WebView treats as a 404.
					MXLog.w(TAG, "URL blocked by whitelist: " + urlString);
					return new WebResourceResponse("text/plain", "UTF-8", null);
				}
				// Only GET requests with a non-empty custom header map are considered for fetching
				// here; all others fall through to return null.
				if( mHeader!=null && mHeader.size()>0 && request!=null && request.getUrl()!=null && request.getMethod().equalsIgnoreCase("get")){
					MXLog.i("injectHeader", "[shouldInterceptRequest]->get:" + urlString);
					String scheme = request.getUrl().getScheme().trim();
					/*
					 * 检测请求的scheme是http或者https
					 */
					if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
						try {
							//请求前注入cookie
							WebkitCookieUtils.injectCookie(BuildConfigLocal.getInstance().isTest(),getClass().getSimpleName(), request.getUrl().toString(), MXKit.getInstance().getCustomHeaders(urlString));
							//注意在这个类中appUseCache才是代表使用缓存优先加载！！！！
							boolean appUseCache=false;
							// appUseCache comes from MXWebActivity only; when it is true the fetch
							// below is skipped and the request falls through to return null.
							if(parentEngine.cordova.getActivity() instanceof MXWebActivity){
								MXWebActivity mx = (MXWebActivity)parentEngine.cordova.getActivity();
								 appUseCache = mx.appUseCache;
							}

							MXLog.i("injectHeader", "[shouldInterceptRequest]->appUseCache:" + appUseCache);
							if(!appUseCache){
								Map<String, String> mHeaders = request.getRequestHeaders();
								boolean isAboutHtml = false;
								//html页面和第一次请求交给WebView自己加载
								if (mHeaders.containsKey("Accept")) {
									String mAcceptStr = mHeaders.get("Accept");
									if(!TextUtils.isEmpty(mAcceptStr)){
										if (mAcceptStr.contains("text/html")) {
											isAboutHtml = true;
										}
									}
								}

								// The first qualifying request and every HTML request go to the
								// WebView; e.g. a first script request returns null and clears
								// isFirstRequest, and the next script is fetched here.
								if (!isFirstRequest && !isAboutHtml) {
									URL requestURL = new URL(request.getUrl().toString());
									long mLogStartTime = System.currentTimeMillis();
									HttpURLConnection conn = (HttpURLConnection) requestURL.openConnection();
									//请求gzip压缩的数据
									conn.setRequestProperty("Accept-Encoding", "gzip");
									//先带上WebView原有的请求头，再补充自定义请求头
									injectHeaders(conn, mHeaders);
									// injectHeaders skips names already set, so the WebView's own
									// headers win over custom ones with the same name.
									injectHeaders(conn, mHeader);
									conn.setDoInput(true);
									HttpLog.logUrlCResponse("WebViewClient", conn, LogHelper.elapsedMillis(mLogStartTime));
									/*
									 * 去掉Content-Type中的charset等参数，只保留mimeType
									 * */
									String contentType = conn.getHeaderField("Content-Type");
									MXLog.i("injectHeader", "[shouldInterceptRequest]->mimeType:" + contentType);
									if (null != contentType) {
										// Keeps only the mime type, e.g. "text/css; charset=utf-8"
										// becomes "text/css".
										contentType = contentType.split(";")[0];
									}
									MXLog.i("injectHeader", "[shouldInterceptRequest]->mimeType222:" + contentType);
									String encoding = conn.getContentEncoding();

									if (encoding == null) {
										// With no Content-Encoding the default charset name is
										// used, which never equals "gzip", so the plain stream
										// branch runs.
										encoding = Charset.defaultCharset().displayName();
									}

									//gzip压缩的响应需要通过GZIPInputStream解压缩
									BufferedInputStream bufferedInputStream = null;
									try {
										if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
											bufferedInputStream = new BufferedInputStream(new GZIPInputStream(conn.getInputStream()));
										} else {
											bufferedInputStream = new BufferedInputStream(conn.getInputStream());
										}
									} catch (IOException e) {
										// getInputStream throws for HTTP error statuses; the error
										// stream is closed and the connection dropped before
										// rethrowing, and the outer catch logs it so the method
										// returns null and the WebView retries the load itself.
										InputStream errorStream = conn.getErrorStream();
										if (errorStream != null) {
											try {
												errorStream.close();
											} catch (IOException ignored) {
											}
										}
										conn.disconnect();
										throw e;
									}
									// Status code and headers come from the connection, an empty
									// reason phrase becomes "OK", and the charset is fixed at
									// UTF-8.
									WebResourceResponse response = new WebResourceResponse(contentType, "UTF-8",
											conn.getResponseCode(),  TextUtils.isEmpty(conn.getResponseMessage())?"OK":conn.getResponseMessage(), convertResponseHeaders(conn.getHeaderFields()),bufferedInputStream);
									return response;
								} else {
									isFirstRequest = false;
									return null;
								}
							}
						} catch (MalformedURLException e) {
							e.printStackTrace();
							MXLog.log("mx_app_warning", "SystemWebViewClient.shouldInterceptRequest e:" + e);
						} catch (IOException e) {
							e.printStackTrace();
							MXLog.log("mx_app_warning", "SystemWebViewClient.shouldInterceptRequest e:" + e);
						} catch (Exception e) {
							e.printStackTrace();
							MXLog.log("mx_app_warning", "SystemWebViewClient.shouldInterceptRequest e:" + e);
						}
					} else {
						// Non-http(s) schemes are left to the WebView.
						return null;
					}
				}
					// Also reached after a logged fetch failure or when appUseCache is true.
					return null;
				}

			// Reached only for remapped URIs or those needing the asset or content fix;
			// isFirstRequest is cleared here as well.
			MXLog.i("injectHeader", "[shouldInterceptRequest]remappedUri!!!!!!!!");
			// 本地资源加载
			CordovaResourceApi.OpenForReadResult result = resourceApi.openForRead(remappedUri, true);
			isFirstRequest = false;
			return new WebResourceResponse(result.mimeType, "UTF-8", result.inputStream);

        }catch(IOException e){
            // A missing file returns the 404-style response silently; other I/O errors are logged
            // first.
            if (!(e instanceof FileNotFoundException)) {
                MXLog.e("SystemWebViewClient", "Error occurred while loading a file (returning a 404).", e);
            }
            return new WebResourceResponse("text/plain", "UTF-8", null);
        }
    }

    /**
     * Adds only headers the connection does not already have, so the first map injected takes
     * precedence; the connection must not be connected yet for setRequestProperty to apply.
     */
    private void injectHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (conn == null || headers == null || headers.size() == 0) return;
        Iterator<String> iterator = headers.keySet().iterator();
        String key;
        while (iterator.hasNext()) {
            key = iterator.next();
            if (!conn.getRequestProperties().containsKey(key)) {
                conn.setRequestProperty(key, headers.get(key));
            }
        }
    }
	/**
	 * For hosts ending with the configured domain suffix, which differs between test and release
	 * builds, writes domain, path and each header as a name=value cookie for the URL, then flushes
	 * the cookie manager. Hosts without that suffix are only logged.
	 */
	private void injectCookie(Uri uri, HashMap<String, String> headers){
		String host = uri.getHost();
		if (TextUtils.isEmpty(host))
			return;
		String url = uri.toString();
		boolean isDebug  = BuildConfigLocal.getInstance().isTest() ;
		KLog.d("injectCookie=url="+uri.toString());
		KLog.d("injectCookie=host="+host);
		String gdNewdomainName = "10.152.160.27";
		if(!isDebug) {
			gdNewdomainName = ".corp.example";
		}
		if(host.endsWith(gdNewdomainName)) {
			if (parentEngine.getCookieManager() != null && headers != null && headers.size() != 0) {
				parentEngine.getCookieManager().setCookie(url, "domain=" + gdNewdomainName);
				parentEngine.getCookieManager().setCookie(url, "path=/");
				for (String key : headers.keySet()) {
					parentEngine.getCookieManager().setCookie(uri.toString(), (key + "=" + headers.get(key)));
				}
				parentEngine.getCookieManager().flush();
			}
		}
		KLog.d("injectCookie.newCookie: " + parentEngine.getCookieManager().getCookie(uri.toString()));
	}
	/**
	 * Joins each header's values with commas, e.g. ["a","b"] becomes "a,b", by appending a comma
	 * after every value and cutting the last one off. A fixed extra header is added to every
	 * response.
	 */
	private Map<String, String> convertResponseHeaders(
			Map<String, List<String>> conHeaders) {
		Map<String, String> responseHeaders = new HashMap<>();
		responseHeaders.put("Sample-Header", "hello");
		for (Map.Entry<String, List<String>> header : conHeaders.entrySet()) {
			StringBuffer sbuffer = new StringBuffer();
			List<String> headers = header.getValue();
			for (String headVal : headers) {
				sbuffer.append(headVal);
				sbuffer.append(",");
			}
			responseHeaders.put(header.getKey(), sbuffer.toString().substring(0, sbuffer.length() - 1));
		}
		return responseHeaders;
	}

	/**
	 * Older string-based overload: the whitelist is checked first for every URL, unlike the
	 * request overload, which checks it only for unremapped URIs.
	 */
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		MXLog.i("injectHeader", "[shouldInterceptRequest]:" + url);
		try {
			// Check if plugins intercept the request
			if (!parentEngine.pluginManager.shouldAllowRequest(url)) {
				MXLog.w(TAG, "URL blocked by whitelist: " + url);
				// Results in a 404.
				return new WebResourceResponse("text/plain", "UTF-8", null);
			}

			CordovaResourceApi resourceApi = parentEngine.resourceApi;
			Uri origUri = Uri.parse(url);
			// Allow plugins to intercept WebView requests.
			Uri remappedUri = resourceApi.remapUri(origUri);

			// TODO: Verify there are no issues with resource caching
			if(origUri.getScheme().equalsIgnoreCase("mxlocalresources")) {

				InputStream requestIS = null;
				// Same mxlocalresources handling as the request overload, without camera cache
				// decryption or response logging.
				if(remappedUri.getScheme().equalsIgnoreCase("http") || remappedUri.getScheme().equalsIgnoreCase("https")) {
					HttpURLConnection uc = null;
					try {
						URL networkUrl = new URL(remappedUri.toString());
						uc = (HttpURLConnection)networkUrl.openConnection();
						uc.setRequestMethod("GET");
						uc.setConnectTimeout(3000);
						requestIS = uc.getInputStream();
					}catch(Exception e){
						MXLog.e("mx_app_warning",e);
					}
				}else {
					requestIS = view.getContext().getContentResolver().openInputStream(remappedUri);
				}
				return new WebResourceResponse("application/javascript", "UTF8", requestIS);
			}

			// Remapped URIs and those needing the asset or content fix are opened through the
			// resource API; anything else returns null.
			if (!origUri.equals(remappedUri) || needsSpecialsInAssetUrlFix(origUri) || needsKitKatContentUrlFix(origUri)) {
				MXLog.i("injectHeader", "[shouldInterceptRequest]remappedUri!!!!!!!!");
				CordovaResourceApi.OpenForReadResult result = resourceApi.openForRead(remappedUri, true);
				return new WebResourceResponse(result.mimeType, "UTF-8", result.inputStream);
			}
			// Let the WebView load the request itself.
			return null;

		} catch (IOException e) {
			if (!(e instanceof FileNotFoundException)) {
				MXLog.e(TAG, "Error occurred while loading a file (returning a 404).", e);
			}
			// Results in a 404.
			return new WebResourceResponse("text/plain", "UTF-8", null);
		}
	}

	/**
	 * Content URLs are opened through the resource API on KitKat and later.
	 */
	private static boolean needsKitKatContentUrlFix(Uri uri) {
		// API 19 is KitKat; only the content scheme is affected.
		return Build.VERSION.SDK_INT >= 19 && "content".equals(uri.getScheme());
	}

	/**
	 * Given the inputs to an openFileForRead() call, we want to detect when we're trying to open
	 * an asset URL that might have percent-encoded characters in it. These would have been
	 * interpreted by WebKit, whereas we want to open them directly.
	 * For example, "foo%23bar.html" should resolve to the file "foo%23bar.html', rather than
	 * "foo/bar.html" (which might be interpreted as file foo, with #bar.html as the fragment)
	 * <p>
	 * Asset URLs with a query or fragment always need the fix; percent-encoded ones only on API 14 and 15.
	 */
	private static boolean needsSpecialsInAssetUrlFix(Uri uri) {
		// Only asset URIs qualify; every other URI type returns false at once.
		if (CordovaResourceApi.getUriType(uri) != CordovaResourceApi.URI_TYPE_ASSET) {
			return false;
		}
		if (uri.getQuery() != null || uri.getFragment() != null) {
			return true;
		}
		if (!uri.toString().contains("%")) {
			return false;
		}
		int sdkInt = Build.VERSION.SDK_INT;
		return sdkInt == 14 || sdkInt == 15;
	}

}
