/*
 * Hosts the workbench screen: a left tab RecyclerView and a ViewPager of child fragments. The
 * fragment list, the menus and the left adapter are all held by the view model. initData hands the
 * binding to the view model. Its onsetViewPagerEvent then triggers setViewPager, which builds the
 * pager adapter over mFragments and restores currentPosition. The switch event stores a new
 * position and jumps the pager there without animation. A bus event refreshes the tab at that
 * position. currentFragment tracks the visible page, and the initial choice is registered with
 * TabPositionManager.
 */
package com.gt.module.main_workbench.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.gt.base.base.BaseFragment;
import com.gt.base.utils.KLog;
import com.gt.livedatabuslib.EventConfig;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.main_workbench.BR;
import com.gt.module.main_workbench.R;
import com.gt.module.main_workbench.databinding.WorkbenchWorkMainFragmentBinding;
import com.gt.module.main_workbench.viewmodel.WorkbenchWorkMainViewModel;
import com.gt.module.webview.util.FragmentUtils;
import com.gt.module.webview.util.TabPositionManager;

import java.util.List;

public class WorkbenchWorkMainFragment extends BaseFragment<WorkbenchWorkMainFragmentBinding,WorkbenchWorkMainViewModel> {




    private FragmentStatePagerAdapter viewPagerAdapter;
    public Fragment                   currentFragment;
    /**
     * Changed only by the view model's switch event, not by swiping. It is reused whenever the
     * pager is rebuilt.
     */
    private Integer                   currentPosition = 0;
    /**
     * Kept so that a rebuild can remove the previous listener; otherwise each setViewPager call
     * would stack another one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public static WorkbenchWorkMainFragment getInstance(String title) {
        return  new WorkbenchWorkMainFragment();
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.workbench_work_main_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The string payload is ignored. The tab at the last switched-to position is refreshed,
        // and the null check covers a callback arriving before the view model exists.
        GTEventBus.observeSticky(String.class, "WORKBEACH_REFRESH_LEFT", new Observer<String>() {
            @Override
            public void onChanged(String bindResult) {
                if(viewModel != null) {
                    viewModel.refreshWorkBenchTab(currentPosition);
                }
            }
        });

        viewModel.onSwithWorkEventFragment.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The position is stored before the page jump, so a later pager rebuild returns to
                // this tab.
                currentPosition = position;
                binding.viewPager.setCurrentItem(position,false);
            }
        });

        viewModel.onRefreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
            }
        });


        viewModel.onsetViewPagerEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                setViewPager();
            }
        });

        // This is a one-shot listener that removes itself after the first layout pass. It then
        // posts a redraw of the left adapter 500 ms later. The deprecated removal method is why
        // the warning is suppressed.
        binding.recyclerViewTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d("更新左侧按钮-------------");
                        viewModel.adapterLeft.notifyDataSetChanged();
                    }
                },500);

                binding.recyclerViewTab.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });


    }

    @Override
    public void initData() {
        super.initData();
        // The view model receives the binding itself and works on these views directly.
        viewModel.conveyParam(binding);
    }

    public void setShowCurrentFragment(Fragment showFragment, Fragment parentFragment,
                                       boolean isNeedPost, String requestTag) {
        // Nothing happens until the pager adapter exists and both this fragment and the parent are
        // attached. If isNeedPost is set, the check event is broadcast before delegating.
        if (!isAdded() || viewPagerAdapter == null) {
            return;
        }
        if (!parentFragment.isAdded()) {
            return;
        }

        if (isNeedPost) {
            GTEventBus.post(EventConfig.WORKBEACH_NOTIFY_INTERFACE_CHECK, true);
        }
        FragmentUtils.setShowCurrentFragment(showFragment, parentFragment, isNeedPost, requestTag);
    }


    /**
     * 初始化ViewPager
     */
    private void setViewPager() {

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and
        // the others stop at STARTED. getItem hands out the view model's prebuilt instances rather
        // than creating new ones.
        viewPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return viewModel.mFragments.get(position);
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The superclass returns the fragment the child manager already holds or restored;
                // the list entry is used only if that comes back null.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (fragment == null) {
                    fragment = viewModel.mFragments.get(position);
                }
                return fragment;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public int getCount() {
                return viewModel.mFragments == null ? 0 : viewModel.mFragments.size();
            }

        };
        binding.viewPager.setAdapter(viewPagerAdapter);

        // The stored position is used only if it is in range. For example, a currentPosition of 3
        // with 2 fragments shows page 0, while currentPosition itself stays 3.
        if (viewModel.mFragments != null && viewModel.mFragments.size() > 0 && viewModel.mFragments.size() > currentPosition) {
            //设置当前点击
            binding.viewPager.setCurrentItem(currentPosition,false);
        } else {
            binding.viewPager.setCurrentItem(0,false);
        }

        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        binding.viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Swiping updates only currentFragment; currentPosition keeps the last position
                // set by the switch event.
                List<Fragment> fragments = viewModel.mFragments;
                Fragment       fragment  = fragments.get(position);

                currentFragment = fragment;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The limit is the menu count, not the fragment count, so that many neighbours stay alive,
        // for example 4 menus gives a limit of 4. It falls back to 1 when there are no fragments.
        binding.viewPager.setOffscreenPageLimit(viewModel.mFragments == null || viewModel.mFragments.isEmpty()?1:viewModel.menus.size());

        // The listener was attached after setCurrentItem, so the initial selection never reaches
        // onPageSelected. currentFragment is therefore set here with the same range rule.
        if(viewModel.mFragments != null && viewModel.mFragments.size() > 0 &&  viewModel.mFragments.size() > currentPosition) {
            // 如果传了需要出来哪个
            currentFragment = (viewModel.mFragments != null ? viewModel.mFragments.get(currentPosition) : null);
        } else {
            currentFragment = (viewModel.mFragments != null && !viewModel.mFragments.isEmpty() ? viewModel.mFragments.get(0) : null);
        }

        if(currentFragment != null) {
            // Records this host's hash together with the visible child's hash. This happens only
            // at rebuild, not on swipe.
            TabPositionManager.getTabPositionManager().setCurrentVisibleFragmentHashCode(hashCode(),currentFragment.hashCode());
        }
    }



}
