/*
 * Receives callbacks from the WeChat Open SDK: each launching or new intent goes to
 * IWXAPI.handleIntent, which calls back onReq or onResp on this activity. onResp logs the error
 * code and message, then sends invoice card selections to the app event bus under
 * WEBCOMMON_WX_INVOICE. A successful mini-program payment result becomes a wechatPay broadcast for
 * this app only, and any other successful response becomes a CompetitonShare broadcast, after
 * which the activity closes.
 */
package cn.gt.igt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gt.base.utils.KLog;
import com.gt.config.net.BuildConfigLocal;
import com.gt.livedatabuslib.GTEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.ChooseCardFromWXCardPackage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuildConfigLocal buildConfig= BuildConfigLocal.getInstance() ;
        // The app id is read from the BuildConfigLocal singleton, and false disables the SDK
        // signature check; the field is reused by onNewIntent.
        api = WXAPIFactory.createWXAPI(this,buildConfig.getWxAppid(), false);
        try {
            // Dispatches synchronously to onReq or onResp; an exception is only printed, which
            // leaves the activity open.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try{
            // Without setIntent, getIntent would keep returning the intent that first started the
            // activity.
            setIntent(intent);
            api.handleIntent(intent, this);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onReq(BaseReq baseReq) {
        System.out.println(baseReq);
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == 2) {
            int result = 0;
            result = resp.errCode;
        }
        // Logs every response's errCode and errStr before any type-specific handling.
        KLog.i("onResp", "错误号：" + resp.errCode + "；信息：" + resp.errStr);

        if(resp instanceof ChooseCardFromWXCardPackage.Resp){
            ChooseCardFromWXCardPackage.Resp cardResp = (ChooseCardFromWXCardPackage.Resp)resp;
            KLog.d("onResp.cardResp.cardItemList="+cardResp.cardItemList);
            if(cardResp!=null&&cardResp.cardItemList!=null){
                // The event carries the card item list, or an empty string when the list is null.
                GTEventBus.post("WEBCOMMON_WX_INVOICE",cardResp.cardItemList);
            }else{
                GTEventBus.post("WEBCOMMON_WX_INVOICE","");
            }
        }

        // Only errCode 0, success, leads to a broadcast; other codes go straight to finish().
        if (resp.errCode == 0) {
            // 19: launch mini program response
            if (resp.getType() == 19) {
                String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
                // A payment result is extMsg equal to payment-success or containing pay-result= or
                // Cashier=; other messages send nothing.
                if (extMsg != null && ("payment-success".equals(extMsg) || extMsg.contains("pay-result=")||extMsg.contains("Cashier="))) {
                    Intent intent = new Intent();
                    intent.putExtra("wechatCashier",extMsg);
                    intent.setAction("wechatPay");
                    intent.setPackage(getPackageName());
                    this.sendBroadcast(intent);
                }
            } else {
                Intent intent = new Intent();
                intent.setAction("CompetitonShare");
                this.sendBroadcast(intent);
            }
        }
        // Called for every response, so each SDK result closes this activity.
        finish();
    }

}
