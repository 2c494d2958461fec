/*
 * Shows a person's contact details as one ContactCardFragment page per job. initData reads the
 * launch extras and hands them to the view model as a PersonalParamEntity. When the view model
 * publishes the person entity, initViewObservable stores it and its nested gt record, builds the
 * tab titles and attaches a pager adapter. The adapter calls setPersonDetailModelBean to flatten
 * the person plus one job into a serializable bean, which the fragment reads from its arguments.
 * The observer fills the shared fields contactCardData, job, tabList and
 * mNewPsrsonDetailsEntitesr, and they must be set before any page is built.
 */
package com.gt.module.personnel_details.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.gt.base.base.BaseActivity;
import com.gt.library.widget.view.WaterMarkTextUtil;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.personnel_details.BR;
import com.gt.module.personnel_details.R;
import com.gt.module.personnel_details.databinding.ActivityPersonnelDetailsBinding;
import com.gt.module.personnel_details.entites.NewPsrsonDetailsEntites;
import com.gt.module.personnel_details.entites.PersonDetailModelBean;
import com.gt.module.personnel_details.entites.PersonDetailsEntites;
import com.gt.module.personnel_details.entites.PersonalParamEntity;
import com.gt.module.personnel_details.viewmodel.PersonnelDetailsViewModel;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PersonnelDetailsActivity extends BaseActivity<ActivityPersonnelDetailsBinding, PersonnelDetailsViewModel> {

    /**
     * isShowAll
     */
    private boolean isShowAll = true;

    /**
     * 人员名称
     */
    private String personName;
    /**
     * 岗位
     */
    private String positionId;

    /**
     * Latest entity from the view model. setPersonDetailModelBean reads its im flag, so it has to
     * be assigned before the adapter builds a page.
     */
    public NewPsrsonDetailsEntites mNewPsrsonDetailsEntitesr;
    /**
     * Taken from the isIm extra, default false. It goes into both the request entity and each page
     * bean's addressFrom flag.
     */
    public boolean isImOrAddress = false;

    /**
     * Tab titles in job order. They are only added when the person has more than one job, so with
     * a single job this list stays empty.
     */
    private List<String> tabList = new ArrayList<>();

    /**
     * Jobs of the current person. Its size is the page count, and page positions index it in
     * setJobType and setPersonDetailModelBean.
     */
    List<PersonDetailsEntites.JobBean> job;
    /**
     * The entity's gt record, with mxUserId copied in from the entity id. Every page bean is built
     * from it.
     */
    PersonDetailsEntites contactCardData;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personnel_details;
    }

    @Override
    public int initVariableId() {
        return BR.personDetails;
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public void initData() {
        super.initData();
        // Draws the logged-in user's login name as a watermark behind the pager.
        new WaterMarkTextUtil().setWaterMarkTextBg(binding.viewpager, PersonnelDetailsActivity.this, MXCacheManager.getInstance().getLoginName());
        if (getIntent() != null) {
            personName = getIntent().getStringExtra("personName");
            // Posts the person name on the favcontact_refresh channel before the details request
            // is made.
            GTEventBus.post("favcontact_refresh", personName);
            //一开始是否显示所有岗位的通讯录
            isShowAll = getIntent().getBooleanExtra("isShowAll", true);
            //只显示选中的岗位信息
            positionId = getIntent().getStringExtra("positionId");
            isImOrAddress = getIntent().getBooleanExtra("isIm", false);

            // -999 stands in for an absent personId extra.
            int personId = getIntent().getIntExtra("personId", -999);

            // The personName extra fills the entity's loginName slot. The reply comes back through
            // personDetailsEntitesSingleLiveEvent, observed below.
            viewModel.conveyParam(new PersonalParamEntity(personName, isShowAll, isImOrAddress, personId));
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.personDetailsEntitesSingleLiveEvent.observe(this, new Observer<NewPsrsonDetailsEntites>() {
            @Override
            public void onChanged(NewPsrsonDetailsEntites newPersonDetailsEntites) {
                mNewPsrsonDetailsEntitesr = newPersonDetailsEntites;
                contactCardData = newPersonDetailsEntites.gt;
                // Copies the entity id into the nested record, so that setPersonDetailModelBean
                // can pass it to every page bean as mxUserId.
                contactCardData.mxUserId = newPersonDetailsEntites.id;
                job = contactCardData.getJob();

                // With one job the tab strip is hidden and no titles are added, yet the pager
                // still has one page because getCount returns job.size().
                if (job.size() > 1) {
                    for (int k = 0; k < job.size(); k++) {
                        // Job type "01" gets the main-job title and any other type gets the
                        // second-job title. For example, jobs typed 01 then 02 give the tabs main,
                        // second.
                        if ("01".equals(job.get(k).getJobType())) {
                            tabList.add(getString(com.welbefen.kit.R.string.genertec_contact_tab_user_title_main_job));
                        } else {
                            tabList.add(getString(com.welbefen.kit.R.string.genertec_contact_tab_user_title_second_job));
                        }
                    }
                    binding.magicIndicator.setVisibility(View.VISIBLE);
                } else {
                    binding.magicIndicator.setVisibility(View.GONE);
                }
                // Order matters here. The navigator and adapter are attached, the indicator is
                // bound to the pager, and setJobType runs last because selecting a page needs the
                // adapter in place.
                binding.magicIndicator.setNavigator(setTabData(tabList));
                binding.viewpager.setAdapter(new TabPageIndicatorAdapter(getSupportFragmentManager()));
                ViewPagerHelper.bind(binding.magicIndicator, binding.viewpager);
                setJobType();
            }
        });
    }

    /**
     * Opens on the page whose job positionId equals the positionId extra, stopping at the first
     * match. With no extra it opens page 0, and when nothing matches the pager stays where it was.
     */
    private void setJobType() {
        if (!TextUtils.isEmpty(positionId)) {
            for (int i = 0; i < job.size(); i++) {
                if (job.get(i).getPositionId().equals(positionId)) {
                    binding.viewpager.setCurrentItem(i);
                    break;
                }
            }
        } else {
            binding.viewpager.setCurrentItem(0);
        }

    }

    /**
     * Creates each page from job and contactCardData. For that reason it is only attached after
     * the observer has filled both.
     */
    class TabPageIndicatorAdapter extends FragmentPagerAdapter {

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each position gets a new fragment. The "personDetailModelBean" key must match the
            // one ContactCardFragment.initData reads.
            Fragment detailsJobFragment = new ContactCardFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("personDetailModelBean", setPersonDetailModelBean(contactCardData, position));
            detailsJobFragment.setArguments(bundle);
            return detailsJobFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabList by page, and that list only has entries when there were several
            // jobs.
            return tabList.get(position);
        }

        @Override
        public int getCount() {
            return job.size();
        }
    }

    /**
     * Builds the bean one page shows. It first copies the job at position, then the person-level
     * fields, then derives the display values: the name initial, whether this is the logged-in
     * user, the company/department text, email visibility, the save and message flags, and call
     * visibility. Later steps read values already copied into the bean, so the order of these
     * steps matters.
     */
    private PersonDetailModelBean setPersonDetailModelBean(PersonDetailsEntites personDetailsEntites, int position) {
        PersonDetailModelBean bean = new PersonDetailModelBean();
        // The job list itself must be present. A null entry at position leaves every job-level
        // field unset, and only person-level data fills the bean.
        if (personDetailsEntites.getJob() != null && personDetailsEntites.getJob().get(position) != null) {
            bean.setDeptName(personDetailsEntites.getJob().get(position).getDeptName());
            bean.setCompanyId(personDetailsEntites.getJob().get(position).getDeptId());
            bean.setPositionId(personDetailsEntites.getJob().get(position).getPositionId());
            bean.setCompanyName(personDetailsEntites.getJob().get(position).getCompanyName());
            bean.setDeptId(personDetailsEntites.getJob().get(position).getDeptId());
            bean.setPosition(personDetailsEntites.getJob().get(position).getPosition());
            bean.setTel(personDetailsEntites.getJob().get(position).getTel());
            bean.setEmail(personDetailsEntites.getJob().get(position).getEmail());
            bean.setWorkAddr(personDetailsEntites.getJob().get(position).getWorkAddr());
            bean.setMobile(personDetailsEntites.getJob().get(position).getMobile());
            bean.setSecretaryMobile(personDetailsEntites.getJob().get(position).getSecretaryMobile());
            // A secretary mobile, when present, is shown instead of the person's mobile and tagged
            // with the 秘书 suffix. For example, secretary mobile S is shown as "S(秘书)".
            if (personDetailsEntites.getJob().get(position).getSecretaryMobile() != null) {
                bean.setShowMobile(personDetailsEntites.getJob().get(position).getSecretaryMobile() + "(秘书)");
            } else {
                bean.setShowMobile(personDetailsEntites.getJob().get(position).getMobile());
            }
            bean.setSecretaryEmail(personDetailsEntites.getJob().get(position).getSecretaryEmail());
            bean.setSecretaryUserName(personDetailsEntites.getJob().get(position).getSecretaryUserName());
        }
        bean.mxUserId = personDetailsEntites.mxUserId;
        // Reads the stored entity's im flag, so mNewPsrsonDetailsEntitesr must already be
        // assigned.
        bean.setIm(mNewPsrsonDetailsEntitesr.im);
        //页面是否从IM过来
        bean.setAddressFrom(isImOrAddress);
        // These two calls replace the job-level secretary email and user name set above with the
        // person-level values.
        bean.setSecretaryEmail(personDetailsEntites.getSecretaryEmail());
        bean.setSecretaryUserName(personDetailsEntites.getSecretaryUserName());
        bean.setWorkStatus(personDetailsEntites.getWorkState());
        bean.setPhoto(personDetailsEntites.getPhoto());
        bean.setEmployeeType(personDetailsEntites.getEmployeeType());
        bean.setGender(personDetailsEntites.getGender());
        bean.setFullName(personDetailsEntites.getFullName());
        bean.setUserName(personDetailsEntites.getUserName());
        bean.setUserId(personDetailsEntites.getUserId());
        bean.setFavorite(personDetailsEntites.isFavorite());

        // The collect button text depends on whether the person is already a favorite.
        if (personDetailsEntites.isFavorite()) {
            bean.setCollection(getResources().getString(R.string.collected));
        } else {
            bean.setCollection(getResources().getString(R.string.collection));
        }


        // The initial is the last character of the full name, so "ABC" gives "C". An empty or null
        // name leaves the initial unset.
        if (!TextUtils.isEmpty(personDetailsEntites.getFullName())) {
            String fullName = personDetailsEntites.getFullName();
            bean.setInitialsName(fullName.substring(fullName.length() - 1, fullName.length()));
        }

        // Marks the bean as the logged-in user's own card when the cached login name equals this
        // person's user name. ContactCardFragment then hides the add-friend row.
        if (MXCacheManager.getInstance().getCurrentUser().getLogin_name().equals(personDetailsEntites.getUserName())) {
            bean.setMyself(true);
        } else {
            bean.setMyself(false);
        }
        // setDeptData reads companyName, deptName and position, so these must be copied into the
        // bean before this call.
        bean.setDeptList(setDeptData(bean));


        // The dash placeholder "— —" counts as no email, the same as null or empty.
        if (TextUtils.isEmpty(bean.getEmail())) {
            bean.setEmailShow(false);
        } else {
            if (TextUtils.equals(bean.getEmail(), "— —")) {
                bean.setEmailShow(false);
            } else {
                bean.setEmailShow(true);
            }
        }


        // Sets the save-contact and send-message flags. A real secretary mobile sets both true
        // unless the mobile is the "— —" placeholder. An empty secretary mobile sets both false,
        // and a placeholder secretary mobile leaves them untouched. Without a secretary mobile, a
        // real mobile sets both true, a placeholder sets both false, and an empty mobile leaves
        // them untouched.
        if (bean.getSecretaryMobile() != null) {
            if (!TextUtils.isEmpty(bean.getSecretaryMobile())) {
                if (!TextUtils.equals(bean.getSecretaryMobile(), "— —")) {
                    if (bean.getMobile() != null) {
                        if (!TextUtils.isEmpty(bean.getMobile())) {
                            if (!TextUtils.equals(bean.getMobile(), "— —")) {
                                bean.setPreserveContact(true);
                                bean.setSendMessageContact(true);
                            }
                            //假如手机为空 秘书与电话、手机
                        } else {
                            bean.setPreserveContact(true);
                            bean.setSendMessageContact(true);
                        }
                    } else {
                        //假如手机为空 秘书手机有数据
                        bean.setPreserveContact(true);
                        bean.setSendMessageContact(true);
                    }
                }
            } else {
                bean.setPreserveContact(false);
                bean.setSendMessageContact(false);
            }
        } else {
            if (!TextUtils.isEmpty(bean.getMobile())) {
                if (TextUtils.equals(bean.getMobile(), "— —")) {
                    bean.setPreserveContact(false);
                    bean.setSendMessageContact(false);
                } else {
                    bean.setPreserveContact(true);
                    bean.setSendMessageContact(true);
                }
            }
        }
        // Collects the numbers offered for calling. With a real secretary mobile the list is that
        // number, then tel if real. A placeholder or empty secretary mobile adds nothing at all.
        // Without a secretary mobile the list is mobile, then tel, each only if real. For example,
        // no secretary, mobile M and tel "— —" give [M].
        List<String> callPhoneItem = new ArrayList<>();
        if (bean.getSecretaryMobile() != null) {
            //判断秘书
            if (!TextUtils.isEmpty(bean.getSecretaryMobile()) && !TextUtils.equals(bean.getSecretaryMobile(), "— —")) {
                callPhoneItem.add(bean.getSecretaryMobile());
                if (!TextUtils.isEmpty(bean.getTel()) && !TextUtils.equals(bean.getTel(), "— —")) {
                    callPhoneItem.add(bean.getTel());
                }
            }
        } else {
            if (!TextUtils.isEmpty(bean.getMobile()) && !TextUtils.equals(bean.getMobile(), "— —")) {
                callPhoneItem.add(bean.getMobile());
            }
            if (!TextUtils.isEmpty(bean.getTel()) && !TextUtils.equals(bean.getTel(), "— —")) {
                callPhoneItem.add(bean.getTel());
            }
        }
        // The call action is shown whenever at least one number was collected.
        if (callPhoneItem.size() > 1 || callPhoneItem.size() == 1) {
            bean.setCallPhoneshow(true);
        } else {
            bean.setCallPhoneshow(false);
        }
        return bean;
    }

    /**
     * Builds the tab navigator. It makes one colour-fading title per entry, draws a rounded line
     * under the selected title, and moves the pager to a title's index when that title is tapped.
     */
    public CommonNavigator setTabData(List<String> listTab) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Up to six titles share the width evenly. With more than six, the titles keep their
        // natural widths and the strip scrolls.
        if (listTab.size() > 6) {
            commonNavigator.setAdjustMode(false);
        } else {
            commonNavigator.setAdjustMode(true);
        }

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list counts as zero tabs.
                return listTab == null ? 0 : listTab.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                if (listTab != null) {
                    simplePagerTitleView.setText(listTab.get(index));
                }
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1677FF"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#1677FF"));
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 16));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 2));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1f));
                return linePagerIndicator;
            }
        });
        return commonNavigator;
    }

    /**
     * 组装职务数据
     * 公司---部门----岗位
     */
    private String setDeptData(PersonDetailModelBean personDetailsMentity) {
        // Builds display lines in this order: the company name, then each "-"-separated part of
        // deptName, with position appended to the last part after a space. The lines are joined
        // with newlines and no trailing one. For example, company C, dept "A-B" and position P
        // give "C\nA\nB P". Position is dropped when deptName is empty, and all-empty input gives
        // "".
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(personDetailsMentity.getCompanyName())) {
            list.add(personDetailsMentity.getCompanyName());
        }
        if (!TextUtils.isEmpty(personDetailsMentity.getDeptName())) {
            String[] strings = personDetailsMentity.getDeptName().split("-");
            for (int k = 0; k < strings.length; k++) {
                if (strings.length - 1 == k) {
                    if (!TextUtils.isEmpty(personDetailsMentity.getPosition())) {
                        list.add(strings[k] + " " + personDetailsMentity.getPosition());
                    } else {
                        list.add(strings[k]);
                    }
                } else {
                    list.add(strings[k]);
                }
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int k = 0; k < list.size(); k++) {
            if (k == list.size() - 1) {
                stringBuilder.append(list.get(k));
            } else {
                stringBuilder.append(list.get(k)).append("\n");
            }

        }
        return stringBuilder.toString();
    }
}
