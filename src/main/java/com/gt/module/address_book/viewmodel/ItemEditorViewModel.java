/*
 * Backs one row of the card editor. The constructor reads the MyCardEntity key and sets the row's
 * label, hint, input type, dividers and editability, then copies the entity value. Rows keyed
 * type3, type8 or type10 become editable through conFiguration, which also darkens the text; the
 * rest keep the grey default and stay disabled. onClickEditor opens a three-level address wheel
 * picker loaded from city.json. This model is registered as the picker's listener and writes the
 * chosen province, city and county into obsType_value.
 */
package com.gt.module.address_book.viewmodel;

import android.text.InputType;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import cn.gt.igt.library_addresspicker.AddressPicker;
import cn.gt.igt.library_addresspicker.contract.OnAddressPickedListener;
import cn.gt.igt.library_addresspicker.entity.CityEntity;
import cn.gt.igt.library_addresspicker.entity.CountyEntity;
import cn.gt.igt.library_addresspicker.entity.ProvinceEntity;
import cn.gt.igt.library_addresspicker.utility.AddressJsonParser;

import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.address_book.entites.MyCardEntity;
import com.gt.res.R;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ItemEditorViewModel extends MultiItemViewModel<MyEditorViewModel> implements OnAddressPickedListener {

    //弹性区域
    public ObservableField<String> obsType_name = new ObservableField<>();
    //弹性区域Hint
    public ObservableField<String> obsHintText = new ObservableField<>();
    //弹性区域final
    public ObservableField<String> obsType_value = new ObservableField<>("请填写");
    /**
     * 是否可以点击
     */
    public ObservableField<Boolean> isClickable = new ObservableField(false);

    public ObservableField<Boolean> isEnabled = new ObservableField(false);

    public ObservableField<Boolean> isTopShowView = new ObservableField(false);
    public ObservableField<Boolean> isBottomShowView = new ObservableField(false);

    public ObservableField<Boolean> isEditorShow = new ObservableField(false);

    //N层滑动公司布局 弹性全部显示
    public ObservableField<Boolean> isTopShowlineView = new ObservableField(false);
    public ObservableField<Boolean> isBottomShowlineView = new ObservableField(false);

    //所属公司
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();


    /**
     * Resolved color int: grey 999999 by default, switched to 262626 by conFiguration.
     */
    public ObservableField<Integer> isTextColor = new ObservableField<>();

    /**
     * Holds an InputType class constant and stays null for keys other than type3, type8 and
     * type10.
     */
    public ObservableField<Integer> isInputType = new ObservableField<>();
    public MergeObservableList mergeObservable = new MergeObservableList<>();

    //点击选择地址
    public BindingCommand onClickEditor = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onCustomDataByJson();
        }
    });


    public ItemEditorViewModel(MyEditorViewModel viewModel, Object object) {
        super(viewModel);


        // Grey is set first so that rows which never pass through conFiguration keep it.
        isTextColor.set(ContextCompat.getColor(viewModel.activity,R.color.color_999999));
        // Any other object type leaves every field at its default, including the 请填写 placeholder.
        if (object instanceof MyCardEntity) {
            MyCardEntity entity = (MyCardEntity) object;
            String strKey = entity.keyName;
            // Each key gets its own if rather than an else-if; TextUtils.equals also accepts a
            // null keyName without throwing.
            if (TextUtils.equals(MyCardEntity.type1, strKey)) {
                isTopShowView.set(true);
                isBottomShowView.set(true);
                obsType_name.set(MyCardEntity.type1);

            }
            if (TextUtils.equals(MyCardEntity.type2, strKey)) {

                obsType_name.set(MyCardEntity.type2);
            }
            // Phone rows use the phone keyboard and become editable; the type8 branch repeats this
            // for fax numbers.
            if (TextUtils.equals(MyCardEntity.type3, strKey)) {

                obsHintText.set("请填写电话号");
                isInputType.set(InputType.TYPE_CLASS_PHONE);
                isTopShowlineView.set(true);
                conFiguration();
                obsType_name.set(MyCardEntity.type3);
            }
            if (TextUtils.equals(MyCardEntity.type4, strKey)) {

                isTopShowlineView.set(true);
                obsType_name.set(MyCardEntity.type4);
            }

            if (TextUtils.equals(MyCardEntity.type5, strKey)) {

                isTopShowView.set(true);
                obsType_name.set(MyCardEntity.type5);
            }
            if (TextUtils.equals(MyCardEntity.type6, strKey)) {
                isTopShowlineView.set(true);
                obsType_name.set(MyCardEntity.type6);
            }
            if (TextUtils.equals(MyCardEntity.type7, strKey)) {

                isTopShowlineView.set(true);
                obsType_name.set(MyCardEntity.type7);

            }
            if (TextUtils.equals(MyCardEntity.type8, strKey)) {
                obsHintText.set("请填写传真号码");
                isInputType.set(InputType.TYPE_CLASS_PHONE);
                conFiguration();
                isTopShowView.set(true);
                obsType_name.set(MyCardEntity.type8);
            }

            // The type10 address row takes free text and is editable; like type1, it shows both
            // the top and bottom views.
            if (TextUtils.equals(MyCardEntity.type10, strKey)) {
                obsHintText.set("请填写公司地址");
                isInputType.set(InputType.TYPE_CLASS_TEXT);
                conFiguration();
                isTopShowView.set(true);
                isBottomShowView.set(true);
                obsType_name.set(MyCardEntity.type10);

            }

            // Copied last, after the key-specific setup, for every key, including keys that match
            // no branch.
            obsType_value.set(entity.valueName);


        }


    }

    /**
     * Makes a row editable: it enables input, shows the editor view and switches the text to the
     * darker 262626 color.
     */
    private void conFiguration() {
        isEnabled.set(true);

        isEditorShow.set(true);
        isTextColor.set(ContextCompat.getColor(viewModel.activity,R.color.color_262626));

    }


    public void onCustomDataByJson() {


        // File name passed to setAddressMode. The builder maps its JSON keys: code and name at
        // each level, provinces' children under city and cities' children under area.
        String json = "city.json";

        AddressPicker picker = new AddressPicker(viewModel.activity);
        picker.setAddressMode(json, 0, new AddressJsonParser.Builder()
                .provinceCodeField("code")
                .provinceNameField("name")
                .provinceChildField("city")
                .cityCodeField("code")
                .cityNameField("name")
                .cityChildField("area")
                .countyCodeField("code")
                .countyNameField("name")
                .build());
        // The picker opens preselected on 天津市, with the city and county left empty.
        picker.setDefaultValue("天津市", "", "");

        // This model receives the final selection in onAddressPicked.
        picker.setOnAddressPickedListener(this);
        // 设置联动监听，监听到变化动态修改标题
        picker.getWheelLayout().setOnLinkageSelectedListener((first, second, third) -> {
            // While the wheels move, the title shows the three current items joined with no
            // separator, so A, B and C give ABC.
            picker.getTitleView().setText(String.format("%s%s%s",
                    picker.getFirstWheelView().formatItem(first),
                    picker.getSecondWheelView().formatItem(second),
                    picker.getThirdWheelView().formatItem(third)));
        });
        picker.show();


    }


    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {

        // Joins the three names with single spaces, so A, B and C give "A B C". This replaces
        // whatever value the row held before.
        obsType_value.set(province.getName() + " " + city.getName() + " " + county.getName());

    }
}
