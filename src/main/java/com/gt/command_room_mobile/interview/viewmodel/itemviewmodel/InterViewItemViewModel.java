/*
 * Turns one interview appointment record into the display state and tap handlers of a single list
 * row. The constructor first builds every command, then stores the entity and derives visibility
 * flags, texts, margin and background from its state, arrival, urgency and priority values and its
 * visitor list. The commands read the stored entity when tapped and send changes through
 * requestApiInterface, which wraps them in an update request. A successful update asks the parent
 * view model to refresh, and the row never rewrites its own fields after construction.
 */
package com.gt.command_room_mobile.interview.viewmodel.itemviewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.UiUtil;
import com.gt.command_room_mobile.entites.InterItemEntity;
import com.gt.command_room_mobile.entites.InterViewVisitor;
import com.gt.command_room_mobile.interview.model.CommandRoomMobileInterviewModel;
import com.gt.command_room_mobile.interview.viewmodel.CommandRoomMobileInterviewViewModel;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.library.widget.dialog.NotifyDialog;
import com.gt.library.widget.view.popupview.BottomMenuEntity;
import com.gt.library.widget.view.popupview.BottomMenuPopupView;
import com.gt.res.R;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.net.JsonUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Row view model whose commands share one rule: an update goes out only when checkDate() returns 0
 * and the record is in state 0, except that close, delete and cancel ask for confirmation instead
 * of checking date or state.
 */
public class InterViewItemViewModel extends MultiItemViewModel<CommandRoomMobileInterviewViewModel> {
    public boolean isHistoryData;
    /**
     * Holds the appointment record. It is set once at the end of the constructor, and every
     * command reads it back at call time, so changing it would change what later taps send.
     */
    public ObservableField<InterItemEntity> observableField = new ObservableField<>();
    public ObservableField<Boolean> obsShowImportantView = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowPersonCountView = new ObservableField<>(false);

    public ObservableField<Boolean> obsShowUrgentView = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowFirstView = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowPostponementView = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowMoreView = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowFinishView = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowArriveOnView = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowArriveOffView = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowComeInOnView = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowComeInOffView = new ObservableField<>(false);
    public ObservableField<Boolean> obsShowStatusView = new ObservableField<>(false);
    /**
     * Status text, filled only for state 2 (ended) and state 3 (cancelled), and shown together
     * with obsShowStatusView.
     */
    public ObservableField<String> obsStatus = new ObservableField<>();
    /**
     * Left margin in pixels for the visitor name: 10dp when any visitor is marked important, so
     * the name clears the important marker, otherwise 0.
     */
    public ObservableField<Integer> obsImportantPersonLeftMargin = new ObservableField<>();
    public ObservableField<String> obsImportant = new ObservableField<>();
    public ObservableField<String> obsImportantDepartment = new ObservableField<>();
    public ObservableField<String> obsPersonCount = new ObservableField<>();
    public ObservableField<String> obsTime = new ObservableField<>();
    public ObservableField<String> obsDuration = new ObservableField<>();
    /**
     * Row background: white by default and light blue for a record in state 1.
     */
    public ObservableField<Drawable> obSentryBG = new ObservableField<>();


    //列表
    public BindingCommand itemClick;
    //开始
    public BindingCommand onStartCommand;
    /**
     * Tapping it never sends a request; it only shows messages.
     */
    public BindingCommand onComeInOffCommand;
    /**
     * Ends the appointment by sending state 2 after the user confirms.
     */
    public BindingCommand onCloseCommand;
    //到场
    public BindingCommand onArriveCommand;
    //未到场
    public BindingCommand onNoArriveCommand;
    //更多
    public BindingCommand onMoreCommand;

