package com.gt.module_smart_screen.utlis;

import com.gt.base.base.BaseViewModel;
import com.gt.base.utils.APP;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.base.utils.NetworkUtil;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_smart_screen.model.MeeTingListModel;
import com.gt.xutil.tip.ToastUtils;

import java.util.HashMap;

/**
 * An appointment's change (urgent, first, postponed, cancelled, deleted, arrived) sent as
 * API_CODE_UPDATEAPPOINTMENT; once stored, the day's appointments are loaded again.
 */
public class NetworkRequestUtlis {

    /** Throws when there is no network, so that a tap is dropped before it changes anything. */
    public static void NetworkUtil() {
        if (!NetworkUtil.isNetworkAvailable(APP.INSTANCE)) {
            ToastUtils.showControlToast("网络异常，请检查网络", ToastUtils.ToastType.ERROR);
            throw new IllegalStateException("no network");
        }
    }

    public static void requestApiInterface(HashMap<String, Object> params, BaseViewModel<?> viewModel) {
        new MeeTingListModel().setApiRequest2("API_CODE_UPDATEAPPOINTMENT", params, new IResponseCallback<Object>() {
            @Override
            public void onSuccess(String code, Result<Object> result) {
                GTEventBus.post("news_notice_state", true);
            }

            @Override
            public void onFail(String code, Result<Object> result) {
                ToastUtils.showControlToast(result != null && result.getMsg() != null ? result.getMsg() : "操作失败", ToastUtils.ToastType.ERROR);
            }
        });
    }
}
