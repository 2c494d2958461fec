/*
 * Turns one WorkReviewEntity into the display state of a single row in the document list owned by
 * DocumentViewModel. The constructor does all the work: it picks the row background from the
 * position, a label from the sub-app code, then the handler caption, department, date text and
 * urgent, overdue and done flags from the entity's type and summary state. It also stores the
 * state and workType strings that the click command later passes, with the entity's ids, to
 * SearchApplicationUtil. The resulting AppInfo is posted to the parent's onClickToApplication, and
 * a click event is logged when an AppInfo is found.
 */
package com.gt.module_smart_screen.viewmodel.itemviewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.main_workbench.entites.WorkReviewEntity;
import com.gt.module.search.utils.SearchApplicationUtil;
import com.gt.module_smart_screen.R;
import com.gt.module_smart_screen.viewmodel.DocumentViewModel;
import com.gt.xutil.data.DateUtils;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;

import java.util.concurrent.ConcurrentHashMap;

public class ItemDocumentViewModel extends MultiItemViewModel<DocumentViewModel> {
    public ObservableField<WorkReviewEntity> entityObservableField = new ObservableField<>();
    public ObservableField<String> typeString = new ObservableField<>("");
    public ObservableField<String> preHandlerMan = new ObservableField<>("");//上一处理人
    public ObservableField<String> obsUpOnelevel = new ObservableField<>("上一处理人：");
    public ObservableField<String> obsSponsor = new ObservableField<>("发起单位/部门：");
    public ObservableField<String> obsSponsorName = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();//日期
    /**
     * Set to "4" for the done-style types and "3" for pending ones. For any other type it stays ""
     * and is passed unchanged to the app lookup on click.
     */
    private String state = "";
    public ObservableField<Boolean> isRead = new ObservableField<>(true);//是否已读
    public ObservableField<Boolean> isWorry = new ObservableField<>(false);//是否急件
    public ObservableField<String> isWorryText = new ObservableField<>("加急");//急件标签
    public ObservableField<Drawable> isWorryBG = new ObservableField<>();
    public ObservableField<Drawable> obSentryBG = new ObservableField<>();
    public ObservableField<Boolean> isOverTime = new ObservableField<>(false);//是否逾期
    public ObservableField<String> isOverText = new ObservableField<>("逾期");//逾期标签
    public ObservableField<Drawable> isOverBG = new ObservableField<>();
    public ObservableField<Boolean> isHandling = new ObservableField<>(true);//办理中
    public ObservableField<Boolean> isShowDone = new ObservableField<>(false);//办完
    /**
     * Set alongside state to "listDoneAll" or "listPending". For any type not matched by the
     * constructor switch it stays null.
     */
    private String workType;

