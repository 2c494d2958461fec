/*
 * Per-item view model for a quick-service row: it wraps one CommonWordsItemEntity in obsItem and
 * sets the row's background drawable at construction, for layouts bound to its observable fields.
 */
package com.gt.module_smart_screen.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.entites.CommonWordsItemEntity;

public class HeadServicerViewModel extends MultiItemViewModel<MainViewModel> {

    public HeadServicerViewModel(@NonNull Activity mActivity, @NonNull MainViewModel viewModel, @NonNull CommonWordsItemEntity item, @NonNull String time) {
        super(viewModel);
        this.mActivity=mActivity;
        obsItem.set(item);
        this.mActivity=mActivity;
        // ContextCompat.getDrawable resolves bg_item_quick_service_side_line against the given
        // activity, so each item gets its background once, here.
        obsQuickServicerBG.set(ContextCompat.getDrawable(mActivity,R.drawable.bg_item_quick_service_side_line));
    }

    private Activity mActivity;


    public ObservableField<Drawable> obsQuickServicerBG = new ObservableField<>();


    public ObservableField<String> obsQuickServicer = new ObservableField<>();

    public ObservableField<String> obsQuickCommom = new ObservableField<>();

    /**
     * Every item creates its own adapter instance.
     */
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();

    public ObservableField<CommonWordsItemEntity> obsItem = new ObservableField<>();

}
