/*
 * Builds the view model for one row of the business card holder list from a card record, and
 * handles that row's delete and click commands. The constructor copies the name, company, position
 * and separator key into observable fields and picks a default avatar shape and color from the
 * record's background value. Deleting removes the row from the parent's observableCompanyListData
 * at once, then calls the delete API through onDeleteItem. If the call fails, the row is put back
 * at the same index. If it succeeds, postNotice may drop the row's letter from the parent's letter
 * index. The delete command sets position and key1, which the network callbacks read later, so it
 * must run before onDeleteItem.
 */
package com.gt.module.address_book.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.R;
import com.gt.module.address_book.entites.CradListEntity;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ItemCardHolderViewModel extends MultiItemViewModel<BusinessCardHolderViewModel> {

    /**
     * Card record behind this row; the delete and click commands read its id and key from here
     * each time they run.
     */
    public ObservableField<CradListEntity.ResultBean.DataBean.RecordsBean> observableField = new ObservableField<>();
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();
    // 合并列表
    public MergeObservableList mergeObservable = new MergeObservableList<>();
    // 公司list
    public ObservableList<ItemCardHolderViewModel> observableList = new ObservableArrayList<>();
    // 图片首个字
    public ObservableField<String> obsStrName = new ObservableField<>();
    public ObservableField<String> obsCname = new ObservableField<>();
    public ObservableField<String> obsCompanyName = new ObservableField<>();
    public ObservableField<String> obsPosName = new ObservableField<>();
    public ObservableField<String> obsType_separator = new ObservableField<>();
    public ObservableField<Boolean> isShowImage = new ObservableField<>();
    /**
     * Defaults to true, but the constructor replaces it with the record's pinyin line flag
     * whenever the name is not null.
     */
    public ObservableField<Boolean> isLineView = new ObservableField<>(true);
    public ObservableField<Boolean> isLeadingMarkIcon = new ObservableField<>(false);
    // 关键字
    public ObservableField<String> keyWord = new ObservableField<>();
    // 工作状态
    public ObservableField<Integer> observableWorkState = new ObservableField<>();
    /**
     * Starts at search_circle and changes only for background values 1 and 2.
     */
    public ObservableField<Integer> obsColor = new ObservableField<>(R.color.search_circle);
    public ObservableField<Drawable> obsDefaultHead = new ObservableField<>();
    // 是否显示工作状态
    public ObservableField<Boolean> observableIsShowWorkstate = new ObservableField<>();

    /**
     * Separator key of this record, captured by the delete command and passed to postNotice after
     * a successful delete.
     */
    private String key1;
    // 删除实体类的位置
    private int position;

    public ItemCardHolderViewModel(BusinessCardHolderViewModel viewModel, CradListEntity.ResultBean.DataBean.RecordsBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        observableField.set(bean);
        // The merged list starts with observableList as its only sublist, so items added to
        // observableList appear through mergeObservable.
        mergeObservable.insertList(observableList);
        String s = bean.getCname();
        obsType_separator.set(bean.getKey());
        isShowImage.set(false);
        // When the name is null, only the record, the separator key and isShowImage are set; every
        // other field keeps its default.
        if (s != null) {
            obsCname.set(s);
            obsCompanyName.set(bean.getCompanyName());
            obsPosName.set(bean.getPosName());
            isLineView.set(bean.isPinyinLineView());
            // The leader mark is shown only when the record's getHasynLeader() is 1 and
            // APP.Crad_Role is also 1.
            if (bean.getHasynLeader() == 1 && APP.Crad_Role == 1) {
                isLeadingMarkIcon.set(true);
            }
            // 按背景类型设置默认头像和颜色
            int bg = bean.getBgvalue();
            // Value 1 gives the type_a shape with color_04B49C and value 2 gives type_b with
            // color_3E74FA. Any other value leaves obsDefaultHead null and obsStrName unset. The
            // initial is the first character, so "Li Lei" shows "L".
            if (bg == 1) {
                obsDefaultHead.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_circle_shape_type_a));
                obsStrName.set(s.substring(0, 1));
                obsColor.set(R.color.color_04B49C);
            } else if (bg == 2) {
                obsDefaultHead.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.bg_circle_shape_type_b));
                obsStrName.set(s.substring(0, 1));
                obsColor.set(R.color.color_3E74FA);
            }
        }
    }

    /**
     * Removes the first entry of the parent's letterList equal to pinyin. It then broadcasts the
     * remaining letters on "add_card_character" in the list's toString form, for example "[A, C]",
     * or an empty string once no letters remain. If pinyin is not in the list, nothing is posted.
     */
    public void postNotice(String pinyin, int position) {
        for (int j = 0; j < viewModel.letterList.size(); j++) {
            if (viewModel.letterList.get(j).equals(pinyin)) {
                viewModel.letterList.remove(j);
                if (viewModel.letterList.size() > 0) {
                    GTEventBus.post("add_card_character", viewModel.letterList.toString());
                } else {
                    GTEventBus.post("add_card_character", "");
                }
                break;
            }
        }
    }

    /**
     * 根据名片id删除名片
     *
     * @param id 名片id
     */
    public void onDeleteItem(int id, boolean isPostNotice) {
        // The request body carries only the card id, under the key "id".
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("id", id);
        // 显示弹窗展示
        viewModel.showPublicWaitingDialog(com.gt.res.R.string.str_save_crad_content, true);
        viewModel.modelNet.setApiRequest2("API_OPERATION_CARDAPP_CARD_DELETE", dataMap, new IResponseCallback<String>() {
            @Override
            public void onSuccess(String datas, Result<String> respDesc) {
                // Success is recognised only by this exact description text; any other text runs
                // nothing in this branch, dismissPublic included.
                if (respDesc.getRespDesc().equals("调用成功")) {
                    // Broadcasts the parent's lastPosition on "add_card_pass_index".
                    GTEventBus.post("add_card_pass_index", viewModel.lastPosition);
                    if (isPostNotice) {
                        postNotice(key1, position);
                    }
                    // The row was already removed locally, so an empty list here means the last
                    // card was deleted and the empty state is shown.
                    if (viewModel.observableCompanyListData.size() == 0) {
                        viewModel.setLocalEmpty(true, false, APP.INSTANCE.getString(R.string.str_no_card));
                    }
                    viewModel.dismissPublic();
                }
            }

            @Override
            public void onFail(String result, Result<String> respInfo) {
                // Reinserts this row at the index it held before the local removal, which undoes
                // the early delete.
                viewModel.observableCompanyListData.add(position, ItemCardHolderViewModel.this);
                viewModel.dismissPublic();
            }
        });
    }

    //删除
    public BindingCommand onDeleteItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //找指定位置的mode实体类,remove
            position = viewModel.observableCompanyListData.indexOf(ItemCardHolderViewModel.this);
            int indexSize = viewModel.observableCompanyListData.size();
            key1 = observableField.get().getKey();
            // The letter notice is skipped when the next row shares key1 or its record has the
            // pinyin line flag. Otherwise, and also when this is the last row, postNotice runs
            // after success. For example, with rows keyed A, A, B: deleting the first A keeps A,
            // while deleting the second A, whose next row is a B without the flag, removes A.
            if (indexSize > position + 1) {
                ItemCardHolderViewModel model1 = (ItemCardHolderViewModel) viewModel.observableCompanyListData.get(position + 1);
                String key2 = model1.observableField.get().getKey();
                // 删除元素
                viewModel.observableCompanyListData.remove(position);
                if (TextUtils.equals(key1, key2) || model1.observableField.get().isPinyinLineView()) {// 和下一个比较有没有相同的或者有分割线
                    onDeleteItem(observableField.get().getId(), false);
                } else {
                    onDeleteItem(observableField.get().getId(), true);
                }
            } else {
                viewModel.observableCompanyListData.remove(position);
                onDeleteItem(observableField.get().getId(), true);
            }
        }
    });

    //点击名片
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //传人地相应名片id，进入相应界面
            if (observableField.get().getId() != null) {
                ARouter.getInstance().build("/businesscard/automatic_card_detail_business").
                        withInt("isId", observableField.get().getId()).
                        withInt("type", 4).
                        navigation();
            }
        }
    });
}
