/*
 * Fills the health pass card's display fields from the cached current user. These are the identity
 * name, an avatar URL taken from shared preferences or else from the identity, the last two
 * characters of the name for a badge, and the company short name parsed from the stored department
 * titles. After the avatar URL is set, it fires onShowAvatarEvent so the fragment loads the image.
 * The fragment passes its binding in through conveyParam, which only stores it.
 */
package com.gt.module.passcard.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.APP;
import com.gt.base.utils.SPUtils;
import com.gt.module.passcard.databinding.FragmentHealthPassportBinding;
import com.gt.module.passcard.model.HealthPassPortFragmentModel;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.contact.ContactDepartment;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.parser.ContactParser;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;

public class HealthPassPortViewModel extends BaseNetViewModel<HealthPassPortFragmentModel> implements IConveyParam<FragmentHealthPassportBinding> {

    FragmentHealthPassportBinding binding;

    //使用人和企业
    public ObservableField<String> obsType_name = new ObservableField<>("张三");
    public ObservableField<String> obsType_company = new ObservableField<>("张氏律师事务所");
    public ObservableField<String> obsLeadingIconUrl = new ObservableField<>();

    /**
     * Observers read obsLeadingIconUrl rather than the event's value.
     */
    public SingleLiveEvent<Boolean> onShowAvatarEvent = new SingleLiveEvent<>();

    //头像名字
    public ObservableField<String> obsUserNameIcon = new ObservableField<>();


    public HealthPassPortViewModel(Application application) {
        super(application);
    }

    @Override
    public HealthPassPortFragmentModel initModel() {

        return new HealthPassPortFragmentModel();
    }

    @Override
    public void conveyParam(FragmentHealthPassportBinding t) {
        binding = t;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        // Without a current user or identity, nothing is set and the default name and company
        // remain.
        if (null == currentUser || null == currentUser.getCurrentIdentity()) {
            return;
        }
        obsType_name.set(currentUser.getCurrentIdentity().getName());

        // A non-empty "persons_image" preference takes priority over the identity's avatar URL.
        String picUrl = SPUtils.getInstance().getString("persons_image");
        if (TextUtils.isEmpty(picUrl)) {
            UserAccount user = MXCacheManager.getInstance().getCurrentUser();
            if (user == null || user.getCurrentIdentity() == null) {
                // Returning here also skips the avatar event, the name badge and the company
                // lookup.
                return;
            }
            UserIdentity currentIdentity = user.getCurrentIdentity();
            if (currentIdentity == null || user.getCurrentIdentity() == null) {
                return;
            }
            String avatar_url = currentIdentity.getAvatar_url();
            obsLeadingIconUrl.set(avatar_url);
        } else {
            obsLeadingIconUrl.set(picUrl);
        }
        // Fired only after the URL is stored, so the observer reads the new value.
        onShowAvatarEvent.call();

        // For a name such as "ABCD", length 4 gives substring(2, 4) = "CD". Names shorter than two
        // characters leave the field unchanged.
        if (!TextUtils.isEmpty(obsType_name.get()) && obsType_name.get().length() >= 2) {
            String substring = obsType_name.get().substring(obsType_name.get().length() - 2, obsType_name.get().length());
            obsUserNameIcon.set(substring);
        }

        // The department titles are stored as a JSON array string keyed by the identity's id.
        String userDeptTitle = MXPreferenceEngine.getInstance(APP.INSTANCE).getUserDeptTitle(currentUser.getCurrentIdentity().getId());

        JSONArray dept_titles = JSONArray.parseArray(userDeptTitle);
        String company = getCompany(dept_titles);
        obsType_company.set(company);

    }

    /**
     * Returns the short name of the company object in the first non-null array entry. It returns
     * "" when the array is null or empty, every entry is null, that entry has no company, or the
     * short name is empty. Later entries are never examined once a non-null entry is found.
     */
    private String getCompany(JSONArray dept_titles) {
        if (null == dept_titles || dept_titles.size() == 0) {
            return"";
        }
        for (int i = 0; i < dept_titles.size(); i++) {
            JSONObject jsonObject = dept_titles.getJSONObject(i);
            if (null == jsonObject) {
                continue;
            }
            ContactParser parser = new ContactParser();
            JSONObject company = jsonObject.getJSONObject("company");

            if (company != null) {
                // The parsed result is cast to ContactDepartment, so the parser must return that
                // type for this object or a ClassCastException is thrown.
                IContact company01 = (IContact) parser.parseContact(company, -999);
                String short_name = ((ContactDepartment) company01).getShort_name();
                if (!TextUtils.isEmpty(short_name)) {
                    return short_name;
                }
            }

            return"";


        }

        return"";
    }


}
