/*
 * Shows the AI assistant web page inside this fragment. initParam looks up the category whose code
 * is "ai", builds web parameters from its URL, and places a GTCommonWebFragment in the nested
 * container. It also attaches an error listener that shows the error view once. A sticky event-bus
 * observer forwards pause and resume strings to FragmentUtils for the embedded web fragment. A
 * soft-keyboard helper is created in onViewCreated and released in onDestroyView. If no URL is
 * found, an error toast is shown and no child fragment is added.
 */
package cn.gt.module_main_ai.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.gt.module_main_ai.BR;
import cn.gt.module_main_ai.R;
import cn.gt.module_main_ai.databinding.FragmentAiLayoutBinding;
import cn.gt.module_main_ai.viewmodel.AiViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.BaseFragment;
import com.gt.base.helper.CategoryDataHelper;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.library.net.entites.CategoryEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.webview.GTCommonWebFragment;
import com.gt.module.webview.util.FragmentUtils;
import com.gt.module.webview.util.SoftKeyHideInputUtil;
import com.gt.module.webview.util.TabPositionManager;
import com.gt.view.GTWebParam;
import com.gt.xutil.tip.ToastUtils;

import java.util.List;

public class AiFragment extends BaseFragment<FragmentAiLayoutBinding, AiViewModel>  {
    SoftKeyHideInputUtil inputUtil;

    public static AiFragment getInstance() {
        return new AiFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_ai_layout;
    }
    /**
     * AI助理模块的webview 布局
     */
    private GTCommonWebFragment webFragment;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper is bound to the fragment's root view and lives until onDestroyView calls its
        // onDestroy.
        inputUtil = new SoftKeyHideInputUtil(getActivity(), view);
        inputUtil.onCreate();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Set only when an "ai" category has a non-null URL. The error listener matches failing URLs
     * against this value.
     */
    private String webUrlFragment;


    @Override
    public void initParam() {
        super.initParam();
        // A null category list skips the lookup, so the builder has no URL and the method ends in
        // the error toast.
        List<CategoryEntity> categoryEntities = CategoryDataHelper.getInstance().getCategoryEntityArrayList();
        // The builder hides the title bar and title content, uses no custom default or error view,
        // and turns on auto-reload.
        GTWebParam.Builder mBuilder = new GTWebParam.Builder()
                .isShowTitleContent(false)
                .isShowTitleBar(false)
                .isCustomDefaultView(false)
                .isError(false)
                .autoReload(true);//默认
        //获取AI的地址url
        if (categoryEntities != null) {
            for (CategoryEntity categoryEntity : categoryEntities) {
                // Only the first entry with code "ai" is used, because the loop breaks after the
                // match.
                if (categoryEntity.getCode().equals("ai")) {
                    String mUrl = categoryEntity.getUrl();
                    if (mUrl != null) {
                        webUrlFragment = mUrl;
                        mBuilder.setUrl(mUrl);
                    }
                    // The app id and the non-GT interface flag are applied whenever the "ai" entry
                    // exists, even when its URL is null.
                    mBuilder.setAppid("YOUR_APP_ID")
                            .isGtInterface(false);
                    break;
                }
            }
        }
        GTWebParam param = new GTWebParam(mBuilder);
        // An empty URL leaves webFragment null, so the sticky event observer below skips its work.
        if (!TextUtils.isEmpty(param.getWebUrl())) {
            webFragment = GTCommonWebFragment.getInstance(param);

            //更新页面的可操作状态 记录当前fragment的hashcode
            FragmentUtils.setShowAiAssistantFragment(webFragment.getParentFragment(), webFragment, GTWebviewUtils.onResume);
            // Records the new web fragment's hash code as the current fragment in the shared
            // TabPositionManager.
            TabPositionManager.getTabPositionManager().setCurrentFragmentHashCode(webFragment.hashCode());

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.nested_fragment_container, webFragment);
            // commitAllowingStateLoss does not throw if the host state was already saved, though
            // the replace may then be lost on restore.
            transaction.commitAllowingStateLoss();

            if (webFragment != null) {
                webFragment.setOnWebViewErrorListener(new GTCommonWebFragment.OnWebViewErrorListener() {
                    @Override
                    public void onReceivedError(String url, int errorCode, String description) {
                        // Only errors whose URL contains the AI address count, such as the same
                        // address with extra query parameters.
                        if (url.contains(webUrlFragment)) {
                            // The flag is only ever set to false here, so the error view is shown
                            // at most once for the life of this fragment.
                            if (isFirstError) {
                                isFirstError = false;
                                webFragment.showVisible(description);
                            }
                        }
                    }
                });

            }
        } else {
            ToastUtils.showControlToast("未获取到加载地址，请联系客服！", ToastUtils.ToastType.ERROR);
        }

    }

    @Override
    public void initData() {
        super.initData();

    }

    //第一次网络加载失败，确保不死循环
    private boolean isFirstError = true;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Because the observer is sticky, a string posted before registration is delivered right
        // away. The string is passed to FragmentUtils as the show state.
        GTEventBus.observeSticky(String.class, "ai_assistant_pause_resume", new Observer<String>() {
            @Override
            public void onChanged(String mStr) {
                if (webFragment != null) {
                    FragmentUtils.setShowAiAssistantFragment(webFragment.getParentFragment(), webFragment, mStr);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check also covers the case where onViewCreated never ran.
        if (inputUtil != null) {
            inputUtil.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

}
