/*
 * Turns one meeting record into display fields for a history row. The three typed constructors
 * copy type and matter, join the visitors into one multi-line string, and format times as year,
 * month and day plus a zero-padded hour and minute. Not-yet-met and cancelled records show their
 * appointment start in obsMetEndTime, while ended records fill both start and end from their
 * actual start and finish times. The row keeps its record in obsItem, which the delete command
 * reads to build its request after a confirmation dialog; the parent ItemHistoryViewModel supplies
 * the merged list, the activity and the request target.
 */
package com.gt.module_smart_screen.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module_smart_screen.dialog.NotifyDialog;
import com.gt.module_smart_screen.entites.IntervieweesEntity;
import com.gt.module_smart_screen.entites.NotMetEntity;
import com.gt.module_smart_screen.utlis.NetworkRequestUtlis;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ItemMetViewModel extends ItemViewSecondModel<ItemHistoryViewModel> {

    public ObservableField<String> obsMetType = new ObservableField<>();
    public ObservableField<String> obsMetPersonnel = new ObservableField<>();
    public ObservableField<String> obsMetMatter = new ObservableField<>();
    public ObservableField<String> obsMetStartTime = new ObservableField<>();
    public ObservableField<String> obsMetEndTime = new ObservableField<>();
    public ObservableField<Drawable> obsMetBG = new ObservableField<>();
    /**
     * Holds the source record. Only the three typed constructors set it, and onDeleteCommand
     * relies on its runtime type to fill the request.
     */
    public ObservableField<Object> obsItem = new ObservableField<>();

    /**
     * Asks for confirmation, and on confirm logs a deleteMeeting event and sends the request
     * through the parent's MeeTingFragmentVIewModel.
     */
    public BindingCommand onDeleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resolves the row through the parent's merged list, which returns this same instance
            // as long as the parent's observableList is wired in the way its constructor does it.
            int index = viewModel.mergeObservable.indexOf(ItemMetViewModel.this);
            ItemMetViewModel itemMetViewModel = viewModel.mergeObservable.get(index);
            Object o = itemMetViewModel.obsItem.get();
            // For a record of any of the three types, the map gets the id as a string and the
            // appointment start; if obsItem is unset, as with the Object constructor, only
            // isDelete is sent.
            HashMap<String, Object> params = new HashMap<>();
            if (o instanceof NotMetEntity.DataBean.ListBean) {
                NotMetEntity.DataBean.ListBean listBean = (NotMetEntity.DataBean.ListBean) o;
                params.put("id", "" + listBean.getId());
                params.put("appointmentStartTime", listBean.getAppointmentStartTime());
            } else if (o instanceof NotMetEntity.DataBean.EndListBean) {
                NotMetEntity.DataBean.EndListBean listBean = (NotMetEntity.DataBean.EndListBean) o;
                params.put("id", "" + listBean.getId());
                params.put("appointmentStartTime", listBean.getAppointmentStartTime());
            } else if (o instanceof NotMetEntity.DataBean.CancelListBean) {
                NotMetEntity.DataBean.CancelListBean listBean = (NotMetEntity.DataBean.CancelListBean) o;
                params.put("id", "" + listBean.getId());
                params.put("appointmentStartTime", listBean.getAppointmentStartTime());
            }
            params.put("isDelete", 1);
            NotifyDialog notifyDialogDelete = new NotifyDialog(viewModel.viewModel.activity);
            notifyDialogDelete.showTitle(false);
            notifyDialogDelete.setScrollContent("会见删除后，将不在会见列表展示。是否确认删除？");
            notifyDialogDelete.setConfirmBtnText("确认");
            notifyDialogDelete.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
                @Override
                public void onConfirm(View v) {
                    // The event is recorded before the request, and the dialog is dismissed
                    // afterwards; cancel does nothing in this listener.
                    setOpType("deleteMeeting");
                    NetworkRequestUtlis.requestApiInterface(params, viewModel.viewModel);
                    notifyDialogDelete.dismiss();
                }

                @Override
                public void onCancel(View v) {

                }
            });
            notifyDialogDelete.show();
        }
    });

    public ItemMetViewModel(ItemHistoryViewModel viewModel, NotMetEntity.DataBean.CancelListBean bean) {
        super(viewModel);
        obsItem.set(bean);
        obsMetType.set(bean.getType());
        // setVisitor runs only when the visitor JSON is non-null; otherwise obsMetPersonnel stays
        // unset.
        if (bean.getVisitor() != null) {
            setVisitor(JSONObject.parseArray(bean.getVisitor(), IntervieweesEntity.class));
        }
        obsMetMatter.set(bean.getMatter());
        // Concatenating with "" turns a null start time into the text "null", which fails to
        // parse; the ParseException is caught and the time field stays unset.
        String sTime = "" + bean.getAppointmentStartTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parse = null;
        try {
            parse = format.parse(sTime);

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(parse);
            // minute holds Calendar.MONTH, which is zero-based, hence the +1 below. Month and day
            // are not padded; only hour and minute are.
            int minute = startCalendar.get(Calendar.MONTH);
            int i1 = startCalendar.get(Calendar.HOUR_OF_DAY);
            String startHours = "" + i1;
            // Pads single digits, so hour 9 and minute 5 become "09:05".
            if (i1 < 10) {
                startHours = "0" + i1;
            }
            int i = startCalendar.get(Calendar.MINUTE);
            String startMinutes = "" + i;
            if (i < 10) {
                startMinutes = "0" + i;
            }
            // The appointment start goes into obsMetEndTime, not obsMetStartTime, so
            // obsMetStartTime stays unset for cancelled records.
            obsMetEndTime.set((startCalendar.get(Calendar.YEAR)) + "年" + (minute + 1) + "月" + startCalendar.get(Calendar.DAY_OF_MONTH) + "日 " + startHours + ":" + startMinutes);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public ItemMetViewModel(ItemHistoryViewModel viewModel, NotMetEntity.DataBean.EndListBean bean) {
        super(viewModel);
        obsItem.set(bean);
        obsMetType.set(bean.getType());
        if (bean.getVisitor() != null) {
            setVisitor(JSONObject.parseArray(bean.getVisitor(), IntervieweesEntity.class));
        }
        obsMetMatter.set(bean.getMatter());

        String start = "" + bean.getStartTime();
        String sEndTime = "" + bean.getFinishTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Both strings are parsed before any field is set, so if either parse fails, neither
        // obsMetStartTime nor obsMetEndTime is filled.
        try {
            Date parseStart = format.parse(start);
            Date parseFinish = format.parse(sEndTime);
            Calendar startCalendar = Calendar.getInstance();
            Calendar finishCalendar = Calendar.getInstance();

            startCalendar.setTime(parseStart);
            finishCalendar.setTime(parseFinish);

            int i1 = startCalendar.get(Calendar.HOUR_OF_DAY);
            String startHours = "" + i1;
            if (i1 < 10) {
                startHours = "0" + i1;
            }
            int i = startCalendar.get(Calendar.MINUTE);
            String startMinutes = "" + i;
            if (i < 10) {
                startMinutes = "0" + i;
            }
            int i2 = finishCalendar.get(Calendar.HOUR_OF_DAY);
            String finishHours = "" + i2;
            if (i2 < 10) {
                finishHours = "0" + i2;
            }
            int i3 = finishCalendar.get(Calendar.MINUTE);
            String finishMinutes = "" + i3;
            if (i3 < 10) {
                finishMinutes = "0" + i3;
            }
            int minute = startCalendar.get(Calendar.MONTH);
            int finishMinute = finishCalendar.get(Calendar.MONTH);
            // With start hour 14 and minute 30, the start text ends in "14:30"; a finish minute of
            // 5 is padded so the end text ends in ":05".
            obsMetStartTime.set((startCalendar.get(Calendar.YEAR)) + "年" + (minute + 1) + "月" + startCalendar.get(Calendar.DAY_OF_MONTH) + "日 " + startHours + ":" + startMinutes);
            obsMetEndTime.set((finishCalendar.get(Calendar.YEAR)) + "年" + (finishMinute + 1) + "月" + finishCalendar.get(Calendar.DAY_OF_MONTH) + "日 " + finishHours + ":" + finishMinutes);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public ItemMetViewModel(ItemHistoryViewModel viewModel, NotMetEntity.DataBean.ListBean bean) {
        super(viewModel);
        obsItem.set(bean);
        obsMetType.set(bean.getType());
        if (bean.getVisitor() != null) {
            setVisitor(JSONObject.parseArray(bean.getVisitor(), IntervieweesEntity.class));
        }
        obsMetMatter.set(bean.getMatter());
        // Handled as in the cancelled-record constructor: the formatted appointment start fills
        // obsMetEndTime, and obsMetStartTime stays unset.
        String sTime = "" + bean.getAppointmentStartTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date parse = null;
        try {
            parse = format.parse(sTime);

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(parse);
            int minute = startCalendar.get(Calendar.MONTH);
            int i1 = startCalendar.get(Calendar.HOUR_OF_DAY);
            String startHours = "" + i1;
            if (i1 < 10) {
                startHours = "0" + i1;
            }
            int i = startCalendar.get(Calendar.MINUTE);
            String startMinutes = "" + i;
            if (i < 10) {
                startMinutes = "0" + i;
            }
            obsMetEndTime.set((startCalendar.get(Calendar.YEAR)) + "年" + (minute + 1) + "月" + startCalendar.get(Calendar.DAY_OF_MONTH) + "日 " + startHours + ":" + startMinutes);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets only obsMetType; obsItem, visitors, matter and times stay unset, and an object of any
     * other type leaves every field empty.
     */
    public ItemMetViewModel(ItemHistoryViewModel viewModel, Object o) {
        super(viewModel);
        if (o instanceof NotMetEntity.DataBean.ListBean) {
            NotMetEntity.DataBean.ListBean bean = (NotMetEntity.DataBean.ListBean) o;
            obsMetType.set(bean.getType());
        } else if (o instanceof NotMetEntity.DataBean.EndListBean) {
            NotMetEntity.DataBean.EndListBean bean = (NotMetEntity.DataBean.EndListBean) o;
            obsMetType.set(bean.getType());
        } else if (o instanceof NotMetEntity.DataBean.CancelListBean) {
            NotMetEntity.DataBean.CancelListBean bean = (NotMetEntity.DataBean.CancelListBean) o;
            obsMetType.set(bean.getType());
        }
    }

    /**
     * Records an event with source "Meeting" and the given operation type through the app-wide
     * event manager.
     */
    public void setOpType(String s) {
        GTRecordEventManager.instance(APP.INSTANCE).getBuild().setSource("Meeting").setOpType(s).call();
    }

    /**
     * Joins the visitors into one string, one per line with no trailing newline. External visitors
     * show name-company; internal ones show name-department for the two company names checked
     * below and name-company otherwise. For example, an external visitor A of company X followed
     * by an internal visitor B in department D of a listed company gives "A-X\nB-D".
     */
    private void setVisitor(List<IntervieweesEntity> entity) {
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < entity.size(); i++) {
            if (entity.get(i).isIsExternal()) {
                // The last entry is appended without "\n", which is the only difference between
                // the paired branches.
                if ((entity.size() - 1) == i) {
                    buffer.append(entity.get(i).getName() + "-" +
                            entity.get(i).getCompany());
                } else {
                    buffer.append(entity.get(i).getName() + "-" +
                            entity.get(i).getCompany() + "\n");
                }
            } else {
                // internal visitors of these companies are shown with their department
                if ((entity.size() - 1) == i) {
                    if ("中国通用技术-新".equals(entity.get(i).getCompany()) ||
                            "集团总部".equals(entity.get(i).getCompany())) {
                        buffer.append(entity.get(i).getName() + "-" +
                                entity.get(i).getDepartment());
                    } else {
                        buffer.append(entity.get(i).getName() + "-" +
                                entity.get(i).getCompany());
                    }
                } else {
                    if ("中国通用技术-新".equals(entity.get(i).getCompany()) ||
                            "集团总部".equals(entity.get(i).getCompany())) {
                        buffer.append(entity.get(i).getName() + "-" +
                                entity.get(i).getDepartment() + "\n");
                    } else {
                        buffer.append(entity.get(i).getName() + "-" +
                                entity.get(i).getCompany() + "\n");
                    }

                }
            }
        }
        obsMetPersonnel.set(buffer.toString());
    }
}