    /**
     * The commands are created before observableField is set, which works only because their
     * bodies run later, on a tap, when the entity is already stored.
     */
    public InterViewItemViewModel(@NonNull CommandRoomMobileInterviewViewModel viewModel, InterItemEntity itemEntity) {
        super(viewModel);

        // Both branches open the same detail route with the record serialized to JSON. Ended and
        // cancelled records (states 2 and 3) also pass the parent's selected date, while states 0
        // and 1 pass only the JSON; any other state does nothing.
        itemClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The whole action is gated on UiUtil.isFastClick(), so a tap it rejects does
                // nothing at all.
                if(UiUtil.isFastClick()) {
                    String jsonEntity = JsonUtil.toJson(observableField.get());
                    if (observableField.get().state == 2 || observableField.get().state == 3) {
                        ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileInterviewInfoActivity")
                                .withString("jsonEntity", jsonEntity)
                                .withString("selectedDate", viewModel.getSelectedDateString())
                                .navigation();
                    }else if (observableField.get().state == 0 || observableField.get().state == 1){
                        ARouter.getInstance().build("/CommandRoomMobileMain/CommandRoomMobileInterviewInfoActivity")
                                .withString("jsonEntity", jsonEntity)
                                .navigation();
                    }
                }
            }
        });

        // Moves a record to state 1. This happens only when checkDate() is 0, the state is 0 and
        // the visitor has arrived (isArrive 1); with isArrive not 1 the not-arrived message is
        // shown instead.
        onStartCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Same comparison as checkDate(), written out inline; 0 is the only result that
                // lets the request go out.
                if(DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 0){
                    if(observableField.get().state == 0){
                        if(observableField.get().isArrive == 1){
                            // The loading dialog shown here is dismissed in both callbacks of
                            // requestApiInterface, so each showDialog must be followed by a
                            // request.
                            viewModel.showDialog();
                            HashMap hashMap = new HashMap();
                            hashMap.put("id",""+observableField.get().id);
                            hashMap.put("state",1);
                            hashMap.put("appointmentStartTime",observableField.get().appointmentStartTime);
                            requestApiInterface(hashMap);
                        }else{
                        viewModel.showMsg("会见人员未到场");
                        }
                    }
                }
                // This check is separate from the block above and runs after it, so a date result
                // of 1 or -1 always ends with the future-data or history-data message.
                if (checkDate() == 1) {
                 viewModel.showMsg("未来数据不可操作");
                }else if (checkDate() == -1){
                 viewModel.showMsg("历史数据不可操作");
                }
            }
        });
        // Shows the not-arrived message for a state-0 record when checkDate() is 0, then the same
        // date messages as the start command.
        onComeInOffCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if(DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 0){
                    if(observableField.get().state == 0){
                     viewModel.showMsg("会见人员未到场");

                    }
                }
                if (checkDate() == 1) {
                 viewModel.showMsg("未来数据不可操作");
                }else if (checkDate() == -1){
                 viewModel.showMsg("历史数据不可操作");
                }
            }
        });
        // Opens a confirmation dialog. Only onConfirm sends the update; cancelling leaves the
        // record untouched.
        onCloseCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                NotifyDialog notifyDialog = new NotifyDialog(viewModel.activity);
                notifyDialog.showTitle(false);
                notifyDialog.setScrollContent("您正在进行结束本次会见操作，是否继续？");
                notifyDialog.setConfirmBtnText("继续");
                notifyDialog.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onConfirm(View view) {
                        // No date or state check here, unlike start or arrive: confirming sends
                        // state 2 for whatever record the row holds.
                        viewModel.showDialog();
                        HashMap hashMap = new HashMap();
                        hashMap.put("id",""+observableField.get().id);
                        hashMap.put("state",2);
                        hashMap.put("appointmentStartTime",observableField.get().appointmentStartTime);
                        requestApiInterface(hashMap);
                        notifyDialog.dismiss();
                    }

                    @Override
                    public void onCancel(View view) {
                    }
                });

                notifyDialog.show();
            }
        });
        // Marks the visitor as arrived (isArrive 1), but only for a state-0 record when
        // checkDate() is 0. When the date matches but the state is not 0, nothing is shown at all.
        onArriveCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if(DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 0){
                    if(observableField.get().state == 0){
                        viewModel.showDialog();
                        HashMap hashMap = new HashMap();
                        hashMap.put("id",""+observableField.get().id);
                        hashMap.put("isArrive",1);
                        hashMap.put("appointmentStartTime",observableField.get().appointmentStartTime);
                        requestApiInterface(hashMap);
                    }
                }else if (checkDate() == 1) {
                 viewModel.showMsg("未来数据不可操作");
                }else if (checkDate() == -1){
                 viewModel.showMsg("历史数据不可操作");
                }
            }
        });
        // Mirror of the arrive command with isArrive 0 and the same date and state conditions.
        onNoArriveCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if(DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 0){
                    if(observableField.get().state == 0){
                        viewModel.showDialog();
                        HashMap hashMap = new HashMap();
                        hashMap.put("id",""+observableField.get().id);
                        hashMap.put("isArrive",0);
                        hashMap.put("appointmentStartTime",observableField.get().appointmentStartTime);
                        requestApiInterface(hashMap);
                    }
                }else if (checkDate() == 1) {
                 viewModel.showMsg("未来数据不可操作");
                }else if (checkDate() == -1){
                 viewModel.showMsg("历史数据不可操作");
                }
            }
        });
        // Builds the bottom menu from the current flags. Because the switch below matches on label
        // text, any label changed here has to be changed in the matching case as well.
        onMoreCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                List<BottomMenuEntity> menuEntities = new ArrayList<>();
                // Ended or cancelled records (states 2 and 3) get no menu entries here, so their
                // menu holds only the delete entry added below.
                if( observableField.get().state == 2 || observableField.get().state == 3){

                }else{
                    menuEntities.add(new BottomMenuEntity(0, "取消会见"));
                    // The urgent toggle is offered only when checkDate() is 0. Its label follows
                    // obsShowUrgentView: a record with isUrgent 1 shows the cancel-urgent label,
                    // and picking it sends isUrgent 0.
                    if (checkDate() != -1 && checkDate() != 1) {
                        menuEntities.add(new BottomMenuEntity(0, obsShowUrgentView.get() ? "取消紧急" : "紧急"));
                    }
                    // Priority and postponement are offered when checkDate() is 0 or 1, matching
                    // the date rule the priority cases apply below.
                    if (checkDate() != -1) {
                        menuEntities.add(new BottomMenuEntity(0, obsShowFirstView.get() ? "取消优先" : "优先"));
                        menuEntities.add(new BottomMenuEntity(0, obsShowPostponementView.get() ? "取消暂缓" : "暂缓"));
                    }
                }
                // Delete is appended in every case, so even an empty menu from the branch above
                // ends up with one entry.
                menuEntities.add(new BottomMenuEntity(0, "删除"));
                BottomMenuPopupView menuPopupView = new BottomMenuPopupView(viewModel.activity, menuEntities);
                new XPopup.Builder(viewModel.activity).asCustom(menuPopupView).show();
                // The popup is dismissed before the selected label is handled, so dialogs opened
                // by a case appear over the row and not over the menu.
                menuPopupView.setOnClickListener(new BottomMenuPopupView.OnClickListener() {
                    @Override
                    public void onComplete(View view, BottomMenuEntity selectedEntity) {
                        menuPopupView.dismiss();
                        switch (selectedEntity.getName()) {
                            case "优先":
                                // Priority cases accept a date result of 0 or 1 together with
                                // state 0. Example: a future state-0 record (result 1) passes and
                                // sends isTop 1, while a future state-1 record fails this test and
                                // falls through to the future-data message.
                                if((DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 0 || DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 1) && observableField.get().state == 0){
                                    viewModel.showDialog();
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("id",""+observableField.get().id);
                                    hashMap.put("isTop",1);
                                    hashMap.put("appointmentStartTime",observableField.get().appointmentStartTime);
                                    requestApiInterface(hashMap);
                                }else if (checkDate() == 1) {
                                 viewModel.showMsg("未来数据不可操作");
                                }else if (checkDate() == -1){
                                 viewModel.showMsg("历史数据不可操作");
                                }

                                break;

                            case "取消优先":
                                if((DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 0 || DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 1) && observableField.get().state == 0){
                                    viewModel.showDialog();
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("id",""+observableField.get().id);
                                    hashMap.put("isTop",0);
                                    hashMap.put("appointmentStartTime",observableField.get().appointmentStartTime);
                                    requestApiInterface(hashMap);
                                }else if (checkDate() == 1) {
                                 viewModel.showMsg("未来数据不可操作");
                                }else if (checkDate() == -1){
                                 viewModel.showMsg("历史数据不可操作");
                                }

                                break;
                            case "暂缓":
                                if((DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 0 || DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 1) && observableField.get().state == 0){
                                    viewModel.showDialog();
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("id",""+observableField.get().id);
                                    // Priority and postponement share isTop: 1 is priority, -1 is
                                    // postponement and 0 clears both. Postponing a prioritized
                                    // record therefore drops its priority.
                                    hashMap.put("isTop",-1);
                                    hashMap.put("appointmentStartTime",observableField.get().appointmentStartTime);
                                    requestApiInterface(hashMap);
                                }else if (checkDate() == 1) {
                                 viewModel.showMsg("未来数据不可操作");
                                }else if (checkDate() == -1){
                                 viewModel.showMsg("历史数据不可操作");
                                }


                                break;
                            case "取消暂缓":
                                if((DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 0 || DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 1) && observableField.get().state == 0){
                                    viewModel.showDialog();
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("id",""+observableField.get().id);
                                    hashMap.put("isTop",0);
                                    hashMap.put("appointmentStartTime",observableField.get().appointmentStartTime);
                                    requestApiInterface(hashMap);
                                }else if (checkDate() == 1) {
                                 viewModel.showMsg("未来数据不可操作");
                                }else if (checkDate() == -1){
                                 viewModel.showMsg("历史数据不可操作");
                                }

                                break;
                            // Delete needs only confirmation, with no date or state check, and
                            // sends isDelete 1.
                            case "删除":
                                NotifyDialog notifyDialogDelete = new NotifyDialog(viewModel.activity);
                                notifyDialogDelete.showTitle(false);
                                notifyDialogDelete.setScrollContent("会见删除后，将不在会见列表展示。是否确认删除？");
                                notifyDialogDelete.setConfirmBtnText("确认");
                                notifyDialogDelete.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onConfirm(View view) {
                                        viewModel.showDialog();
                                        HashMap hashMap = new HashMap();
                                        hashMap.put("id",""+observableField.get().id);
                                        hashMap.put("isDelete",1);
                                        hashMap.put("appointmentStartTime",observableField.get().appointmentStartTime);
                                        requestApiInterface(hashMap);

                                        notifyDialogDelete.dismiss();

                                    }

                                    @Override
                                    public void onCancel(View view) {

                                    }
                                });
                                notifyDialogDelete.show();

                                break;
                            // Urgent cases are stricter than priority cases: only a date result of
                            // 0 with state 0 sends a request, and a matching date with another
                            // state shows no message.
                            case "紧急":
                                if(DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 0){
                                    if(observableField.get().state == 0){
                                        viewModel.showDialog();
                                        HashMap hashMap = new HashMap();
                                        hashMap.put("id",""+observableField.get().id);
                                        hashMap.put("isUrgent",1);
                                        hashMap.put("appointmentStartTime",observableField.get().appointmentStartTime);

                                        requestApiInterface(hashMap);
                                    }
                                }else if (checkDate() == 1) {
                                 viewModel.showMsg("未来数据不可操作");
                                }else if (checkDate() == -1){
                                 viewModel.showMsg("历史数据不可操作");
                                }

                                break;
                            case "取消紧急":
                                if(DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date()) == 0){
                                    if(observableField.get().state == 0){
                                        viewModel.showDialog();
                                        HashMap hashMap = new HashMap();
                                        hashMap.put("id",""+observableField.get().id);
                                        hashMap.put("isUrgent",0);
                                        hashMap.put("appointmentStartTime",observableField.get().appointmentStartTime);
                                        requestApiInterface(hashMap);
                                    }
                                }else if (checkDate() == 1) {
                                 viewModel.showMsg("未来数据不可操作");
                                }else if (checkDate() == -1){
                                 viewModel.showMsg("历史数据不可操作");
                                }
                                break;
                            // Cancel sends state 3 after confirmation, which later shows the
                            // cancelled status; it is offered only while the record is not already
                            // in state 2 or 3.
                            case "取消会见":
                                NotifyDialog notifyDialog = new NotifyDialog(viewModel.activity);
                                notifyDialog.showTitle(false);
                                notifyDialog.setScrollContent("您正在进行取消本次会见操作，是否继续？");
                                notifyDialog.setConfirmBtnText("继续");
                                notifyDialog.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onConfirm(View view) {
                                        viewModel.showDialog();
                                        HashMap hashMap = new HashMap();
                                        hashMap.put("id",""+observableField.get().id);
                                        hashMap.put("state",3);
                                        hashMap.put("appointmentStartTime",observableField.get().appointmentStartTime);
                                        requestApiInterface(hashMap);
                                        notifyDialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(View view) {

                                    }
                                });
                                notifyDialog.show();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onCancel(View view) {
                        menuPopupView.dismiss();
                    }
                });
            }
        });
        // The derivation below runs in order: flags are first set from the raw fields, then the
        // state branch overrides some of them.
        observableField.set(itemEntity);
        obsDuration.set(itemEntity.cycleTime);
        // A record with isArrive other than 0 or 1 gets neither arrival view, and in state 0 it
        // then shows the not-come-in view.
        obsShowArriveOnView.set(observableField.get().isArrive == 1);
        obsShowArriveOffView.set(observableField.get().isArrive == 0);
        obsShowUrgentView.set(observableField.get().isUrgent == 1);
        obsShowFirstView.set(observableField.get().isTop == 1);
        // isTop -1 shows the postponement marker and isTop 1 the priority marker, so at most one
        // of them is set.
        obsShowPostponementView.set(observableField.get().isTop == -1);
        obsTime.set(DateUtils.translateDateFormat(observableField.get().appointmentStartTime, DateUtils.yyyyMMddHHmmss.get(), DateUtils.HHmm.get()));
        // The white default comes first so that only the state-1 branch needs to replace it.
        obSentryBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.col_bg_white));
        // Ended and cancelled records hide every arrival and come-in view but keep the more
        // button, which opens the delete-only menu.
        if (observableField.get().state == 2 || observableField.get().state == 3) {
            obsShowStatusView.set(true);
            if(observableField.get().state == 2){
                obsStatus.set("已结束");
            }else if(observableField.get().state == 3){
                obsStatus.set("已取消");
            }
            obsShowMoreView.set(true);
            obsShowFinishView.set(false);
            obsShowArriveOnView.set(false);
            obsShowArriveOffView.set(false);
            obsShowComeInOnView.set(false);
            obsShowComeInOffView.set(false);
        }else if (observableField.get().state == 0) {
            obsShowMoreView.set(true);
            obsShowFinishView.set(false);
            obsShowComeInOnView.set(obsShowArriveOnView.get());
            obsShowComeInOffView.set(!obsShowArriveOnView.get());
        }else if (observableField.get().state == 1){
            obsShowMoreView.set(false);
            obsShowFinishView.set(true);
            obsShowArriveOnView.set(false);
            obsShowArriveOffView.set(false);
            obsShowComeInOnView.set(false);
            obsShowComeInOffView.set(false);
            obSentryBG.set(ContextCompat.getDrawable(viewModel.activity, R.drawable.col_bg_ligt_blue));
        }
        // All visitor-derived fields stay unset for a null or empty visitor list, so the name,
        // department and margin bindings must cope with null.
        if (itemEntity.visitorList != null && !itemEntity.visitorList.isEmpty()) {
            String name = "";
            if (!TextUtils.isEmpty(itemEntity.visitorList.get(0).name)) {
                name = itemEntity.visitorList.get(0).name;
                // Names longer than three characters are cut to three plus an ellipsis: a
                // five-character name keeps its first three characters followed by "...". An empty
                // first name leaves obsImportant unset.
                if (name.length() > 3) {
                    name = name.substring(0, 3) + "...";
                }
                obsImportant.set(name);
            }
            obsShowPersonCountView.set(false);
            // The count text uses the full list size and is shown only for two or more visitors;
            // with four visitors it reads 等4人.
            if (itemEntity.visitorList.size() > 1) {
                obsPersonCount.set(String.format("等%d人", itemEntity.visitorList.size()));
                obsShowPersonCountView.set(true);
            }
            // The important marker is set as soon as any visitor is important, and the loop stops
            // at that first match.
            for (InterViewVisitor info : itemEntity.visitorList) {
                if (info.isImportant) {
                    obsShowImportantView.set(true);
                    break;
                }
            }
            // The department shown comes from the first visitor only: when that company equals one
            // of two fixed names the visitor's department is shown instead of the company, and
            // otherwise the company itself, possibly empty.
            if (!TextUtils.isEmpty(itemEntity.visitorList.get(0).company)&&(itemEntity.visitorList.get(0).company.equals("中国通用技术-新")||itemEntity.visitorList.get(0).company.equals("集团总部"))) {
                obsImportantDepartment.set(itemEntity.visitorList.get(0).department);
            }else{
                obsImportantDepartment.set(itemEntity.visitorList.get(0).company);
            }
            // Runs after the loop so the margin matches the final important flag.
            if (obsShowImportantView.get()) {
                obsImportantPersonLeftMargin.set(UiUtil.dp2px(10.0F));
            } else {
                obsImportantPersonLeftMargin.set(0);
            }
        }
    }

    /**
     * Sends one appointment update. Callers pass the record id as a string, its
     * appointmentStartTime and the one field being changed, and they must call
     * viewModel.showDialog() first, since both callbacks dismiss the dialog.
     */
    public void requestApiInterface(HashMap<String, Object> hashMap){
        HashMap entity = new HashMap();
        // The caller's fields are nested under the appointment key beside a fixed device type of
        // 0, so the request has two top-level keys.
        entity.put("fromDeviceType",0);
        entity.put("appointment",hashMap);
        CommandRoomMobileInterviewModel model = viewModel.modelNet;
        // The update goes through the parent view model's shared network model under the
        // update-appointment API code.
        model.setApiRequest2("API_CODE_UPDATEAPPOINTMENT", entity, new IResponseCallback<Object>() {
            @Override
            public void onSuccess(@Nullable String s, @NonNull Result<Object> result) {
                // The row itself is not changed; its new values appear only through the parent's
                // refresh.
                InterViewItemViewModel.this.viewModel.dismissDialog();
                InterViewItemViewModel.this.viewModel.refresh();
            }

            @Override
            public void onFail(@Nullable String s, @NonNull Result<Object> result) {
                // On failure there is no refresh, so the row keeps showing its previous values
                // and the user is told the action did not go through.
                InterViewItemViewModel.this.viewModel.dismissDialog();
                InterViewItemViewModel.this.viewModel.showMsg("操作失败");
            }
        });
    }

    /**
     * Compares the stored appointmentStartTime, parsed with the yyyyMMddHHmmss pattern, against
     * the current time on each call. The commands treat 0 as the actionable result, 1 as future
     * data and -1 as history data.
     */
    public int checkDate(){
        return DateUtils.dateCompare(DateUtils.string2Date(observableField.get().appointmentStartTime,DateUtils.yyyyMMddHHmmss.get()),new Date());
    }




}
