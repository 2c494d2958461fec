/*
 * Backs an album detail screen: a header with album info, an expandable description, and a pager
 * of article lists. initRequest builds the tab titles and one CommunicationSignalFragment per tab.
 * initLiveDataBus wraps those fragments in a FragmentStatePagerAdapter exposed through adapter.
 * requestApi loads the album info by id into titleStr and obsInfo. The remaining observable fields
 * hand the layout its callbacks: the pager view reference, the line-count listener and the expand
 * toggle.
 */
package com.gt.module.communicationsignal.viewmodel;

import android.app.Application;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.OnCallBackView;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.text.SpannableTextView;
import com.gt.library.widget.view.CustomViewPager;
import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.entites.CommunicationSignalInfoEntity;
import com.gt.module.communicationsignal.model.CommunicationSignalModel;
import com.gt.module.communicationsignal.ui.CommunicationSignalFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommunicationSignalViewModel extends BaseNetViewModel<CommunicationSignalModel> {
    /**
     * fragments and tabs are parallel lists: the adapter counts tabs but returns the fragment at
     * the same index, so both must grow together in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();

    /**
     * CommunicationSignalListViewModel compares its title with this value to choose the orderBy
     * parameter.
     */
    public static final String ALL_ARTICAL = "全部作品";
    public static final String HEIGHTER_VIEWS = "最高阅读";

    public String titleStr = "";
    /**
     * Read in initTabs when the fragments are built, so it must be set before initRequest runs.
     */
    public String id;
    public ObservableField<Boolean> isOverTwo = new ObservableField<>(false); //TextView超过两行,只显示两行
    public ObservableField<Boolean> isOverExpansion = new ObservableField<>(false); //显示所有，还是显示两行。控制TextView maxlines

    public ObservableField<FragmentStatePagerAdapter> adapter = new ObservableField<>();

    public ObservableField<CommunicationSignalInfoEntity> obsInfo = new ObservableField<>();

    public ObservableField<String> obsTitle = new ObservableField<>("");
    public ObservableField<CustomViewPager> viewpager = new ObservableField<>();


    public ObservableField<OnCallBackView> onCallBackView = new ObservableField<>(new OnCallBackView<CustomViewPager>() {
        @Override
        public void onCallBackView(CustomViewPager view) {
            // Keeps the pager view once the layout hands it over; until then, viewpager holds
            // null.
            viewpager.set(view);
        }
    });

    /**
     * All callbacks are empty, so page changes do not alter any state here.
     */
    public ObservableField<ViewPager.OnPageChangeListener> obsPageChangeListener = new ObservableField<>(new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    });

    Spannable wordtoSpan;
    public ObservableField<SpannableTextView.LineCountListener> lincountListener = new ObservableField<>(new SpannableTextView.LineCountListener() {
        @Override
        public void onLineCount(int lineCount) {
            // Three or more lines set isOverTwo; a later call with fewer lines clears it again.
            if (lineCount >= 3) {
                //超过三行了隐藏6个字符
                isOverTwo.set(true);
            } else {
                isOverTwo.set(false);
            }
        }
    });

    //展开，收起富文本
    public Spannable getSpanExpansionTxt() {
        // Colors characters 0 to 3 with tv_week_color, gives 0 to 6 a white background, and colors
        // 4 to 6 with tv_dy_blue. The string resource must be at least six characters long, or
        // setSpan throws.
        Spannable wordtoSpan = new SpannableString(context.getString(R.string.txt_post_expansion));
        wordtoSpan.setSpan(new ForegroundColorSpan(context.getColor(R.color.tv_week_color)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan.setSpan(new BackgroundColorSpan(context.getColor(R.color.white)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordtoSpan.setSpan(new ForegroundColorSpan(context.getColor(R.color.tv_dy_blue)), 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return wordtoSpan;
    }

    //展开，收起富文本
    public Spannable getSpanPutAwayTxt() {
        Spannable wordtoSpan = new SpannableString(context.getString(R.string.txt_post_put_away));
        // Colors only the first two characters; the resource must hold at least two.
        wordtoSpan.setSpan(new ForegroundColorSpan(context.getColor(R.color.tv_dy_blue)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return wordtoSpan;
    }

    public BindingCommand onExpansion = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips between full text and two lines; the field starts false, so get() is not null
            // on the first tap.
            isOverExpansion.set(!isOverExpansion.get());
        }
    });

    public CommunicationSignalViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        initTabs();
    }

    /**
     * 拿到传递进来的id请求数据
     *
     * @param infoId
     */
    public void requestApi(String infoId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", infoId);
        modelNet.setApiRequest2("API_CODE_16050792064434438000", params, new IResponseCallback<CommunicationSignalInfoEntity>() {
            @Override
            public void onSuccess(String apiCode, Result<CommunicationSignalInfoEntity> result) {
                // Null data leaves titleStr and obsInfo unchanged. Failures are ignored the same
                // way, so the header keeps its previous content.
                if (result.getData() == null) {
                    return;
                }
                titleStr = result.getData().name;
                obsInfo.set(result.getData());
            }

            @Override
            public void onFail(String apiCode, Result<CommunicationSignalInfoEntity> result) {

            }
        });
    }

    @Override
    protected void initLiveDataBus(LifecycleOwner lifecycleOwner) {
        super.initLiveDataBus(lifecycleOwner);
        // Built here rather than in initRequest because it needs a FragmentManager obtained from
        // the lifecycle owner.
        adapter.set(new FragmentStatePagerAdapter(getFragmentManagerModel(lifecycleOwner)) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // With one tab, ALL_ARTICAL, the pager shows a single page.
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }
        });
    }

    private void initTabs() {
        tabs.add(ALL_ARTICAL);
        for (int index = 0; index < tabs.size(); index++) {
            fragments.add(CommunicationSignalFragment.getInstance(tabs.get(index), id));
        }
    }

    @Override
    public CommunicationSignalModel initModel() {
        return new CommunicationSignalModel();
    }

}
