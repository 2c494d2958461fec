/*
 * Shows a web page in an X5 web view for a URL passed in the launch intent. First it adds a device
 * type and any extra parameters to that URL, and it signs the page in with a session cookie and
 * custom headers. onCreate reads the URL, has handleExtParams rewrite it, builds the session
 * cookie map, sets up the JavaScript bridges and view settings, then calls loadWebUrl. loadWebUrl
 * syncs cookies, builds the headers and installs a client that injects cookies into each request
 * it intercepts. A shared listener drives the title bar's progress bar and title and the error
 * view, and a share entity parsed from the URL decides whether the share button shows and what it
 * shares.
 */
package com.gt.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.gt.base.base.GTRootActivity;
import com.gt.base.been.share.ShareDocumentEntity;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.config.net.BuildConfigLocal;
import com.gt.library.widget.emptyview.EmptyTipView;
import com.gt.library.widget.mycardview.ShadowLineView;
import com.gt.library.widget.view.AppWebTitleBar;
import com.gt.lx5webviewlib.cache.WebCacheType;
import com.gt.lx5webviewlib.cache.WebViewCacheDelegate;
import com.gt.lx5webviewlib.cache.WebViewCacheWrapper;
import com.gt.lx5webviewlib.helper.CookieStoreManager;
import com.gt.lx5webviewlib.inter.InterWebListener;
import com.gt.lx5webviewlib.utils.WebkitCookieUtils;
import com.gt.lx5webviewlib.utils.X5LogUtils;
import com.gt.lx5webviewlib.utils.X5WebUtils;
import com.gt.lx5webviewlib.view.X5WebView;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.utils.ShareInsideUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.utils.logutils.MXLog;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebViewActivity extends GTRootActivity {
    private X5WebView   webView;

    private AppWebTitleBar appTitleBar;
    private EmptyTipView emptyView;
    private String         url;
    /**
     * Set only by the parseUrlDoc callback in loadWebUrl; while null, tapping the share button
     * does nothing.
     */
    private ShareDocumentEntity shareDocumentEntity;
    private boolean isForceShowShare;
    /**
     * Holds the URL-encoded session value under "_idp_session"; onCreate must fill it before
     * loadWebUrl runs, because loadWebUrl reads it with no null check.
     */
    private HashMap<String, String> map;
    long start;
    long end;

    static {
        // Runs once, when the class is loaded, so every instance of this screen shares one cache
        // setup.
        X5WebUtils.init( APP.INSTANCE );
        X5LogUtils.setIsLog( true );
        WebViewCacheDelegate instance = WebViewCacheDelegate.getInstance();
        WebViewCacheWrapper.Builder builder = new WebViewCacheWrapper.Builder( APP.INSTANCE );
        // The cache lives in a "CacheWebView" folder under the app cache directory and is capped
        // at 100 * 1024 * 1024 = 104,857,600 bytes, with 100-second connect and read timeouts.
        builder.setCachePath( new File( APP.INSTANCE.getCacheDir().toString(), "CacheWebView" ) )
            .setCacheSize( 100 * 1024 * 1024 )
            .setConnectTimeoutSecond( 100 )
            .setReadTimeoutSecond( 100 )
            .setCacheType( WebCacheType.FORCE );
        instance.init( builder );
    }

    @Override protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_webview );

        this.url = getIntent().getStringExtra( "MXKIT_WEB_URL" );
        // With no URL the screen stays empty: webView and the other views are never assigned,
        // which is why onKeyDown and onDestroy check webView for null.
        if ( this.url == null || this.url.isEmpty() ) {
            return;
        }
        //将业务传递的自定义参数拼装到原URL中
        handleExtParams();
        webView = (X5WebView) findViewById( R.id.webview );
        appTitleBar = (AppWebTitleBar) findViewById( R.id.app_titlebar );
        emptyView = (EmptyTipView) findViewById( R.id.empty_tip );
        // If there is no token or it has no third-party return parameters, the cookie value stays
        // an empty string, giving the cookie "_idp_session=".
        UserToken userToken = MXPreferenceEngine.getInstance( this ).getUserToken();
        String token = "";
        if( userToken != null && userToken != null
            && !TextUtils.isEmpty( userToken.getThird_return_params() ) ) {
            token = URLEncoder.encode( userToken.getThird_return_params() );
        }
        map = new HashMap<>();
        map.put( "_idp_session", token );

        webView.setHorizontalScrollBarEnabled( false );
        webView.setVerticalScrollBarEnabled( false );

        webView.getX5WebChromeClient().setWebListener( interWebListener );
        webView.getX5WebViewClient().setWebListener( interWebListener );

        // Exposes two bridges to page scripts under the names "MXCommon" and "MXWebui"; through
        // the second, a page can close this screen.
        webView.addJavascriptInterface( new SystemMXJSAPIGtUI( this ), "MXCommon" );
        webView.addJavascriptInterface( new SystemMXWebUi( this, new SystemMXWebUi.WebUiCallBack() {
            @Override public void closeWindow() {
                finish();
            }
        } ), "MXWebui" );
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled( true );
        settings.setCacheMode( WebSettings.LOAD_DEFAULT );

        // A scale of 0 leaves the initial zoom to the web view's defaults; with wide viewport
        // enabled, pages are laid out to their own viewport width.
        webView.setInitialScale( 0 );
        // Pins text at 100 percent, so the page text does not scale with the system font size.
        settings.setTextZoom( 100 );

        settings.setSupportZoom( true );
        settings.setBuiltInZoomControls( true );
        settings.setDomStorageEnabled( true );
        //确认是否要显示webview缩放按钮
        settings.setDisplayZoomControls( false );

        settings.setAppCachePath( getFilesDir().getAbsolutePath() + "cache/" );
        settings.setAppCacheEnabled( true );// 啟動缓存

        settings.setUseWideViewPort( true );
        settings.setDatabaseEnabled( true );

        appTitleBar.setTitleTextColor( SkinUtils.getSkinTitleBarColor( this ) );
        appTitleBar.setRightImageOnClickListener( new View.OnClickListener() {
            @Override public void onClick( View view ) {

                // The button only works once a share entity has been parsed. It logs a
                // "shareInfoClick" event and then opens the share flow.
                if( shareDocumentEntity != null ) {
                    ConcurrentHashMap< String, Object > parmas           = new ConcurrentHashMap<>();
                    // Uses the file name as the title, falling back to the source name when the
                    // file name is empty.
                    if( !TextUtils.isEmpty( shareDocumentEntity.get_w_third_file_name() ) )
                        parmas.put( "title", shareDocumentEntity.get_w_third_file_name() );
                    else
                        parmas.put( "title", shareDocumentEntity.get_w_third_file_source_name() );
                    parmas.put( "url", shareDocumentEntity.get_w_third_download_url() );
                    parmas.put( "sharetype", shareDocumentEntity.getType() );
                    parmas.put( "source", shareDocumentEntity.getSource() );
                    GTRecordEventManager.instance( APP.INSTANCE ).getBuild().setSource( "IM" )
                        .setOpType( "shareInfoClick" )
                        .sethashMapParam( parmas )
                        .call();
                    ShareInsideUtils.shareEmpOrFilePreview( shareDocumentEntity, WebViewActivity.this );
                }
            }
        } );
        loadWebUrl( this.url );
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected void onStart() {
        super.onStart();
    }

    @Override protected void onRestart() {
        super.onRestart();
    }


    /**
     * A first press of Back, not a held repeat, goes back in the page history while there is any;
     * otherwise the activity handles it as usual.
     */
    @Override public boolean onKeyDown( int keyCode, KeyEvent event ) {
        if( ( event.getKeyCode() == KeyEvent.KEYCODE_BACK )
                && event.getRepeatCount() == 0 && webView != null && webView.pageCanGoBack() ) {
            return webView.pageGoBack();
        }
        return super.onKeyDown( keyCode, event );
    }

    /**
     * Only logs the value it gets from the page.
     */
    @JavascriptInterface
    public void getClient( String value ) {
        Log.i( "WebView", "html调用客户端:" + value );
    }

    /**
     * Created with the activity, before onCreate, then attached to both the chrome client and the
     * view client in onCreate.
     */
    private InterWebListener interWebListener = new InterWebListener() {

        @Override public void hindProgressBar() {
            appTitleBar.setProgressBarVisible( View.GONE );
        }

        // Error type 1001 swaps the web view for the empty-tip view; other types are only logged.
        @Override public void showErrorView( int type ) {
            KLog.i( "WebView", "errorType:" + type );
            // 1001：页面加载出错，显示空白提示页
            if( type == 1001 ) {
                emptyView.setVisibility( View.VISIBLE );
                webView.setVisibility( View.GONE );
                webView.setHorizontalScrollBarEnabled( true );
                webView.setVerticalScrollBarEnabled( true );

            }
        }

        // Shows the bar on the first progress above 0 and hides it at 100 or more. For example, 0
        // sets the bar but leaves it hidden, 40 shows it at 40, and 100 sets it full and hides it.
        @Override public void startProgress( int newProgress ) {
            if( newProgress > 0 && appTitleBar.getProgressBarVisibility() == View.GONE ) {
                    appTitleBar.setProgressBarVisible( View.VISIBLE );
            }
            appTitleBar.setProgressBar( newProgress );
            if( newProgress >= 100 && appTitleBar.getProgressBarVisibility() == View.VISIBLE ) {
                appTitleBar.setProgressBarVisible( View.GONE );
            }
        }

        // Skips empty titles and the "about:blank" placeholder, so the last real title stays
        // shown.
        @Override public void showTitle( String title ) {
            if( !TextUtils.isEmpty( title ) && !title.equals( "about:blank" ) )
                appTitleBar.setTitleText( title );
        }
    };

    /**
     * Destroys the web view, then drops the field so that later key events skip it.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if( webView != null ) {
            webView.destroy();
        }
        webView = null;
    }

    /**
     * Rewrites this.url in place and sets isForceShowShare; it must run before loadWebUrl, which
     * loads the rewritten URL.
     */
    protected void handleExtParams() {
        //获取外部传进来的参数
        String paramsString = getIntent().getStringExtra( "MXKIT_WEB_LAUNCH_EXT_PARAMS" );
        String localH5Params = getIntent().getStringExtra( "MXKIT_WEB_LAUNCH_LOCAL_H5_PARAMS" );
        isForceShowShare = getIntent().getBooleanExtra( "MXKIT_SHARE_FORCE_SHOW", false );
        String mx_route_url = getIntent().getStringExtra( "mx_route_url" );
        //解析参数拼装URL
        if( TextUtils.isEmpty( paramsString ) ) {
            // Makes sure the parameters always carry deviceType. With no extras this gives
            // "deviceType=mobile" on a phone, and "a=1" becomes "a=1&deviceType=mobile".
            paramsString = new StringBuffer().append( "deviceType=" )
                .append( UiUtil.isPad() ? "pad" : "mobile" ).toString();
        }
        else if( !paramsString.contains( "deviceType=" ) ) {
            paramsString = paramsString + new StringBuffer().append( "&deviceType=" )
                .append( UiUtil.isPad() ? "pad" : "mobile" ).toString();
        }
        if( !TextUtils.isEmpty( mx_route_url ) ) {
            this.url = this.url + "#" + mx_route_url;
        }
        if( !TextUtils.isEmpty( localH5Params ) ) {
            this.url = this.url + localH5Params;
        }

        if( paramsString != null && !"".equals( paramsString ) ) {
            if( this.url != null ) {
                // For an SSO redirect, the parameters belong to the redirect target, not to the
                // outer URL. The target is the text after "sso_redirect?", decoded.
                if( this.url.contains( "sso_redirect?" ) ) {
                    try {
                        // The decoded target decides the separator: "?" if the target has no query
                        // yet, "&" if it does. A value without "=" is wrapped as "ext_params=".
                        String params = URLDecoder.decode( this.url.split( "sso_redirect\\?" )[1], "UTF-8" );
                        if( !params.contains( "?" ) ) {
                            if( paramsString.contains( "=" ) ) {
                                paramsString = "?" + paramsString;
                            }
                            else {
                                paramsString = new StringBuffer().append( "?" )
                                    .append( "ext_params=" ).append( paramsString ).toString();
                            }
                        }
                        else {
                            if( paramsString.contains( "=" ) ) {
                                paramsString = "&" + paramsString;
                            }
                            else {
                                paramsString = new StringBuffer().append( "&" )
                                    .append( "ext_params=" ).append( paramsString ).toString();
                            }
                        }
                        // The whole suffix, separator included, is URL-encoded to match the
                        // encoded target it is appended to. "?deviceType=mobile" becomes
                        // "%3FdeviceType%3Dmobile".
                        paramsString = URLEncoder.encode( paramsString, "UTF-8" );
                    } catch( UnsupportedEncodingException e ) {
                        KLog.e( e.toString() );
                    }
                    // Sits outside the try, so if encoding fails the suffix is still appended, in
                    // whatever form it had reached.
                    this.url = this.url + paramsString;
                } else if( this.url.startsWith( "http" ) ) {
                    if( this.url.contains( "?" ) ) {
                        this.url = this.url + "&" + paramsString;
                    }
                    else {
                        this.url = this.url + "?" + paramsString;
                    }
                } else {
                    if( !this.url.contains( "#" ) ) {
                        this.url = this.url + "#";
                    }
                    if( this.url.contains( "?" ) ) {
                        this.url = this.url + "&" + paramsString;
                    }
                    else {
                        this.url = this.url + "?" + paramsString;
                    }
                }
            }
        }
    }


    /**
     * 同步cookie、注入自定义请求头并加载链接
     *
     * @param localUrl 要加载的链接
     */
    public void loadWebUrl( final String localUrl ) {
        KLog.d( "localUrl>>>" + localUrl );
        // The callback runs asynchronously. A share entity enables the share button according to
        // its own flag, a Boolean sets visibility directly, and any other value hides the button.
        GTWebviewUtils.parseUrlDoc( isForceShowShare, localUrl, new ValueCallback() {
            @Override public void onReceiveValue( Object value ) {
                if( value instanceof ShareDocumentEntity ) {
                    shareDocumentEntity = (ShareDocumentEntity) value;
                    appTitleBar.setRightImageVisible( shareDocumentEntity.isShareBtn() );
                }
                else if( value instanceof Boolean ) {
                    boolean shareBtn = (boolean) value;
                    appTitleBar.setRightImageVisible( shareBtn );
                } else {
                    appTitleBar.setRightImageVisible( false );
                }


            }
        } );

        // Builds the session cookie from the map filled in onCreate and syncs it for the URL. The
        // test-build flag is passed along to the cookie utility.
        List< String > cookieList = new ArrayList<>();
        cookieList.add( "_idp_session=" + map.get( "_idp_session" ) );

        boolean test = BuildConfigLocal.getInstance().isTest();
        WebkitCookieUtils.syncCookie( this.getApplicationContext(), localUrl, test, cookieList );
        HashMap< String, String > customHeaders = MXKit.getInstance().getCustomHeaders( localUrl );
        // The headers are built once for the first load: custom headers for the URL plus the
        // User-Agent, also handed to the cookie store.
        this.addMXUseAgent( customHeaders );
        CookieStoreManager.getInstance().addCookie( customHeaders );
        // Replaces the web view client for this and later page loads.
        webView.setWebViewClient( new WebViewClient() {
            @Override
            public void onPageStarted( WebView view, String url, Bitmap favicon ) {
                super.onPageStarted( view, url, favicon );
            }

            // Injects cookies for each request's URL using that URL's custom headers, then returns
            // null so the web view fetches the resource itself.
            @Override
            public WebResourceResponse shouldInterceptRequest( WebView view, WebResourceRequest request ) {
                try {

                    String url = request.getUrl().toString();
                    MXLog.i( "injectHeader", "[shouldInterceptRequest]:" + url );
                    MXKit.getInstance().getCustomHeaders( url );
                    WebkitCookieUtils.injectCookieX5( BuildConfigLocal.getInstance().isTest(),
                        WebViewActivity.this.getClass().getSimpleName(), request.getUrl().toString(), MXKit.getInstance().getCustomHeaders( url ) );
                    // 只记录是否存在cookie，不输出cookie内容
                    MXLog.i( "injectCookie", "[shouldInterceptRequest.result]:" + ( CookieManager.getInstance().getCookie( url ) != null ) );

                    return null;
                } catch( Exception e ) {
                    // If cookie injection throws, the request is answered with an empty plain-text
                    // response with no body, instead of loading it.
                    return new WebResourceResponse( "text/plain", "UTF-8", null );
                }
            }

            @Override
            public void onPageFinished( WebView webview, String url ) {
                super.onPageFinished( webview, url );

            }

            // Adds only the headers the connection does not already have, so headers that are
            // already set are not overwritten; it does nothing for null or empty input.
            private void injectHeaders( HttpURLConnection conn, Map< String, String > headers ) {
                if( conn == null || headers == null || headers.size() == 0 )
                    return;

                for( String name : headers.keySet() ) {
                    if( !conn.getRequestProperties().containsKey( name ) ) {
                        conn.setRequestProperty( name, headers.get( name ) );
                    }
                }
            }


            // Writes one cookie of the form "key=value" per header entry for the URL, and does
            // nothing when the manager or the headers are missing.
            private void injectCookie( String url, HashMap< String, String > headers ) {
                com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
                if( cookieManager == null || headers == null || headers.size() == 0 )
                    return;
                for( String key : headers.keySet() ) {
                    cookieManager.setCookie( url, key + "=" + headers.get( key ) );
                }
            }
        } );
        // The first request carries the custom headers and User-Agent directly; later requests
        // rely on the cookies injected above.
        webView.loadUrl( localUrl, customHeaders );//加载链接
    }

    /**
     * Overwrites any User-Agent entry already in the map; subclasses can override this to change
     * the agent.
     */
    protected void addMXUseAgent( HashMap< String, String > customHeaders ) {
        customHeaders.put( "User-Agent", MXKit.getInstance().getUseragent() );
    }

    protected void isShowLineCallBack( boolean isShowLine, ShadowLineView titlebarLine ) {
    }
}
