/*
 * Backs the "add" cell in the make-meeting screen. It holds the parent
 * CloudVideoMakeMeetingViewModel and, on click, chooses a destination screen and its extras from
 * the parent's isType, editing flag, meeting details and groupList. The parent must have these set
 * before the click, because they are read only when the command runs.
 */
package com.gt.module_cloud_video.viewmodel;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;

public class ItemMeetingPersonAddViewModel extends MultiItemViewModel<CloudVideoMakeMeetingViewModel>{
    CloudVideoMakeMeetingViewModel viewModel;
    public ItemMeetingPersonAddViewModel( CloudVideoMakeMeetingViewModel itemViewModel) {
        viewModel=itemViewModel;
    }
    public BindingCommand onClickAddPersonMeeting = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // isType 4 and 5 share one path to the selection screen, and 10 opens the participants
            // screen. Any other value does nothing.
            switch (viewModel.isType) {
                case 4://添加成员
                case 5://添加备份成员
                    Postcard build1 = ARouter.getInstance().build("/module_cloud_video/CloudVideoSelectActivity");
                    // When editing an existing meeting that has details, the selector gets type 3.
                    // It is seeded with the current groupList if that list is non-empty, and
                    // otherwise with the meeting details themselves.
                    if (viewModel.isEditorMakeMeetingBoolean.get() && viewModel.dateilsEntity != null) {
                        if (viewModel.groupList.size() > 0) {
                            ItemMakePersonnelEntity personnelEntity = new ItemMakePersonnelEntity();
                            personnelEntity.setListEntity(viewModel.groupList);
                            build1.withSerializable("ItemMakePersonnelEntity", personnelEntity)
                                    .withInt("type", 3)
                                    .navigation();
                        } else {
                            build1.withSerializable("MeetingDateilsEntity", viewModel.dateilsEntity)
                                    .withInt("type", 3)
                                    .navigation();
                        }
                    } else {
                        // When not editing, the group list is passed only when it holds more than
                        // one entry. With zero or one entry, the selector opens with just type 2.
                        if (viewModel.groupList.size() > 1) {
                            ItemMakePersonnelEntity personnelEntity = new ItemMakePersonnelEntity();
                            personnelEntity.setListEntity(viewModel.groupList);
                            build1.withSerializable("ItemMakePersonnelEntity", personnelEntity)
                                    .withInt("type", 2)
                                    .navigation();
                        } else {
                            build1
                                    .withInt("type", 2)
                                    .navigation();
                        }
                    }
                    break;
                // The observer case passes no member list, only itemType 7 and type 10.
                case 10://添加观察员
                    ARouter.getInstance().build("/module_cloud_video/CloudVideoParticipantsActivity")
                            .withInt("itemType", 7)
                            .withInt("type", 10)
                            .navigation();
                    break;
                default:
                    break;
            }
        }
    });
}
