/*
 * Hosts a data-bound layout and swaps child fragments into two containers, a primary one and an
 * optional secondary one, through the child fragment manager. Subclasses map an integer id to a
 * container, a fragment class and its arguments, and each switch looks the target up by its fully
 * qualified class name used as a tag, so one instance per class is reused. The current tags go
 * into the saved state and are resolved again in onViewCreated; the init hooks run only when no
 * fragment was found that way. onDestroyView removes the two current fragments from the manager.
 */
package com.gt.base.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseGroupFragment<V extends ViewDataBinding, VM extends BaseNetViewModel> extends BaseFragment {
    protected V binding;
    private static final String SAVE_INSTANCE_STATE_PRIMARY_FRAGMENT_TAG = "primary_fragment_tag";
    private static final String SAVE_INSTANCE_STATE_SECONDARY_FRAGMENT_TAG = "secondary_fragment_tag";
    /**
     * Ids of the last switched-to fragments, passed as preFragmentId to the begin...Transaction
     * hooks; they start at INVALID_FRAGMENT_ID (-1) and are not saved, so after a restore they are
     * -1 again.
     */
    private int mCurrentPrimaryFragmentId = INVALID_FRAGMENT_ID;
    private int mCurrentSecondaryFragmentId = INVALID_FRAGMENT_ID;
    protected static final int INVALID_FRAGMENT_ID = -1;
    // 当前显示Fragment
    protected Fragment mCurrentPrimaryFragment;
    /**
     * Always set to the class name of the chosen fragment class, which is also the tag the
     * fragment was added with.
     */
    private String mCurrentPrimaryFragmentTag;
    // 二级栏目Fragment
    protected Fragment mCurrentSecondaryFragment;
    private String mCurrentSecondaryFragmentTag;

    /**
     * Assigned in onViewCreated, so the switch methods may only run from then on.
     */
    protected FragmentManager mFragmentManager;
    protected VM viewModel;
    private SharedPreferences shar;

    @Override
    public V bindContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id comes from the subclass through initContentView; attachToParent is false
        // because the fragment framework adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding;
    }

    @Override
    public void onViewModelCallBack(BaseNetViewModel vm) {
        // Unchecked cast: a view model of another type is accepted here and only fails later,
        // where viewModel is used as VM.
        viewModel = (VM) vm;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child manager keeps the nested fragments tied to this fragment, so they are saved
        // and restored along with it.
        mFragmentManager = getChildFragmentManager();
        /**
         * 初始化主视图切换视图
         */
        if (savedInstanceState != null) {
            // A tag that is missing or no longer resolves leaves the field null, so the matching
            // init hook below runs as on a first start.
            mCurrentPrimaryFragmentTag = savedInstanceState.getString(SAVE_INSTANCE_STATE_PRIMARY_FRAGMENT_TAG);
            if (!TextUtils.isEmpty(mCurrentPrimaryFragmentTag)) {
                mCurrentPrimaryFragment = mFragmentManager.findFragmentByTag(mCurrentPrimaryFragmentTag);
            }
            mCurrentSecondaryFragmentTag = savedInstanceState.getString(SAVE_INSTANCE_STATE_SECONDARY_FRAGMENT_TAG);
            if (!TextUtils.isEmpty(mCurrentSecondaryFragmentTag)) {
                mCurrentSecondaryFragment = mFragmentManager.findFragmentByTag(mCurrentSecondaryFragmentTag);
            }
        }

        /**
         * 结合savedInstanceState，初始化主视图
         */
        if (mCurrentPrimaryFragment == null) {
            initPrimaryFragment();
        }

        /**
         * 初始化二级视图切换视图
         */
        if (mCurrentSecondaryFragment == null) {
            initSecondaryFragment();
        }
    }


    // 获取主视图切换fragment所在的控件stub id
    protected abstract int getPrimaryFragmentStubId();

    /**
     * 初始化主fragment的容器, 在onViewCreated中被调用
     */
    protected abstract void initPrimaryFragment();

    /**
     * 获取第一级视图fragment的class
     *
     * @param fragmentId
     * @return
     */
    protected abstract Class<? extends Fragment> getPrimaryFragmentClass(
            int fragmentId);

    // 获取预分配给primary fragment的参数
    protected abstract Bundle getPrimaryFragmentArguments(int fragmentId);

    // 当前被切换显示的主视图fragment是否和上一个展示所用的fragment重复
    protected boolean isSameFragment(int fragmentId) {
        // Default false; returning true makes switchPrimaryFragment build a new instance instead
        // of reattaching, and makes switchAddPrimaryFragment neither hide nor show anything.
        return false;
    }

    /**
     * Called with each newly built fragment; switchAddPrimaryFragment also calls it with null when
     * isSameFragment is true.
     */
    public void onFragment(Fragment fragment, int fragmentId) {
    }

    private Fragment instantiateFragment(int fragmentId,
                                         Class<? extends Fragment> clazz, FragmentTransaction ft) {
        // Built through the manager's FragmentFactory so any custom factory is used; the caller
        // must already have set mCurrentPrimaryFragmentTag, since replace tags the fragment with
        // it.
        Fragment fragment = mFragmentManager
                .getFragmentFactory()
                .instantiate(getContext().getClassLoader(),
                        clazz.getName());
        fragment.setArguments(getPrimaryFragmentArguments(fragmentId));
        ft.replace(getPrimaryFragmentStubId(), fragment, mCurrentPrimaryFragmentTag);
        return fragment;
    }

    // 开始执行切换(开始显示要切换的新的视图fragment)
    protected FragmentTransaction beginPrimaryFragmentTransaction(
            int toFragmentId, int preFragmentId) {
        // Subclasses may override to set up the transaction from both ids; the returned
        // transaction is then filled and committed by the caller.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        return ft;


    }

    /**
     * 点击主视图某一个tab后，切换至响应的fragment
     * 移除当前以前显示主视图，并根据所点击的tab显示新的视图
     *
     * @param newPrimaryFragmentId tab对应的标识id
     */
    public void switchPrimaryFragment(int newPrimaryFragmentId) {
        // The subclass must return a non-null class here, as its name becomes the tag.
        Class<? extends Fragment> newPrimaryFragmentClass = getPrimaryFragmentClass(newPrimaryFragmentId);
        mCurrentPrimaryFragmentTag = newPrimaryFragmentClass.getName();
        Fragment fragment = mFragmentManager.findFragmentByTag(mCurrentPrimaryFragmentTag);


        // 开始主视图切换
        FragmentTransaction ft = beginPrimaryFragmentTransaction(newPrimaryFragmentId, mCurrentPrimaryFragmentId);
        // 原当前fragment id变更为新的fragment id
        mCurrentPrimaryFragmentId = newPrimaryFragmentId;
        // 如果上一次fragment不为空，则隐藏
        if (mCurrentPrimaryFragment != null) {
            // Detach tears down the view but keeps the fragment in the manager under its tag, so a
            // later switch can find it and attach it again; switching to the same id detaches and
            // reattaches it in one transaction.
            ft.detach(mCurrentPrimaryFragment);

        }
        // 显示获取到要显示的fragment
        if (fragment == null) {
            // 首次初始化fragment
            fragment = instantiateFragment(newPrimaryFragmentId, newPrimaryFragmentClass, ft);
            onFragment(fragment, newPrimaryFragmentId);
        } else {
            // Example: an instance tagged with the class exists and isSameFragment returns true,
            // so a fresh instance replaces the container's content under the same tag.
            if (isSameFragment(newPrimaryFragmentId)) {
                fragment = instantiateFragment(newPrimaryFragmentId, newPrimaryFragmentClass, ft);
                onFragment(fragment, newPrimaryFragmentId);
            } else {
                // 如果之前已初始化过此fragment，则显示此fragment
                ft.attach(fragment);
            }

        }
        // Committed with state loss allowed, so a switch after onSaveInstanceState still runs but
        // may not be saved.
        mCurrentPrimaryFragment = fragment;
        // 确认执行
        ft.commitAllowingStateLoss();

    }

    /**
     * 通过添加、隐藏和显示切换fragment
     *
     * @param newPrimaryFragmentId
     */
    public void switchAddPrimaryFragment(int newPrimaryFragmentId) {
        // Every fragment stays added and only hidden or shown, so each keeps its view; tags are
        // class names as in switchPrimaryFragment.
        Fragment fragment = null;
        Class<? extends Fragment> clazz = getPrimaryFragmentClass(newPrimaryFragmentId);
        String name = clazz.getName();

        fragment = mFragmentManager.findFragmentByTag(name);
        // 开始主视图切换
        FragmentTransaction ft = beginPrimaryFragmentTransaction(newPrimaryFragmentId, mCurrentPrimaryFragmentId);
        // The visible fragment is looked up by the stored tag, not taken from
        // mCurrentPrimaryFragment, which the isSameFragment branch leaves null.
        Fragment primaryFragmentTag = mFragmentManager.findFragmentByTag(mCurrentPrimaryFragmentTag);

        if (fragment == null) {
            if (primaryFragmentTag != null) {
                ft.hide(primaryFragmentTag);
            }

            fragment = mFragmentManager
                    .getFragmentFactory()
                    .instantiate(getContext().getClassLoader(),
                            clazz.getName());
            fragment.setArguments(getPrimaryFragmentArguments(newPrimaryFragmentId));
            ft.add(getPrimaryFragmentStubId(), fragment, clazz.getName());
            onFragment(fragment, newPrimaryFragmentId);
        } else {
            if (isSameFragment(newPrimaryFragmentId)) {
                // In this branch nothing is hidden or shown, the current fragment field becomes
                // null and the tag below still points at the class.
                fragment = null;
                onFragment(fragment, newPrimaryFragmentId);
            }
            // 如果之前已初始化过此fragment，则显示此fragment
            else {
                if (primaryFragmentTag != null) {
                    ft.hide(primaryFragmentTag);
                }
                ft.show(fragment);
            }
        }
        mCurrentPrimaryFragmentTag = clazz.getName();
        // 原当前fragment id变更为新的fragment id
        mCurrentPrimaryFragmentId = newPrimaryFragmentId;
        mCurrentPrimaryFragment = fragment;


        // 确认执行
        ft.commitAllowingStateLoss();
    }

    /*****************************二级视图切换begin**************************************/

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 保存当前fragment的类名称，便于还原恢复
        outState.putString(SAVE_INSTANCE_STATE_PRIMARY_FRAGMENT_TAG, mCurrentPrimaryFragmentTag);
        // Only the tags are saved; onViewCreated finds the fragments again through them.
        outState.putString(SAVE_INSTANCE_STATE_SECONDARY_FRAGMENT_TAG, mCurrentSecondaryFragmentTag);
        super.onSaveInstanceState(outState);
    }


    // 获取二级fragment所在的控件stub，此方法被调用为有效时需要重写
    protected int getSecondaryFragmentStubId() {
        // Default 0; a subclass that switches secondary fragments must return the id of its
        // container.
        return 0;
    }

    /**
     * 初始化二级视图， 在onViewCreated中被调用，用于初始化界面是加载第一个显示的二级视图
     * 具有二级视图切换能力时：在需要显示初始的二级视图时，可选择重写该函数来初始化二级视图，当界面current secondary fragment有值是则会自动备份恢复二级视图
     * 其后的二级视图切换使用switchSecondaryFragment即可
     */
    protected void initSecondaryFragment() {

    }

    /**
     * 获取二级视图fragment的class
     * 使用此二级视图切换时必然要重写该函数，返回二级视图的class（返回空或null，不能进行二级视图切换）
     *
     * @param fragmentId
     * @return
     */
    protected Class<? extends Fragment> getSecondaryFragmentClass(int fragmentId) {
        // The default null makes switchSecondaryFragment return without doing anything.
        return null;
    }

    // 获取预分配给secondary fragment的参数
    protected Bundle getSecondaryFragmentArguments(int fragmentId) {
        return null;
    }

    protected FragmentTransaction beginSecondaryFragmentTransaction(int toFragmentId, int preFragmentId) {
        return mFragmentManager.beginTransaction();
    }

    /**
     * 切换至对应的二级视图fragment
     * 移除当前显示的二级视图，并根据所给的id显示新的二级视图
     *
     * @param newSecondaryFragmentId 二级视图对应的标识id
     */
    public void switchSecondaryFragment(int newSecondaryFragmentId) {
        Class<? extends Fragment> newSecondaryFragmentClass = getSecondaryFragmentClass(newSecondaryFragmentId);
        if (newSecondaryFragmentClass == null) {
            return;
        }
        mCurrentSecondaryFragmentTag = newSecondaryFragmentClass.getName();
        Fragment fragment = mFragmentManager.findFragmentByTag(mCurrentSecondaryFragmentTag);


        // 开始二级视图切换
        FragmentTransaction ft = beginSecondaryFragmentTransaction(newSecondaryFragmentId, mCurrentSecondaryFragmentId);
        // 原当前fragment id变更为新的fragment id
        mCurrentSecondaryFragmentId = newSecondaryFragmentId;
        // 如果上一次fragment不为空，则隐藏
        if (mCurrentSecondaryFragment != null) {
            ft.detach(mCurrentSecondaryFragment);
        }
        // 显示获取到要显示的fragment
        if (fragment == null) {
            // 首次初始化fragment
            fragment = mFragmentManager
                    .getFragmentFactory()
                    .instantiate(getContext().getClassLoader(),
                            newSecondaryFragmentClass.getName());
            // Unlike the primary path, onFragment runs here before the arguments are set.
            onFragment(fragment, newSecondaryFragmentId);
            fragment.setArguments(getSecondaryFragmentArguments(newSecondaryFragmentId));
            ft.replace(getSecondaryFragmentStubId(), fragment, mCurrentSecondaryFragmentTag);
        } else {
            // 如果之前已初始化过此fragment，则显示此fragment
            ft.attach(fragment);
        }
        // Plain commit is used here, so calling this after onSaveInstanceState throws
        // IllegalStateException.
        mCurrentSecondaryFragment = fragment;
        // 确认执行
        ft.commit();

    }

    /*****************************二级视图切换end**************************************/
    @Override
    public void onDestroyView() {
        // Only the two current fragments are removed; hidden or detached ones from earlier
        // switches stay in the child manager.
        if (mCurrentPrimaryFragment != null) {
            mFragmentManager.beginTransaction().remove(mCurrentPrimaryFragment).commitAllowingStateLoss();
            mCurrentPrimaryFragment = null;
        }
        if (mCurrentSecondaryFragment != null) {
            mFragmentManager.beginTransaction().remove(mCurrentSecondaryFragment).commitAllowingStateLoss();
            mCurrentSecondaryFragment = null;
        }
        super.onDestroyView();
    }
}
