/*
 * Screen for adding or removing group administrators. It reads the conversation from the intent,
 * passes the whole intent to the view model, and runs search from a debounced stream of text on
 * the search field. Event-bus messages on "add_adminstrators" only update the selected count.
 * Messages on "adminstratorsList" replace the view model's temporary checked list and rebuild the
 * shown list. Each firing of the view model's single live event rebuilds the list from that
 * temporary list, and the search subscription lasts until onDestroy disposes it.
 */
package com.gt.view.chat.setting

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSONObject
import com.gt.base.base.BaseActivity
import com.gt.livedatabuslib.GTEventBus
import com.gt.viewmodel.chat.setting.ConversationSettingAddAdministratorsViewModel
import com.jakewharton.rxbinding2.widget.RxTextView
import com.welbefen.kit.BR
import com.welbefen.kit.R
import com.welbefen.kit.databinding.ActivityConversationSettingAddAdminsBinding
import com.welbefen.kit.internal.common.bean.cache.CachePerson
import com.welbefen.kit.internal.common.bean.im.Conversation
import com.welbefen.kit.internal.common.util.WBSysUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 描述	      ${添加删除群管理员}$
 *
 */

class ConversationSettingAddOrDeleteAdministratorsActivity : BaseActivity<ActivityConversationSettingAddAdminsBinding, ConversationSettingAddAdministratorsViewModel>() {

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_conversation_setting_add_admins
    }

    override fun initVariableId(): Int {
        return BR.addAdministratorsViewModel
    }

    var obsConversation: ObservableField<Conversation> = ObservableField()
    private var searchDisposable: Disposable? = null
    override fun initData() {
        super.initData()
        // The launcher must put a Conversation under "conversation_key"; a missing extra makes
        // this non-null cast throw.
        obsConversation.set(intent.getSerializableExtra("conversation_key") as Conversation)

        // Text is passed on only after 500 ms with no further typing, so typing "abc" quickly
        // gives one emission of "abc". The debounce timer runs off the main thread, so observeOn
        // brings the result back to the main thread before the view model and views are touched.
        searchDisposable = RxTextView.textChanges(binding.search.editextView as TextView)
                .debounce(500, TimeUnit.MILLISECONDS) //防抖
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理
                .map { t -> t.toString() } //将输入的内容总CharSequence类型转为String类型
                .subscribe { s ->
                    if (TextUtils.isEmpty(s)) {
                        // Cleared text empties both the search results and the shown admin list,
                        // then leaves search mode and reloads the full data.
                        if (null != viewModel.searchResult) {
                            viewModel.searchResult.clear()
                        }

                        if (null != viewModel.observableAdminListData) {
                            viewModel.observableAdminListData.clear()
                        }
                        viewModel.isSearchState = false
                        viewModel.setData()
                    } else {
                        // The keyboard is hidden before the view model switches to search mode and
                        // queries with the text.
                        WBSysUtils.hideSoftInput(this@ConversationSettingAddOrDeleteAdministratorsActivity, binding.search.editextView)
                        viewModel.isSearchState = true
                        viewModel.setSearchData(s)
                    }
                }
        viewModel.conveyParam(this.intent)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        GTEventBus.observeBase(this, String::class.java, "add_adminstrators") {
            // The payload is a JSON array of CachePerson; only its size is used here.
            val cachePersonList = JSONObject.parseArray(it, CachePerson::class.java)
            setBottomCheckSize(cachePersonList.size)
        }

        GTEventBus.observeBase(this, String::class.java, "adminstratorsList") {
            val cachePersonList = JSONObject.parseArray(it, CachePerson::class.java)
            // Both lists are cleared before refilling, so old selections never mix with the new
            // list. An empty payload falls back to the default data; otherwise the list is rebuilt
            // around the received people.
            viewModel.tempCheckList.clear()
            viewModel.observableAdminListData.clear()
            viewModel.tempCheckList.addAll(cachePersonList)
            if (cachePersonList.size == 0) {
                viewModel.setData()
            }else{
                viewModel.resetData(cachePersonList, obsConversation.get())
            }
            setBottomCheckSize(cachePersonList.size)
        }

        viewModel.booleanSingleLiveEvent.observe(this) {
            // The event's value is ignored; the rebuild always uses the current tempCheckList.
            viewModel.resetData(viewModel.tempCheckList, obsConversation.get())
        }
    }

    override fun onDestroy() {
        // Disposing before super stops any pending debounced text from reaching a destroyed
        // screen.
        searchDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * With 3 selected, the labels read "(3)" and "确定(3)"; with 0, they read "(0)" and a bare "确定".
     */
    fun setBottomCheckSize(checkSize: Int){
        if (checkSize > 0) {
            binding.tvCheckSize.text = "($checkSize)"
            binding.confirm.text = "确定($checkSize)"
        } else {
            binding.tvCheckSize.text = "($checkSize)"
            binding.confirm.text = "确定"
        }
    }
}
