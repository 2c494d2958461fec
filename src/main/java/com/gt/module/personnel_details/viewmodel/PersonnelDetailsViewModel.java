/*
 * Loads one person's details for a personal information screen and hands the result to the view
 * through a one-shot live event. conveyParam copies the login name, the id and two flags from a
 * PersonalParamEntity, and sets the title bar colour from the current skin. initRequest then
 * builds a one-key parameter map and calls the API_CODE_IM_USER_INFO request. Because that map
 * reads personID and personName, conveyParam has to run before initRequest. If it has not run,
 * personID is still 0, which is not -999, so the request is sent with id 0.
 */
package com.gt.module.personnel_details.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module.personnel_details.R;
import com.gt.module.personnel_details.entites.NewPsrsonDetailsEntites;
import com.gt.module.personnel_details.entites.PersonalParamEntity;
import com.gt.module.personnel_details.model.PersonnelDetailsModel;
import com.gt.xutil.tip.ToastUtils;

import java.util.HashMap;

public class PersonnelDetailsViewModel extends BaseNetViewModel<PersonnelDetailsModel> implements IConveyParam<PersonalParamEntity> {
    /**
     * Title text starts with a fixed default, and nothing in this class changes it.
     */
    public ObservableField<String> obsTitle = new ObservableField("个人信息");
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    /**
     * Carries each successful response to the observing view, and is the only path by which the
     * loaded details leave this class.
     */
    public SingleLiveEvent<NewPsrsonDetailsEntites> personDetailsEntitesSingleLiveEvent = new SingleLiveEvent<>();
    private String personName;
    private boolean isShowAll;
    private boolean isImComeFrom;
    /**
     * The value -999 means "no id", and the lookup then falls back to the login name.
     */
    private int personID;


    public PersonnelDetailsViewModel(Application application) {
        super(application);
    }

    @Override
    public PersonnelDetailsModel initModel() {
        return new PersonnelDetailsModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        newRequestWay();
    }

    private void newRequestWay() {
        HashMap<String, Object> map = new HashMap<>();
        // The login name is logged even when the lookup goes by id.
        KLog.d("PersonnelDetailsViewModel>loginname>>", personName);
        // The map only ever holds one key. For example, personId 42 gives {"id": 42}, while
        // personId -999 with loginName "abc" gives {"loginName": "abc"}.
        if (personID != -999) {
            map.put("id", personID);
        } else {
            map.put("loginName", personName);
        }
        modelNet.setApiRequest2("API_CODE_IM_USER_INFO", map, new IResponseCallback<NewPsrsonDetailsEntites>() {
            @Override
            public void onSuccess(String apiCode, Result<NewPsrsonDetailsEntites> result) {
                // The payload is passed on unchanged, with no null or content check, so the
                // observer must cope with whatever getData returns.
                NewPsrsonDetailsEntites perdeatilseentites = result.getData();
                personDetailsEntitesSingleLiveEvent.setValue(perdeatilseentites);
            }

            // When the request fails, an error toast tells the user.
            @Override
            public void onFail(String apiCode, Result<NewPsrsonDetailsEntites> result) {
                // The same string resource is shown for every failure, whatever apiCode or the
                // result holds.
                ToastUtils.toast(R.string.contact_colletion_error, ToastUtils.ToastType.ERROR);
            }

        });
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner owner) {
        super.initLiveDataBus(owner);
    }

    @Override
    public void conveyParam(PersonalParamEntity params) {
        // params must not be null, because the first field read would throw a
        // NullPointerException.
        this.personName = params.loginName;
        this.isShowAll = params.isShowAll;
        this.isImComeFrom = params.isImComeFrom;
        this.personID = params.personId;
        // Reads the skin colour from the base class's activity, so that activity must already be
        // set when the parameters arrive.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }
}
