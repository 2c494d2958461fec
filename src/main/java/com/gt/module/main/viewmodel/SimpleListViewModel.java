package com.gt.module.main.viewmodel;

import android.app.Application;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.module.main.BR;
import com.gt.module.main.R;
import com.gt.module.main.entites.SimpleEntity;
import com.gt.module.main.model.SimpleModel;
import com.gt.module.main.viewmodel.itemviewmodel.ImageItemViewModel;
import com.gt.module.main.viewmodel.itemviewmodel.TextItemViewModel;
import com.gt.module.main.viewmodel.itemviewmodel.UserItemViewModel;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SimpleListViewModel extends BaseListViewModel<SimpleModel> {
    public SimpleListViewModel(Application application) {
        super(application);
    }

    public SimpleListViewModel(Application application, SimpleModel model) {
        super(application, model);
    }

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The item type must be a String "1", "2" or "3". Each picks one binding variable and
            // layout. Any other type leaves the binding unset.
            switch ((String) item.getItemType()) {
                case "1":
                    itemBinding.set(BR.simpleUserViewModel, R.layout.item_simple_userinfo_viewmodel);
                    break;
                case "2":
                    itemBinding.set(BR.simpleImageViewModel, R.layout.item_simple_image_viewmodel);
                    break;
                case "3":
                    itemBinding.set(BR.simpleViewModel, R.layout.item_simple_textview_viewmodel);
                    break;
            }
        }
    });

    @Override
    protected void initRequest() {
        super.initRequest();
        // Ten rows are built. Indices 1, 3, 5 and 7 are user rows, 4 and 9 are image rows, and 0,
        // 2, 6 and 8 are text rows.
        for (int i = 0; i < 10; i++) {
            if (i == 1 || i == 3 || i == 5 || i == 7) {
                SimpleEntity simpleEntity = new SimpleEntity();
                simpleEntity.setItemType("1");
                simpleEntity.setContent("用户中心");
                UserItemViewModel clinicAccountItemViewModel = new UserItemViewModel(this, simpleEntity);
                // The view model's type must equal the entity's type so that onItemBind picks the
                // matching layout.
                clinicAccountItemViewModel.multiItemType(simpleEntity.getItemType());//动态设置item类型Id
                observableListData.add(clinicAccountItemViewModel);
            } else if (i == 4 || i == 9) {
                SimpleEntity simpleEntity = new SimpleEntity();
                simpleEntity.setItemType("2");
                simpleEntity.setImageUrl("https://upload-images.jianshu.io/upload_images/5809200-a99419bb94924e6d.jpg?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240");
                ImageItemViewModel clinicServeItemViewModel = new ImageItemViewModel(this, simpleEntity);
                clinicServeItemViewModel.multiItemType(simpleEntity.getItemType());//动态设置item类型Id
                observableListData.add(clinicServeItemViewModel);
            } else {
                SimpleEntity simpleEntity = new SimpleEntity();
                simpleEntity.setItemType("3");
                simpleEntity.setContent("普通内容");
                TextItemViewModel menuItemViewModel = new TextItemViewModel(this, simpleEntity);
                menuItemViewModel.multiItemType(simpleEntity.getItemType());//动态设置item类型Id
                observableListData.add(menuItemViewModel);
            }
        }
    }

    @Override
    public SimpleModel initModel() {
        return new SimpleModel();
    }

    private void setRequestSimple() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", "uuid");
        showDialog("正在加载");
        setApiRequest("login", map, new IResponseCallback<SimpleEntity>() {
            @Override
            public void onSuccess(String tag, Result<SimpleEntity> response) {
                setVisibleEmpty(false);
                dismissDialog();
                showMsg("加载成功了");
            }

            @Override
            public void onFail(String tag, Result<SimpleEntity> response) {
                setVisibleEmpty(true);
                dismissDialog();
            }
        });
    }

    @Override
    public void refreshHeader() {
    }

    /**
     * Each call appends one more text row. Nothing is loaded and nothing is removed.
     */
    @Override
    public void refreshMore() {
        SimpleEntity simpleEntity = new SimpleEntity();
        simpleEntity.setItemType("3");
        simpleEntity.setContent("普通内容");
        TextItemViewModel menuItemViewModel = new TextItemViewModel(this, simpleEntity);
        menuItemViewModel.multiItemType(simpleEntity.getItemType());//动态设置item类型Id
        observableListData.add(menuItemViewModel);
    }

}