    public ItemDocumentViewModel(DocumentViewModel viewModel, final WorkReviewEntity entity, int position) {
        super(viewModel);
        entityObservableField.set(entity);
        // Row 0 gets the top background. After that, rows alternate: odd positions such as 3 get
        // the interval style and even ones such as 4 get the plain middle style. This needs
        // viewModel.activity to be non-null, because it serves as the Context.
        if (position == 0) {
            obSentryBG.set(ContextCompat.getDrawable(viewModel.activity,R.drawable.item_met_top));
        }else {
            if (position % 2 == 1) {
                obSentryBG.set(ContextCompat.getDrawable(viewModel.activity,R.drawable.item_met_middle_interval));
            } else {
                obSentryBG.set(ContextCompat.getDrawable(viewModel.activity,R.drawable.item_met_middle));
            }
        }
        // Sub-app codes 1 to 4 each map to their own label. Any other code, including 0, gets the
        // generic document label.
        switch (entity.getSubApp()) {
            case 1:
                typeString.set("发文");
                break;
            case 2:
                typeString.set("收文");
                break;
            case 3:
                typeString.set("签报");
                break;
            case 4:
                typeString.set("签收单");
                break;
            default:
                typeString.set("公文");
                break;
        }
        isWorryBG.set(ContextCompat.getDrawable(viewModel.activity,R.drawable.bg_document_circular_urgent));
        isOverBG.set(ContextCompat.getDrawable(viewModel.activity,R.drawable.bg_document_circular_overdue));

        String preApproverName = entity.getPreApproverName();//上一处理人
        String department = entity.getDepartment();
        int app = entity.getApp();
        int summaryState = entity.getSummaryState();
        String type = entity.getType();
        // A Java switch on a String throws NullPointerException when type is null. A type that
        // matches no case keeps every field at its initial value, so the row shows as handling,
        // not done and not urgent.
        switch (type) {
            case "done"://已办
                isWorry.set(false);
                state = "4";
                workType = "listDoneAll";
                // A summaryState of 0 means the flow is still running, so the row shows the
                // current handler and the creation date. Every other value is treated as finished
                // and shows the sender and the completion time.
                if (summaryState == 0) {
                    String currentNodesInfo = entity.getCurrentNodesInfo();
                    if (!TextUtils.isEmpty(currentNodesInfo)) {
                        obsUpOnelevel.set("当前处理人：");
                        preHandlerMan.set(currentNodesInfo);
                    }
                    if (!TextUtils.isEmpty(department)) {
                        obsSponsorName.set(department);
                    }
                    // For example, a createDate that formats to some date string D gives "D 发起".
                    // Whatever formatTime returns is concatenated as is.
                    String s = DateUtils.formatTime(entity.getCreateDate()) + " 发起";
                    date.set(s);//创建时间+发起
                    isHandling.set(true);
                    isShowDone.set(false);
                    isOverTime.set(false);
                } else {
                    String senderName = entity.getSenderName();
                    if (!TextUtils.isEmpty(senderName)) {
                        obsUpOnelevel.set("发起人：");
                        preHandlerMan.set(senderName);
                    }
                    if (!TextUtils.isEmpty(department)) {
                        obsSponsorName.set(department);
                    }
                    String s = DateUtils.formatTime(entity.getCompleteTime()) + " 办结";
                    date.set(s);//完成时间+办结
                    isHandling.set(false);
                    isShowDone.set(true);
                    isOverTime.set(false);
                }
                break;
            // Both pending types share one branch. Here the overdue flag comes from the entity and
            // urgency comes from isWorry, while both the done and handling badges are cleared.
            case "pending"://待办
            case "pendingRead":
                if (!TextUtils.isEmpty(preApproverName)) {
                    obsUpOnelevel.set("上一办理人：");
                    preHandlerMan.set(preApproverName);
                }
                if (!TextUtils.isEmpty(department)) {
                    obsSponsorName.set(department);
                }
                state = "3";
                workType = "listPending";
                isOverTime.set(entity.isProcessOverTime());
                isHandling.set(false);//办理中
                isShowDone.set(false);//办完
                date.set("" + DateUtils.formatTime(entity.getReceiveTime()));
                isWorry.set(isWorry(app, entity.getImportantLevel(), summaryState));
                break;
            case "donePending":
            case "doneRead":
                isWorry.set(false);
                state = "4";
                workType = "listDoneAll";
                // Unlike the "done" case, only summary states 0 and 3 are handled here. Any other
                // value leaves the captions, department, date and flags at their initial values;
                // only isWorry, state and workType are set.
                if (summaryState == 0) {
                    String currentNodesInfo = entity.getCurrentNodesInfo();
                    if (!TextUtils.isEmpty(currentNodesInfo)) {
                        obsUpOnelevel.set("当前处理人：");
                        preHandlerMan.set(currentNodesInfo);
                    }
                    if (!TextUtils.isEmpty(department)) {
                        obsSponsorName.set(department);
                    }
                    String s = DateUtils.formatTime(entity.getCreateDate()) + " 发起";
                    date.set(s);//创建时间+发起
                    isHandling.set(true);
                    isShowDone.set(false);
                    isOverTime.set(false);
                } else if (summaryState == 3) {
                    String senderName = entity.getSenderName();
                    if (!TextUtils.isEmpty(senderName)) {
                        obsUpOnelevel.set("发起人：");
                        preHandlerMan.set(senderName);
                    }
                    if (!TextUtils.isEmpty(department)) {
                        obsSponsorName.set(department);
                    }
                    String s = DateUtils.formatTime(entity.getCompleteTime()) + " 办结";
                    date.set(s);//完成时间+办结
                    isHandling.set(false);
                    isShowDone.set(true);
                    isOverTime.set(false);
                }
                break;
        }

    }


    /**
     * Returns true only when the importance level is non-zero and the summary is not in state 3.
     * For example, (level 2, state 0) gives true, (level 2, state 3) gives false, and level 0
     * always gives false. The app argument is not read.
     */
    private boolean isWorry(int app, int urgencyFlag, int summaryState) {
        if (urgencyFlag == 0 || summaryState == 3) {
            return false;
        } else {
            return true;
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Marks the row as read as soon as it is tapped, before the lookup runs.
            isRead.set(true);
            WorkReviewEntity entity = entityObservableField.get();
            // Uses the state and workType fixed in the constructor, so a row whose type was not
            // matched sends "" and null here.
            AppInfo appInfo = SearchApplicationUtil.getInstance().getAppInfo(entity.getApp(), entity.getAffairId()
                    , state, workType, entity.getCurrentNodesInfo());
            // The result is posted even when it is null, so observers of onClickToApplication must
            // handle null. Only the logging below is skipped in that case.
            viewModel.onClickToApplication.setValue(appInfo);
            if (appInfo != null) {
                ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
                // ConcurrentHashMap rejects null keys and values with NullPointerException. That
                // is why null id, name and affairId are replaced by "" before the put calls.
                map.put("appId", appInfo.getApp_id() == null ? "" : appInfo.getApp_id());
                map.put("appName", appInfo.getName() == null ? "" : appInfo.getName());
                map.put("themeCode", "pageop0003");
                map.put("type", "event");
                map.put("appType", "document");
                map.put("docmentId", entity.getAffairId() != null ? entity.getAffairId() : "");
                // Sends the collected parameters as a "docmentClick" operation with source "APP",
                // using the parent's activity as the context.
                GTRecordEventManager.instance(viewModel.activity).getBuild()
                        .setSource("APP")
                        .setOpType("docmentClick")
                        .sethashMapParam(map).call();
            }
        }
    });
}
