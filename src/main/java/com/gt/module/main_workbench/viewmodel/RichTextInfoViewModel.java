/*
 * Holds the bound state for a rich text page: the text, the title, the more-button flag and the
 * title bar fields. initRequest only applies the skin title bar colour and hides the more button.
 * Unlike the meeting detail view model, it sets no title text itself.
 */
package com.gt.module.main_workbench.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.BaseNetViewModel;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.main_workbench.model.RichTextInfoModel;

/**
 * 富文本
 */
public class RichTextInfoViewModel extends BaseNetViewModel<RichTextInfoModel> {

    public ObservableField<String> obsRichText = new ObservableField<>();
    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(false);
    public ObservableField<Boolean> isVisibleMore = new ObservableField<>(false);
    public ObservableField<String> obsTitle = new ObservableField<>();
    /**
     * Both handlers are empty, so title bar button clicks do nothing through this listener.
     */
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View v) {

        }

        @Override
        public void onRightClick(View v) {

        }
    });
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    public RichTextInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public RichTextInfoViewModel(@NonNull Application application, RichTextInfoModel model) {
        super(application, model);
    }

    @Override
    protected void initRequest() {
        super.initRequest();
        // The colour comes from the current skin via activity, as on the meeting detail screen.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
        isVisibleMore.set(false);
    }

    @Override
    public RichTextInfoModel initModel() {
        return new RichTextInfoModel();
    }
}
