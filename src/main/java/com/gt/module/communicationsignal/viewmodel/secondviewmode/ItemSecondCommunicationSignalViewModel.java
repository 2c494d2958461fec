/*
 * Child row for one group item: the constructor sets obsStrCount to a string resource followed by
 * compositionCount and stores the entity. On click it routes with ARouter to the
 * CommunicationSignalActivity path, passing the id as a string extra named id, then records a
 * tthClick event with source EMP that carries the item's id and name.
 */
package com.gt.module.communicationsignal.viewmodel.secondviewmode;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.module.communicationsignal.R;
import com.gt.module.communicationsignal.entites.CommunicationSignalGroupItemEntity;
import com.gt.module.logdata.GTRecordEventManager;

import java.util.concurrent.ConcurrentHashMap;

public class ItemSecondCommunicationSignalViewModel extends ItemViewSecondModel<ItemCommunicationSignalGroupViewModel> {
    public ObservableField<CommunicationSignalGroupItemEntity> obsDataItem = new ObservableField<>();
    public ObservableField<String> obsStrCount=new ObservableField<>("");
    public BindingCommand itemClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/CommunicationSignal/CommunicationSignalActivity")
                    .withString("id","" + obsDataItem.get().id).navigation();

            // ConcurrentHashMap throws NullPointerException on a null value, which is why name
            // falls back to an empty string; id is put unguarded, so it must be non-null here.
            ConcurrentHashMap hashMap = new ConcurrentHashMap();
            hashMap.put("tthId", obsDataItem.get().id);
            hashMap.put("tthName", obsDataItem.get().name != null ? obsDataItem.get().name : "");
            GTRecordEventManager.instance(APP.INSTANCE)
                    .getBuild()
                    .setSource("EMP")
                    .setOpType("tthClick")
                    .sethashMapParam(hashMap)
                    .call();

        }
    });

    public ItemSecondCommunicationSignalViewModel(ItemCommunicationSignalGroupViewModel viewModel, CommunicationSignalGroupItemEntity itemEntity) {
        super(viewModel);
        // compositionCount is appended directly after the resource text, with no separator added
        // between them.
        obsStrCount.set(UiUtil.getString(R.string.str_communicationsingle_article)+itemEntity.compositionCount);
        obsDataItem.set(itemEntity);
    }


}
