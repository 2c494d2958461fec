package com.gt.base.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A screen that shows one of several primary fragments (tabs) in the container
 * getPrimaryFragmentStubId. Fragments are added once, tagged with their class name, and then
 * hidden and shown, so their views survive switching. The current tag is saved so that the same
 * instance is found again after recreation.
 */
public abstract class BaseFragmentGroupActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
    private static final String SAVE_INSTANCE_STATE_PRIMARY_FRAGMENT_TAG = "primary_fragment_tag";
    private static final String SAVE_INSTANCE_STATE_PRIMARY_FRAGMENT_ID = "primary_fragment_id";
    protected static final int INVALID_FRAGMENT_ID = -1;

    protected FragmentManager mFragmentManager;
    protected Fragment mCurrentPrimaryFragment;
    private String mCurrentPrimaryFragmentTag;
    private int mCurrentPrimaryFragmentId = INVALID_FRAGMENT_ID;

    /** Told which fragment (by class name) was hidden and which was shown by a switch. */
    public interface FragmentCallback {
        void onShowFragment(String fragmentTag);

        void onHideFragment(String fragmentTag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mFragmentManager = getSupportFragmentManager();
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCurrentPrimaryFragmentTag = savedInstanceState.getString(SAVE_INSTANCE_STATE_PRIMARY_FRAGMENT_TAG);
            if (!TextUtils.isEmpty(mCurrentPrimaryFragmentTag)) {
                mCurrentPrimaryFragment = mFragmentManager.findFragmentByTag(mCurrentPrimaryFragmentTag);
                mCurrentPrimaryFragmentId = savedInstanceState.getInt(SAVE_INSTANCE_STATE_PRIMARY_FRAGMENT_ID, INVALID_FRAGMENT_ID);
            }
        }
        if (mCurrentPrimaryFragment == null) {
            initPrimaryFragment();
        }
    }

    /** The container view id of the primary fragments. */
    protected abstract int getPrimaryFragmentStubId();

    /** Shows the first primary fragment; called at the end of onCreate unless one was restored. */
    protected abstract void initPrimaryFragment();

    protected abstract Class<? extends Fragment> getPrimaryFragmentClass(int fragmentId);

    protected abstract Bundle getPrimaryFragmentArguments(int fragmentId);

    public void switchAddPrimaryFragment(int newPrimaryFragmentId) {
        switchAddPrimaryFragment(newPrimaryFragmentId, null);
    }

    /**
     * Hides the current primary fragment and shows the one of newPrimaryFragmentId, creating and
     * adding it the first time.
     */
    public void switchAddPrimaryFragment(int newPrimaryFragmentId, FragmentCallback callback) {
        Class<? extends Fragment> clazz = getPrimaryFragmentClass(newPrimaryFragmentId);
        String name = clazz.getName();
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        Fragment previous = mCurrentPrimaryFragmentTag == null ? null : mFragmentManager.findFragmentByTag(mCurrentPrimaryFragmentTag);
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (previous != null && previous != fragment) {
            ft.hide(previous);
            if (callback != null) {
                callback.onHideFragment(mCurrentPrimaryFragmentTag);
            }
        }
        if (fragment == null) {
            fragment = mFragmentManager.getFragmentFactory().instantiate(getClassLoader(), name);
            fragment.setArguments(getPrimaryFragmentArguments(newPrimaryFragmentId));
            ft.add(getPrimaryFragmentStubId(), fragment, name);
        } else {
            ft.show(fragment);
        }
        if (callback != null) {
            callback.onShowFragment(name);
        }
        mCurrentPrimaryFragmentTag = name;
        mCurrentPrimaryFragmentId = newPrimaryFragmentId;
        mCurrentPrimaryFragment = fragment;
        ft.commitAllowingStateLoss();
    }

    /** Removes the fragment of fragmentId, so that a later switch to it builds a new one. */
    public void removeFragmentAndRefresh(int fragmentId) {
        String name = getPrimaryFragmentClass(fragmentId).getName();
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            mFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            if (name.equals(mCurrentPrimaryFragmentTag)) {
                mCurrentPrimaryFragment = null;
                mCurrentPrimaryFragmentTag = null;
                mCurrentPrimaryFragmentId = INVALID_FRAGMENT_ID;
            }
        }
    }

    public int getCurrentPrimaryFragmentId() {
        return mCurrentPrimaryFragmentId;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(SAVE_INSTANCE_STATE_PRIMARY_FRAGMENT_TAG, mCurrentPrimaryFragmentTag);
        outState.putInt(SAVE_INSTANCE_STATE_PRIMARY_FRAGMENT_ID, mCurrentPrimaryFragmentId);
    }
}
