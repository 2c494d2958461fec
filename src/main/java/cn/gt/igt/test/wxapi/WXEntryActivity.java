/*
 * Receives callbacks from the WeChat Open SDK: each launching or new intent goes to
 * IWXAPI.handleIntent, which calls back onReq or onResp on this activity. onResp sends invoice
 * card selections to the app event bus under WEBCOMMON_WX_INVOICE. A successful mini-program
 * payment result becomes a wechatPay broadcast limited to this app, and any other successful
 * response becomes a CompetitonShare broadcast, after which the activity closes.
 */
package cn.gt.igt.test.wxapi;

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
        // The app id comes from the BuildConfigLocal singleton, and false turns off the SDK
        // signature check; api is kept because onNewIntent reuses it.
        api = WXAPIFactory.createWXAPI(this,buildConfig.getWxAppid(), false);
        try {
            // handleIntent calls onReq or onResp synchronously; if it throws, the trace is printed
            // and the activity is not finished.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try{
            // setIntent makes later getIntent calls return this newest intent instead of the
            // launching one.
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

        if(resp instanceof ChooseCardFromWXCardPackage.Resp){
            ChooseCardFromWXCardPackage.Resp cardResp = (ChooseCardFromWXCardPackage.Resp)resp;
            KLog.d("onResp.cardResp.cardItemList="+cardResp.cardItemList);
            if(cardResp!=null&&cardResp.cardItemList!=null){
                // Subscribers receive either the card item list or an empty string, so they must
                // accept both types.
                GTEventBus.post("WEBCOMMON_WX_INVOICE",cardResp.cardItemList);
            }else{
                GTEventBus.post("WEBCOMMON_WX_INVOICE","");
            }
        }

        // errCode 0 is success; failed or cancelled responses skip both broadcasts but still reach
        // finish().
        if (resp.errCode == 0) {
            // 19: launch mini program response
            if (resp.getType() == 19) {
                String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg;
                if (extMsg != null && ("payment-success".equals(extMsg) || extMsg.contains("pay-result=")||extMsg.contains("Cashier="))) {
                    Intent intent = new Intent();
                    intent.putExtra("wechatCashier",extMsg);
                    intent.setAction("wechatPay");
                    // setPackage keeps the wechatPay broadcast inside this app; the
                    // CompetitonShare broadcast below sets no package.
                    intent.setPackage(getPackageName());
                    this.sendBroadcast(intent);
                }
            } else {
                Intent intent = new Intent();
                intent.setAction("CompetitonShare");
                this.sendBroadcast(intent);
            }
        }
        // Runs for every response, so the activity closes once WeChat hands back a result; onReq
        // never closes it.
        finish();
    }

}
