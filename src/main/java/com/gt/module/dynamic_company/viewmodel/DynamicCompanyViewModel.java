/*
 * Drives a company picker screen. conveyParam parses the incoming JSON, then getCompanyData zips
 * three network requests that each run on a new thread: industry plates, second-level companies,
 * and the full platform list with sub nodes. When all three succeed, the main list
 * observableListData is built in a fixed order: the current company, plate groups, an indicator
 * row, then letter-grouped second-level companies. The full platform result fills
 * observableFullScaleData separately, and listBeans mirrors the main list's entity order and is
 * published through singleLiveManger. Each failed request sets its own flag, and refreshEmpty
 * later resends one flagged request, reusing the JSON cached from the others.
 */
package com.gt.module.dynamic_company.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.search.SearchLayout;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.dynamic_company.BR;
import com.gt.module.dynamic_company.R;
import com.gt.module.dynamic_company.config.CompanyConfig;
import com.gt.module.dynamic_company.entites.CompanyPlateEntity;
import com.gt.module.dynamic_company.model.DynamicCompanyModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The String parameter of IConveyParam is a JSON object string, and loading starts only when
 * conveyParam receives it.
 */
public class DynamicCompanyViewModel extends BaseListViewModel<DynamicCompanyModel> implements IConveyParam<String> {

    public ObservableField<Boolean> isShowWindowInput = new ObservableField<> (true);

    public CommonReclerviewAdapter adapter = new CommonReclerviewAdapter ();

    /**
     * Main list, filled in the order setCompanyData and the refreshEmpty retries append to it:
     * current company, plate rows, indicator, then second-level rows.
     */
    public ObservableList<MultiItemViewModel> observableListData = new ObservableArrayList<> ();

    /**
     * Built by getFullscale from the full platform response and never merged into
     * observableListData.
     */
    public ObservableList<MultiItemViewModel> observableFullScaleData = new ObservableArrayList<> ();

    /**
     * Holds only the second-level item view models. The same instances are also added to
     * observableListData.
     */
    public ObservableList<MultiItemViewModel> observableSecondCompany = new ObservableArrayList<> ();

    /**
     * Type tag for the indicator row. itemCompany matches on it to pick the indicator layout.
     */
    private static final String COMPANY_INDICATOR = "indicator";


    public ObservableField<String> obsCompanyName = new ObservableField<> ();

    public ObservableField<String> obsSeachContent = new ObservableField<> ("搜索");

    /**
     * Posted with listBeans whenever the main list has been built, whether by the first load or by
     * a retry.
     */
    public SingleLiveEvent<List<CompanyPlateEntity.CompanyListBean>> singleLiveManger = new SingleLiveEvent<> ();

    public SingleLiveEvent<Boolean> singleLiveOnclick = new SingleLiveEvent<> ();

    //加载二级企业数据联网重试标志
    private boolean companyNetWorkError = false;

    //加载完整平台企业数据，联网重试标志
    private boolean allCompanyStatus = false;

    //加载板块下的企业单位
    private boolean industtyStatue = false;

    //暂时存放列表中的企业信息
    ArrayList<CompanyPlateEntity.CompanyListBean> listBeans = new ArrayList<> ();

    //构造新数据，明确View item先后下标位置
    public Map<String, Integer> indexMap = new HashMap<> ();

    //完整平台字母对应的item下标位置
    public Map<String, Integer> indexFullMap = new HashMap<> ();

    //存放搜索搜索侧边栏数据
    public ArrayList<String> letterList = new ArrayList<> ();

    //暂时存放二级企业信息
    ArrayList<CompanyPlateEntity.CompanyListBean> secondList = new ArrayList<> ();

    /**
     * Keys of the full platform response, filled by getFullscale in response order. Unlike
     * letterList, it is not posted on the event bus.
     */
    public ArrayList<String> letterFullScale = new ArrayList<> ();


