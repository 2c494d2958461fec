/*
 * Loads the user's subscribed-contacts list. Both pull-to-refresh and load-more call initRequest,
 * which first runs the base class's request setup and then sends a request with no parameters. On
 * success, the "items" array is read from the response data and walked item by item, and the raw
 * data is logged; on failure, only the raw data is logged.
 */
package com.gt.module.address_book.viewmodel;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.utils.KLog;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module.address_book.model.MyTopContactsModel;

import java.util.HashMap;

public class MyTopContactsViewModel extends BaseListViewModel<MyTopContactsModel> {
  public MyTopContactsViewModel(Application application) {
    super(application);
  }

  @Override
  public void refreshMore() {
    initRequest();
  }

  @Override
  public void refreshHeader() {
    initRequest();
  }

  @Override
  public MyTopContactsModel initModel() {

    return new MyTopContactsModel();
  }

  @Override
  protected void initRequest() {
    // Base-class setup runs before the request is sent.
    super.initRequest();


    modelNet.setApiRequest2("API_CODE_IM_SUBSCRIPTIONS_USERS", new HashMap<>(), new IResponseCallback<String>() {
      @Override
      public void onSuccess(String s, Result<String> result) {
        JSONObject jsonJSON = JSON.parseObject(result.getData());
        JSONArray itemLists = jsonJSON.getJSONArray("items");
        // The double cast lets the JSONArray be looped as JSONObject; any element that is not a
        // JSON object throws ClassCastException.
        for (JSONObject item : (Iterable<JSONObject>) (Iterable) itemLists) {

        }

        KLog.e(result.getData());
      }

      @Override
      public void onFail(String s, Result<String> result) {
        KLog.e(result.getData());
      }
    });
  }
}
