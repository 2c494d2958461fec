/*
 * List-item view model for a reminder row. Construction sets a fixed colour resource id and a
 * background drawable loaded through the given Activity. The text starts empty, the check icon
 * starts as the "true" mipmap, and itemClick gets an empty action.
 */
package com.gt.intelligent.viewmodel

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.gt.base.base.BaseViewModel
import com.gt.base.base.MultiItemViewModel
import com.gt.base.binding.command.BindingAction
import com.gt.base.binding.command.BindingCommand
import com.gt.intelligent.entity.MenuEntity
import com.gt.module_intelligent_ai.R

/**
 *  右侧布局VM
 */
class ItemAIReminderViewModel(
    mActivity: Activity
) : MultiItemViewModel<BaseViewModel<*>>() {
    //数据展示
    var onCheckImage: ObservableField<Int> =
        ObservableField(R.mipmap.icon_ai_help_me_write_true)
    /**
     * Starts as an empty string and is not assigned anywhere in this class, so the row shows no
     * text unless its owner sets it.
     */
    var obsData: ObservableField<String> = ObservableField<String>("")

    /**
     * Holds the colour resource id set in init, not a resolved ARGB value.
     */
    var obsDataColor: ObservableField<Int> = ObservableField<Int>()

    var obsDrawable: ObservableField<Drawable> = ObservableField<Drawable>()

    //该条目数据
    var obsMenuEntity: ObservableField<MenuEntity> = ObservableField<MenuEntity>()


    //条目点击回调
    var itemClick: BindingCommand<*>


    init {
        obsDataColor.set(R.color.color_85000000)
        // ContextCompat.getDrawable resolves through the given Activity and may return null, which
        // the field then holds.
        obsDrawable.set(ContextCompat.getDrawable(mActivity, R.drawable.bg_ai_write_it))
        itemClick = BindingCommand<Any?>(BindingAction { })

    }
}