    //发布独立线程获取二级企业数据
    Observable<String> obsSecondCompany = Observable.create (new ObservableOnSubscribe<String> () {
        @Override
        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            // Mode 0 requests data without sub nodes. The Observable is cold, so each subscribe,
            // including a retry in refreshEmpty, sends a fresh request on a new thread.
            sendSecondCompany (0, emitter);
        }
    }).subscribeOn (Schedulers.newThread ());

    //检索完整平台二级企业数据
    Observable<String> obsAllSecondCompany = Observable.create (new ObservableOnSubscribe<String> () {
        @Override
        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            // Mode 1 asks for sub nodes too. Its result feeds getFullscale rather than the main
            // list.
            sendSecondCompany (1, emitter);
        }
    }).subscribeOn (Schedulers.newThread ());

    /**
     * 板块单位获取
     */
    Observable<String> obsPlateCompany = Observable.create (new ObservableOnSubscribe<String> () {
        @Override
        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            // sendHttp does not signal failure through onError. It emits a text value and
            // completes, so the zip in getCompanyData still receives a value from this stream.
            sendHttp (emitter);
        }
    }).subscribeOn (Schedulers.newThread ());

    /**
     * 板块单位JSON数据对象
     */
    private String plateCompanyJson;

    /**
     * 二级单位json数据对象
     */
    private String secondCompanyJson;

    /**
     * 企业名称
     */
    private String companyName;

    /**
     * 当前企业所属的二级编码
     */
    private String currentCode;

    /**
     * 当前企业的简称
     */
    private String currentShortName;

    /**
     * 当前企业的全称
     */
    private String currentFullName;

    /**
     * Column slots for plate company names. getplateCompany assigns them by j % 3, and itemCompany
     * maps each slot to its own layout.
     */
    private static final int COMPANY_NAME_LEFT = 0;

    private static final int COMPANY_NAME_CENTER = 1;

    private static final int COMPANY_NAME_RIGTH = 2;


    /**
     * Picks the layout and binding variable from the item's type string. Every type that this
     * class passes to multiItemType has a case here.
     */
    public ItemBinding<MultiItemViewModel> itemCompany = ItemBinding.of ((itemBinding, position, item) -> {

        // The cast requires every item to have been tagged with a String through multiItemType.
        String type = (String) item.getItemType ();
        switch (type) {
            case COMPANY_INDICATOR:
                itemBinding.set (BR.itemIndicatorViewModel, R.layout.item_indicator_layout);
                break;
            // Second-level company names, the entries without a key, use this layout.
            case "COMPANY_TITLE":
                itemBinding.set (BR.secondViewModel, R.layout.item_company_retrieval);
                break;
            case "PLATE_COMPANY_LEFT_NAME":
                itemBinding.set (BR.itemCompanyName, R.layout.item_company_left_name);
                break;
            case "PLATE_COMPANY_CENTER_NAME":
                itemBinding.set (BR.itemCompanyName, R.layout.item_company_center_name);
                break;
            case "PLATE_COMPANY_RIGHT_NAME":
                itemBinding.set (BR.itemCompanyName, R.layout.item_company_right_name);
                break;
            // Letter header rows: second-level or full-list entries whose key is set.
            case "PLATE_COMPANY_KEY":
                itemBinding.set (BR.companySecond, R.layout.item_company_letter_retrieval);
                break;
            case "CURRENT_COMPANY":
                itemBinding.set (BR.currentViewModel, R.layout.item_current_company);
                break;
            // Plate header row, which carries the plate name as its key.
            case "PLATE_COMPANY":
                itemBinding.set (BR.itemCompanyType, R.layout.item_company_type);
                break;
        }

    });


    /**
     * Closing the search (false) finishes the screen. Typed search content is ignored here.
     */
    public ObservableField<SearchLayout.OnSearchListener> onSearchListener = new ObservableField<SearchLayout.OnSearchListener> (new SearchLayout.OnSearchListener () {
        @Override
        public void onSearchContent(TextView view) {

        }

        @Override
        public void onSearchListener(boolean boolValue) {
            if (!boolValue)
                finish ();
        }
    });

    /**
     * Only signals the view through singleLiveOnclick; the view decides what the click does.
     */
    public BindingCommand itemClick = new BindingCommand (() -> {
        singleLiveOnclick.setValue (true);
    });


    /**
     * 联网获取板块单位数据
     */
    private void sendHttp(ObservableEmitter<String> emitter) {
        HashMap<String, Object> params = new HashMap<> ();
        // Same company level as sendSecondCompany. The requests differ only in API code and the
        // sub-node flag.
        params.put ("companyLevel", "20");
        params.put ("hasSubNode", true);
        modelNet.setApiRequest2 ("API_CODE_FIND_INDUSTRY_COMPANY", params, new IResponseCallback<String> () {
            @Override
            public void onSuccess(String api, Result<String> response) {
                // The data is re-serialised to a JSON string so all three zipped streams share the
                // String type.
                String result = JSONObject.toJSONString (response.getResult ().getData ());
                emitter.onNext (result);
                emitter.onComplete ();
            }

            @Override
            public void onFail(String api, Result<String> result) {

                // refreshEmpty reads this flag to resend the plate request. The emitted text
                // replaces the data so the stream still completes.
                industtyStatue = true;
                emitter.onNext ("网络异常");
                emitter.onComplete ();
            }
        });
    }

    @Override
    public DynamicCompanyModel initModel() {
        return new DynamicCompanyModel ();
    }

    public DynamicCompanyViewModel(Application application) {
        super (application);
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus (owner);

    }

    @Override
    public void conveyParam(String param) {
        // The param must be a JSON object. When companyName is non-empty, CURRENT_SECOND_CODE must
        // be numeric text, because addCurrentCompany parses it with Integer.parseInt.
        HashMap<String, Object> hashMap = JSON.parseObject (param, HashMap.class);
        companyName = (String) hashMap.get (CompanyConfig.DYNAMIC_COMPANY_NAME);
        currentCode = (String) hashMap.get ("CURRENT_SECOND_CODE");
        currentShortName = (String) hashMap.get ("CURRENT_SECOND_COMPANY_SHORT");
        currentFullName = (String) hashMap.get ("SECOND_COMPANY_FULL_NAME");
        obsCompanyName.set (companyName);
        // Starts all three requests. Nothing is shown until the zip combiner runs.
        getCompanyData (companyName);
    }

    /**
     * 构建板块、单位数据
     */
    private void getCompanyData(String companyName) {

        // zip waits for one value from each of the three streams, so the combiner runs once, after
        // the last response arrives.
        Observable<Map<String, Object>> observable = Observable.zip (obsPlateCompany, obsSecondCompany, obsAllSecondCompany, (s, s2, s3) -> {

            Map<String, Object> mapData = new HashMap<> ();
            // Successful responses are cached so a later retry in refreshEmpty can rebuild the
            // main list without fetching them again.
            if (!context.getString (R.string.dynamic_company_network_error).equals (s)) {
                mapData.put ("plateCompany", s);
                plateCompanyJson = s;
            }
            if (!context.getString (R.string.dynamic_company_network_error).equals (s2)) {
                secondCompanyJson = s2;
                mapData.put ("secondCompany", s2);
            }
            // The full platform list is built as soon as its request succeeds, even if another
            // request failed. So settingAllCompany rebuilds it only when this request failed.
            if (!context.getString (R.string.dynamic_company_network_error).equals (s3)) {
                mapData.put ("allCompany", s3);
                getFullscale (s3);
            }

            // Any single failure shows the network-error empty state and skips the main list. For
            // example, if plate and full succeed but second-level fails, plateCompanyJson is
            // cached, the full list is built, and refreshEmpty later fetches only the second-level
            // data.
            if (context.getString (R.string.dynamic_company_network_error).equals (s) || context.getString (R.string.dynamic_company_network_error).equals (s2) || context.getString (R.string.dynamic_company_network_error).equals (s3)) {
                setLocalEmpty (true, true, context.getString (R.string.net_error));
                return mapData;
            }

            setCompanyData (s, s2, companyName, currentCode);
            return mapData;


        });

        // onNext ignores the map, because all work happens as side effects inside the combiner.
        observable.subscribe (new Observer<Map<String, Object>> () {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Map<String, Object> stringObjectMap) {

            }

            @Override
            public void onError(Throwable e) {
                // An exception from a stream or from the combiner ends the zip here and shows the
                // same network-error state. No retry flag is set on this path.
                setLocalEmpty (true, true, context.getString (R.string.net_error));
            }

            @Override
            public void onComplete() {


            }
        });


    }

    /**
     * 加载数据
     */
    private void setCompanyData(String s, String s2, String companyName, String currentCode) {

        //设置当前企业对象
        addCurrentCompany (companyName, currentCode);

        //构建板块企业对象
        getplateCompany (s);

        //添加指示器
        addIndicator ();

        //构建二级企业
        getSecondCompany (s2);

        // Published after all four steps, so listBeans holds the entities in the same order as the
        // items this call appended to observableListData.
        singleLiveManger.setValue (listBeans);
    }

    /**
     * 构建二级企业
     */
    private void getSecondCompany(String s2) {
        // Null or empty JSON adds nothing, so the main list then ends at the indicator row.
        if (!TextUtils.isEmpty (s2)) {
            ArrayList<CompanyPlateEntity.CompanyListBean> list = new ArrayList<> ();
            // Expects an array of groups, each with a key and a companyList of companies.
            List<CompanyPlateEntity> plateEntityList = JSONArray.parseArray (s2, CompanyPlateEntity.class);
            for (int i = 0; i < plateEntityList.size (); i++) {

                CompanyPlateEntity companyPlateEntity = plateEntityList.get (i);
                // A synthetic header entry with only key and initial set. Its non-null key is what
                // marks it as a header in the item loop below.
                CompanyPlateEntity.CompanyListBean companyListBeanKey = new CompanyPlateEntity.CompanyListBean ();
                companyListBeanKey.setKey (companyPlateEntity.getKey ().trim ());
                companyListBeanKey.setInitial (companyPlateEntity.getKey ().trim ());
                // Every second-level row, header or name, uses span 3, while plate names use span
                // 1.
                companyListBeanKey.setSpancount (3);
                list.add (companyListBeanKey);
                // letterList receives the untrimmed key, while the header entry stores the trimmed
                // one.
                letterList.add (companyPlateEntity.getKey ());
                List<CompanyPlateEntity.CompanyListBean> listBeans = companyPlateEntity.getCompanyList ();

                for (int j = 0; j < listBeans.size (); j++) {
                    CompanyPlateEntity.CompanyListBean companyListBean = listBeans.get (j);
                    companyListBean.setSpancount (3);
                    //构建模型
                    list.add (companyListBean);
                }
            }
            //构建item模型
            for (int i = 0; i < list.size (); i++) {

                CompanyPlateEntity.CompanyListBean companyListBean = list.get (i);
                // The context is cast to Activity, so this class must be created with an Activity
                // context.
                ItemCompanySecondViewModel itemCompanyViewModel = new ItemCompanySecondViewModel (DynamicCompanyViewModel.this, companyListBean, (Activity) context);
                if (companyListBean.getKey () != null) {
                    //模型类型
                    itemCompanyViewModel.multiItemType ("PLATE_COMPANY_KEY");
                    // The index is the position within this second-level block, not within
                    // observableListData. For example, with a current row, 4 plate rows and the
                    // indicator before it, key A at index 0 is item 6 of the main list.
                    indexMap.put (list.get (i).getKey (), i);
                } else {
                    itemCompanyViewModel.multiItemType ("COMPANY_TITLE");

                }
                // The same view model goes into both lists, so a change to it shows in both.
                observableListData.add (itemCompanyViewModel);
                observableSecondCompany.add (itemCompanyViewModel);

            }

            listBeans.addAll (list);
            // Posts the keys in List.toString form, for example "[A, B, C]". letterList is not
            // cleared, so a second build appends its keys again.
            GTEventBus.post ("letter", letterList.toString ());
        }

    }


    /**
     * 构建板块单位集合
     */
    private void getplateCompany(String s) {
        if (!TextUtils.isEmpty (s)) {
            ArrayList<CompanyPlateEntity.CompanyListBean> list = new ArrayList<> ();
            List<CompanyPlateEntity> plateEntityList = JSONArray.parseArray (s, CompanyPlateEntity.class);
            for (int i = 0; i < plateEntityList.size (); i++) {

                CompanyPlateEntity.CompanyListBean companyListBeanKey = new CompanyPlateEntity.CompanyListBean ();
                // Plate headers use the plate name as their key, so the non-null key check below
                // also marks them as headers.
                companyListBeanKey.setKey (plateEntityList.get (i).getName ());
                companyListBeanKey.setInitial (plateEntityList.get (i).getName ());
                companyListBeanKey.setSpancount (3);
                list.add (companyListBeanKey);

                List<CompanyPlateEntity.CompanyListBean> listBeans = plateEntityList.get (i).getCompanyList ();

                for (int j = 0; j < listBeans.size (); j++) {
                    CompanyPlateEntity.CompanyListBean companyListBean = listBeans.get (j);
                    // The slot cycles left, center, right within each plate and restarts after
                    // every header. For example, the fifth company (j = 4) gets 4 % 3 = 1, the
                    // center layout.
                    int position = j % 3;
                    switch (position) {
                        case 0:
                            companyListBean.setComplayLayout (COMPANY_NAME_LEFT);
                            break;
                        case 1:
                            companyListBean.setComplayLayout (COMPANY_NAME_CENTER);
                            break;
                        case 2:
                            companyListBean.setComplayLayout (COMPANY_NAME_RIGTH);
                            break;

                    }
                    // Span 1 lets three plate names share a row of the span-3 headers.
                    companyListBean.setSpancount (1);
                    //构建模型
                    list.add (listBeans.get (j));
                }
            }

            //构建item模型
            for (int i = 0; i < list.size (); i++) {

                ItemDynamicCompanyViewModel itemCompanyViewModel = new ItemDynamicCompanyViewModel (DynamicCompanyViewModel.this, list.get (i), activity);
                CompanyPlateEntity.CompanyListBean companyListBean = list.get (i);
                if (companyListBean.getKey () != null) {
                    //模型类型
                    itemCompanyViewModel.multiItemType ("PLATE_COMPANY");
                } else {
                    // Every non-header entry was given slot 0, 1 or 2 above, so one of the three
                    // cases always applies.
                    int complay = companyListBean.getComplayLayout ();
                    switch (complay) {
                        case COMPANY_NAME_LEFT:
                            itemCompanyViewModel.multiItemType ("PLATE_COMPANY_LEFT_NAME");
                            break;
                        case COMPANY_NAME_CENTER:
                            itemCompanyViewModel.multiItemType ("PLATE_COMPANY_CENTER_NAME");
                            break;
                        case COMPANY_NAME_RIGTH:
                            itemCompanyViewModel.multiItemType ("PLATE_COMPANY_RIGHT_NAME");
                            break;

                    }
                }
                // Plate items go only into the main list, not into observableSecondCompany.
                observableListData.add (itemCompanyViewModel);

            }


            listBeans.addAll (list);

        }

    }

    /**
     * 构建当前企业对象
     */
    private void addCurrentCompany(String companyName, String currentCode) {
        // With no company name, no current row or entity is added, and currentCode is not parsed.
        if (!TextUtils.isEmpty (companyName)) {
            CompanyPlateEntity.CompanyListBean companyPlate = new CompanyPlateEntity.CompanyListBean ();
            companyPlate.setSpancount (3);
            companyPlate.setFullName (companyName);
            // Integer.parseInt throws NumberFormatException if currentCode is null or not a
            // number.
            companyPlate.setCode (Integer.parseInt (currentCode));
            companyPlate.setShortName (currentShortName);
            // This replaces the fullName set two lines above, so the row shows
            // SECOND_COMPANY_FULL_NAME. ItemCompanyCurrentViewModel shows the short name when that
            // value is empty.
            companyPlate.setFullName (currentFullName);

            ItemCompanyCurrentViewModel itemCompanyCurrentViewModel = new ItemCompanyCurrentViewModel (DynamicCompanyViewModel.this, companyPlate, activity);

            itemCompanyCurrentViewModel.multiItemType ("CURRENT_COMPANY");
            listBeans.add (companyPlate);
            observableListData.add (itemCompanyCurrentViewModel);

        }
    }


    /**
     * 添加指示器
     */
    private void addIndicator() {
        // An empty entity with span 3 keeps listBeans aligned with the items, one entry per row.
        CompanyPlateEntity.CompanyListBean indicator = new CompanyPlateEntity.CompanyListBean ();
        indicator.setSpancount (3);

        ItemIndicatorViewModel itemCompanyCurrentViewModel = new ItemIndicatorViewModel (getApplication (), DynamicCompanyViewModel.this, indicator);
        itemCompanyCurrentViewModel.multiItemType (COMPANY_INDICATOR);
        listBeans.add (indicator);

        observableListData.add (itemCompanyCurrentViewModel);
    }


    /**
     * Pull refresh and paging do nothing. Data loads only through conveyParam and refreshEmpty.
     */
    @Override
    public void refreshHeader() {
    }

    @Override
    public void refreshMore() {

    }

    /**
     * 加载企业标签，通过Observable对象组装完整的集合模型
     *
     * @param secondStatu 加载完整平台还是二级企业单位
     * @param emitter     对象发射器
     */
    public void sendSecondCompany(int secondStatu, ObservableEmitter<String> emitter) {

        HashMap<String, Object> hashMap = new HashMap<> ();
        hashMap.put ("companyLevel", "20");
        // Only 0 omits sub nodes. Any other value requests them and, on failure, sets
        // allCompanyStatus.
        if (secondStatu == 0) {
            hashMap.put ("hasSubNode", false);
        } else {
            hashMap.put ("hasSubNode", true);
        }
        modelNet.setApiRequest2 ("API_CODE_INITIALA_COMPANYLEVEL", hashMap, new IResponseCallback<String> () {
            @Override
            public void onSuccess(String api, Result<String> result) {
                String result1 = JSONObject.toJSONString (result.getResult ().getData ());
                emitter.onNext (result1);
                emitter.onComplete ();
            }

            @Override
            public void onFail(String api, Result<String> result) {
                //设置重新加载标志
                if (secondStatu == 0) {
                    // Each mode has its own flag, so refreshEmpty knows which request to resend.
                    companyNetWorkError = true;
                } else {
                    allCompanyStatus = true;
                }

                // The failure text is emitted only when an emitter exists.
                if (emitter != null) {
                    emitter.onNext ("网络异常");
                    emitter.onComplete ();
                }


            }
        });
    }

    /**
     * 加载完整数据
     */
    private void getFullscale(String secondCompanyList) {

        // Called only with a response that was not the failure text. It expects the same array of
        // keyed groups as the second-level response.
        List<CompanyPlateEntity> plateEntityList = JSONArray.parseArray (secondCompanyList, CompanyPlateEntity.class);
        for (int i = 0; i < plateEntityList.size (); i++) {

            CompanyPlateEntity companyPlateEntity = plateEntityList.get (i);
            CompanyPlateEntity.CompanyListBean companyListBeanKey = new CompanyPlateEntity.CompanyListBean ();
            companyListBeanKey.setKey (companyPlateEntity.getKey ().trim ());
            companyListBeanKey.setInitial (companyPlateEntity.getKey ().trim ());
            companyListBeanKey.setSpancount (3);
            secondList.add (companyListBeanKey);
            letterFullScale.add (companyPlateEntity.getKey ());
            List<CompanyPlateEntity.CompanyListBean> listBeans = companyPlateEntity.getCompanyList ();

            for (int j = 0; j < listBeans.size (); j++) {
                CompanyPlateEntity.CompanyListBean companyListBean = listBeans.get (j);
                // Every member of the full list is marked as having no sub company, both here and
                // again in the item loop below.
                companyListBean.setHasSubCompany (false);
                companyListBean.setSpancount (3);
                //构建模型
                secondList.add (companyListBean);
            }
        }
        //构建item模型
        for (int i = 0; i < secondList.size (); i++) {
            CompanyPlateEntity.CompanyListBean companyListBean = secondList.get (i);
            companyListBean.setHasSubCompany (false);
            ItemCompanySecondViewModel itemCompanyViewModel = new ItemCompanySecondViewModel (DynamicCompanyViewModel.this, companyListBean, (Activity) context);
            if (companyListBean.getKey () != null) {
                //模型类型
                itemCompanyViewModel.multiItemType ("PLATE_COMPANY_KEY");
                // On a first build, i is also the row's position in observableFullScaleData,
                // because items are added in secondList order.
                indexFullMap.put (secondList.get (i).getKey (), i);
            } else {
                itemCompanyViewModel.multiItemType ("COMPANY_TITLE");
            }
            observableFullScaleData.add (itemCompanyViewModel);
        }

    }


    @Override
    protected void refreshEmpty() {
        // Each call resends at most one flagged request, checked in the order full list,
        // second-level, plates. If several requests failed, each later refresh takes the next flag
        // still set.
        super.refreshEmpty ();

        if (allCompanyStatus) {
            settingAllCompany ();
        } else if (companyNetWorkError) {
            // Subscribing to the cold Observable again sends a new second-level request.
            obsSecondCompany.subscribe (new Observer<String> () {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {

                    // A failed retry leaves the flag set, so the next refresh tries the same
                    // request again.
                    if (!"网络异常".equals (s)) {
                        companyNetWorkError = false;
                        // Hides the empty state, then rebuilds the main list in the same order as
                        // setCompanyData.
                        setLocalEmpty (false, false, context.getString (R.string.net_error));
                        addCurrentCompany (companyName, currentCode);
                        //构建板块企业对象
                        if (!TextUtils.isEmpty (plateCompanyJson)) {
                            getplateCompany (plateCompanyJson);
                        }
                        //添加指示器
                        addIndicator ();
                        getSecondCompany (s);

                        singleLiveManger.setValue (listBeans);
                    }


                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                }
            });
        } else if (industtyStatue) {
            obsPlateCompany.subscribe (new Observer<String> () {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {

                    // A failed retry keeps industtyStatue set, so the plate request is tried again
                    // on the next refresh.
                    if (!context.getString (R.string.dynamic_company_network_error).equals (s)) {
                        industtyStatue = false;
                        setLocalEmpty (false, false, context.getString (R.string.net_error));
                        addCurrentCompany (companyName, currentCode);
                        getplateCompany (s);
                        addIndicator ();
                        // Reuses the second-level JSON cached by the first load, if that request
                        // succeeded.
                        if (!TextUtils.isEmpty (secondCompanyJson)) {
                            getSecondCompany (secondCompanyJson);
                        }

                        singleLiveManger.setValue (listBeans);
                    }


                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * 重新设置二级企业完整集合数据
     */
    private void settingAllCompany() {
        // Rebuilds the full-scale data, and the main list when the other two requests had succeeded.
        obsAllSecondCompany.subscribe (new Observer<String> () {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                if (!"网络异常".equals (s)) {
                    // Cleared before the rebuild, so a later refresh moves on to any other flag
                    // still set.
                    allCompanyStatus = false;
                    getFullscale (s);
                    // When neither of the other flags is set, the first zip skipped setCompanyData
                    // only because this request failed, so both cached JSON strings are available.
                    if (!companyNetWorkError && !industtyStatue) {
                        setLocalEmpty (false, false, context.getString (R.string.net_error));
                        setCompanyData (plateCompanyJson, secondCompanyJson, companyName, currentCode);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
