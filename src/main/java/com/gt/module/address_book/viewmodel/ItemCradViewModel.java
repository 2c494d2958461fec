/*
 * Turns one MyCardEntity key/value pair into a display row: the key goes to obsEmail and the value
 * to obsType_value, and the key alone picks the color and the line limit.
 */
package com.gt.module.address_book.viewmodel;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.module.address_book.R;
import com.gt.module.address_book.entites.MyCardEntity;

public class ItemCradViewModel extends MultiItemViewModel<MyCradViewModel> {


    //弹性区域
    public ObservableField<String> obsEmail = new ObservableField("");
    /**
     * Stores a color resource id, not a resolved color: color_white for MyType_8 and color_85back
     * for every other key.
     */
    public ObservableField<Integer> obsColor = new ObservableField();
    public ObservableField<Integer> setMaxLines = new ObservableField();
    //弹性区域Hint
    public ObservableField<String> obsType_value = new ObservableField("");
    //地址区域
    public ObservableField<String> obsAddress = new ObservableField<>("");

    public ItemCradViewModel(MyCradViewModel viewModel, MyCardEntity itemEntity) {
        super(viewModel);

        this.viewModel = viewModel;

        // Defaults to one line; only MyType_2 rows are raised to three.
        setMaxLines.set(1);

        // keyName must be non-null, since equals is called on it.
        if (itemEntity.keyName.equals(MyCardEntity.MyType_8)) {
            obsColor.set(R.color.color_white);
        } else {
            obsColor.set(R.color.color_85back);
        }


        obsEmail.set(itemEntity.keyName);
        if (itemEntity.keyName.equals(MyCardEntity.MyType_2)) {
            setMaxLines.set(3);
        }

        obsType_value.set(itemEntity.valueName);
    }


}
