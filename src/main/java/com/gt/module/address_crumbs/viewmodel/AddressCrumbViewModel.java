/*
 * Backs an address-book breadcrumb screen. A JSON parameter string, arriving through conveyParam
 * or an ADDRESS_CRUMB_REFRESH event, sets the current org id, name and flags, then starts a
 * contacts-list request for that org. The result is not kept in fields. Each outcome is
 * rebroadcast on the event bus as two JSON strings: the level's data under
 * ADDRESS_CRUMB_PERSON_DEPT, and its name and id under ADDRESS_CRUMB_DEPTNAMA_ORGID. Parsed values
 * persist in fields, so later requests and the two deferred Observables read whatever conveyParam
 * stored last.
 */
package com.gt.module.address_crumbs.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.SkinUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_crumbs.model.AddressCrumbModel;
import com.gt.module.search.entites.SearchParamEntity;
import com.gt.module.search.utils.SearchType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddressCrumbViewModel extends BaseNetViewModel<AddressCrumbModel> implements IConveyParam<String> {

    public AddressCrumbViewModel(Application application) {
        super(application);
    }

    //可以被自定义观察者观察的ObservableField
    public ObservableField<String> obsTitle = new ObservableField<>("");
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<Integer> obsTitleBarRightColor = new ObservableField<>();
    public ObservableField<Boolean> obsRightImageVisible = new ObservableField<>(false);
    /**
     * These are filled by conveyParam and read by the request callbacks and Observables, so they
     * always hold values from the most recent parameter string.
     */
    private String parmName;
    private String parmOrgId;
    /**
     * This is overwritten only when the key is present and non-null, so a missing key keeps the
     * earlier value, which starts as false.
     */
    private boolean isCreateChartGroup;
    private int conversationId;
    private String obsCloudVideoName;
    /**
     * This is overwritten only when the searchType key exists. Values 5 and 6 add extra keys to
     * the broadcast payloads.
     */
    private int searchType;

    @Override
    public AddressCrumbModel initModel() {
        return new AddressCrumbModel();
    }

    @Override
    public void conveyParam(String parm) {
        // parm must be a JSON object string, and every field below is read from the parsed map.
        JSONObject jsParm = JSONObject.parseObject(parm);
        parmName = jsParm.getString("orgName");
        parmOrgId = jsParm.getString("orgId");
        if (jsParm.getBoolean("isCreateChartGroup") != null) {
            isCreateChartGroup = jsParm.getBoolean("isCreateChartGroup");
        }
        // getIntValue gives 0 when the key is missing, so conversationId resets on each call,
        // unlike isCreateChartGroup and searchType.
        conversationId = jsParm.getIntValue("conversationId");
        if (jsParm.containsKey("searchType")) {
            searchType = jsParm.getIntValue("searchType");
        }
        if (jsParm.containsKey("obsCloudVideoName")) {
            obsCloudVideoName = jsParm.getString("obsCloudVideoName");
        }
        // This passes the obsCloudVideoName field, which, like searchType, keeps its earlier value
        // when this parm lacks the key.
        requestCrumbData(jsParm.getBoolean("isMore"), obsCloudVideoName, searchType);
        // Both bar colors take the same skin title-bar color, read through the current activity.
        obsTitleBarRightColor.set(SkinUtils.getSkinTitleBarColor(activity));
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }

    @Override
    protected void initRequest() {
        super.initRequest();
    }

    /**
     * Posts a contacts-list request for parmOrgId. isMore, obsCloudVideoName and searchType are
     * captured by the callback and only echoed into the broadcasts; they are not sent in the
     * request.
     */
    public void requestCrumbData(boolean isMore, String obsCloudVideoName, int searchType) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("orgId", parmOrgId);
        // showAll is the negation of isCreateChartGroup, so with isCreateChartGroup true the
        // request carries showAll false.
        param.put("showAll", isCreateChartGroup ? false : true);
        modelNet.setApiRequest2("API_CODE_IM_CONTACTS_LIST", param, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String tag, Result<String> result) {
                JSONObject deptData = new JSONObject();
                // The data is serialized to a JSON string and stored as a string value, so
                // subscribers must parse deptData a second time.
                deptData.put("deptData", JSONObject.toJSONString(result.getResult().getData()));
                deptData.put("isMore", isMore);
                // Type 5 adds the video name and the type, and type 6 adds only the type. Any
                // other type adds neither, e.g. searchType 0 yields just deptData and isMore.
                if (searchType == 5) {
                    deptData.put("obsCloudVideoName", obsCloudVideoName);
                    deptData.put("searchType", searchType);
                }
                if(searchType == 6) {
                    deptData.put("searchType", searchType);
                }

                // The data event is posted before the name event, so a subscriber to both receives
                // the level's contents before its title.
                GTEventBus.post("ADDRESS_CRUMB_PERSON_DEPT", deptData.toJSONString());

                JSONObject deptName = new JSONObject();
                deptName.put("orgName", parmName);
                deptName.put("orgId", parmOrgId);
                if (searchType == 5) {
                    deptName.put("obsCloudVideoName", obsCloudVideoName);
                    deptName.put("searchType", searchType);
                }
                if(searchType == 6) {
                    deptName.put("searchType", searchType);
                }
                GTEventBus.post("ADDRESS_CRUMB_DEPTNAMA_ORGID", deptName.toJSONString());
            }

            @Override
            public void onFail(String tag, Result<String> result) {
                // On failure deptData is the string "网络失败" instead of the level's JSON.
                JSONObject deptData = new JSONObject();
                deptData.put("deptData", "网络失败");
                GTEventBus.post("ADDRESS_CRUMB_PERSON_DEPT", deptData.toJSONString());

                JSONObject deptName = new JSONObject();
                deptName.put("orgName", parmName);
                deptName.put("orgId", parmOrgId);
                // Unlike on success, the failure name payload carries obsCloudVideoName and
                // searchType for every type, and the data payload has no isMore.
                deptName.put("obsCloudVideoName", obsCloudVideoName);
                deptName.put("searchType", searchType);
                GTEventBus.post("ADDRESS_CRUMB_DEPTNAMA_ORGID", deptName.toJSONString());
            }
        });
    }

    /**
     * 获取部门成员数据
     */
    Observable<String> observablePerson = Observable.create(new ObservableOnSubscribe<String>() {
        @Override
        public void subscribe(@androidx.annotation.NonNull ObservableEmitter<String> emitter) throws Exception {
            // Runs on subscription and requests page 1 with up to 999 rows for parmOrgId.
            // parmOrgId is read at that moment, not when the field is initialized.
            HashMap<String, Object> param = new HashMap<>();
            param.put("orgId", parmOrgId);
            param.put("pageNo", 1);
            param.put("rows", 999);

            modelNet.setApiRequest2("API_CODE_16008491288555420000", param, new IResponseCallback<String>() {
                @Override
                public void onSuccess(String tag, Result<String> result) {
                    // Each outcome emits one string and then completes. Failure emits the same
                    // marker string used by the crumb broadcasts, so consumers must check for it
                    // before parsing.
                    emitter.onNext(JSONObject.toJSONString(result.getResult().getData()));
                    emitter.onComplete();
                }

                @Override
                public void onFail(String tag, Result<String> result) {
                    emitter.onNext("网络失败");
                    emitter.onComplete();
                }
            });
        }
    }).subscribeOn(Schedulers.io());

    /**
     * 获取部门列表的数据
     */
    Observable<String> observableDept = Observable.create(new ObservableOnSubscribe<String>() {
        @Override
        public void subscribe(@androidx.annotation.NonNull ObservableEmitter<String> emitter) throws Exception {
            // Queries by parentOrgId rather than orgId. Unlike the member query, this one is
            // subscribed on a new thread instead of the io scheduler.
            HashMap<String, Object> param = new HashMap<>();
            param.put("parentOrgId", parmOrgId);
            modelNet.setApiRequest2("API_CODE_16008489723917420000", param, new IResponseCallback<String>() {
                @Override
                public void onSuccess(String tag, Result<String> result) {
                    emitter.onNext(JSONObject.toJSONString(result.getResult().getData()));
                    emitter.onComplete();
                }

                @Override
                public void onFail(String tag, Result<String> result) {
                    emitter.onNext("网络失败");
                    emitter.onComplete();
                }
            });
        }
    }).subscribeOn(Schedulers.newThread());

    /**
     * 搜索按钮
     */
    public BindingCommand itemSearchClick = new BindingCommand<String>(new BindingAction() {
        @Override
        public void call() {
            // Opens the search list with a new entity whose only value set here is the
            // address-book type; the current org is not passed along.
            SearchParamEntity searchParamEntity = new SearchParamEntity();
            searchParamEntity.setType(SearchType.SEARCH_ADDRESSBOOK);
            ARouter.getInstance().build("/search_list/gt/list")
                    .withSerializable("searchParamEntity", searchParamEntity).navigation();
        }
    });

    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);

        // A refresh event carries a full parameter string and replays conveyParam, which re-parses
        // it and issues a new request. The observer is registered against lifecycleOwner.
        GTEventBus.observeBase(lifecycleOwner, String.class, "ADDRESS_CRUMB_REFRESH", new Observer<String>() {
            @Override
            public void onChanged(String str) {
                conveyParam(str);
            }
        });
    }
}
