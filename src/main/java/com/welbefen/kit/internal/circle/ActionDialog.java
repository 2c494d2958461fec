/*
 * Lets the current user answer an activity invitation with yes, no or maybe, and shows who gave
 * each answer. onCreate reads the message's activity attachment. It hides the answer buttons once
 * the confirm deadline has passed and disables the button for the user's existing answer. It also
 * builds three collapsible avatar grids, one per answer. setStatus sends the chosen answer through
 * WBMessageService. On success it moves the user's id into the matching id list, passes the
 * message to the MessageChangeListener and dismisses the dialog. The three response attributes are
 * captured in onCreate, so setStatus does nothing while any of them is null.
 */
package com.welbefen.kit.internal.circle;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.ActivityAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.ActivityResponsePO;
import com.welbefen.kit.internal.common.bean.circle.MessageAttributePO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.List;

public class ActionDialog extends Dialog {

    private Context mContext;

    private TextView dialogTitle;
    /**
     * Answer buttons; the one matching the user's current answer is disabled and loses its
     * listener in onCreate.
     */
    private Button yes, no, uncertainty;

    /**
     * Arrow buttons of the three member galleries, kept here so that expanding one gallery can
     * reset every arrow.
     */
    private Button memberListStatus1, memberListStatus2, memberListStatus3;

    /**
     * Member lists of the three galleries, kept so that expanding one can collapse all the others.
     */
    private ScrollView memberList1, memberList2, memberList3;

    private View viewJoinMember, viewUnjoinMember, viewUncertaintyMember;

    private View radioOption;

    private WBMessageService messageService;
    /**
     * The current identity's id, compared as a string against the response id lists; it stays 0
     * when there is no current identity.
     */
    private int userId;

    private MessageChangeListener changeListener;

    /**
     * Response attributes from the activity attachment; after a successful answer, the lists
     * returned by their getIds are edited in place before the message is passed to the listener.
     */
    private MessageAttributePO yesAttr;

    private MessageAttributePO noAttr;

    private MessageAttributePO maybeAttr;
    MessagePO message;

    /**
     * defStyle is passed to Dialog as its theme; the message must carry an activity attachment
     * with a confirm end time and responses, because onCreate reads both without null checks.
     */
    public ActionDialog(Context context, MessageChangeListener changeListener, MessagePO message,
                        int defStyle) {
        super(context, defStyle);

        mContext = context;
        this.changeListener = changeListener;
        this.message = message;
        messageService = new WBMessageService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_action_dialog);

        // All views come from mx_action_dialog. Each gallery include contains its own member_list
        // and member_list_status_icon, so those are looked up inside each gallery view.
        dialogTitle = (TextView) findViewById(R.id.dialog_title);
        radioOption = findViewById(R.id.radio_option);
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        uncertainty = (Button) findViewById(R.id.uncertainty);

        viewJoinMember = findViewById(R.id.gallery_join_member);
        viewUnjoinMember = findViewById(R.id.gallery_unjoin_member);
        viewUncertaintyMember = findViewById(R.id.gallery_uncertainty_member);

        memberList1 = (ScrollView) viewJoinMember.findViewById(R.id.member_list);
        memberList2 = (ScrollView) viewUnjoinMember.findViewById(R.id.member_list);
        memberList3 = (ScrollView) viewUncertaintyMember.findViewById(R.id.member_list);

        memberListStatus1 = (Button) viewJoinMember.findViewById(R.id.member_list_status_icon);
        memberListStatus2 = (Button) viewUnjoinMember.findViewById(R.id.member_list_status_icon);
        memberListStatus3 = (Button) viewUncertaintyMember.findViewById(R.id.member_list_status_icon);

        ImageView statusDivider = (ImageView) findViewById(R.id.member_status_list_divider);

        // The divider between the member galleries is always hidden in this dialog.
        statusDivider.setVisibility(View.INVISIBLE);
        ActivityAttachmentPO activityAttach = message.getMessageItemPO().getActivityVO();

        String timeStr = activityAttach.getConfirm_end_time(mContext);

        // The deadline string is ISO 8601; it is reformatted as "yyyy-M-d HH:mm:ss" and then
        // turned into epoch milliseconds to compare with the current time.
        long time = SystemDateUtils.fromDateStringToLong(SystemDateUtils.iso8601ToCustomerDate(timeStr, "yyyy-M-d HH:mm:ss"));

        // Past the confirm deadline the answer options are hidden
        if (System.currentTimeMillis() > time) {
            radioOption.setVisibility(View.GONE);
            dialogTitle.setText(mContext.getResources().getString(R.string.mx_r_u_sure_join_expired));
        } else {
            radioOption.setVisibility(View.VISIBLE);
            dialogTitle.setText(mContext.getResources().getString(R.string.mx_r_u_sure_join));
        }

        ActivityResponsePO activityResponse = activityAttach.getResponses();

        yesAttr = activityResponse.getYes();
        noAttr = activityResponse.getNo();
        maybeAttr = activityResponse.getMaybe();

        UserAccount account = MXCacheManager.getInstance().getCurrentUser();

        // Without a current identity the dialog returns early, so no button gets a listener and no
        // gallery is built.
        if (account == null || account.getCurrentIdentity() == null) {
            return;
        }

        userId = account.getCurrentIdentity().getId();
        // Reads the same id a second time, straight from the cache.
        userId = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();

        // Each of the three listeners only calls setStatus with its own answer.
        View.OnClickListener joinListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                setStatus(ActivityStatus.JOIN);
            }
        };

        View.OnClickListener unjoinListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                setStatus(ActivityStatus.UNJOIN);
            }
        };

        View.OnClickListener uncertaintyListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                setStatus(ActivityStatus.UNCERTAINTY);
            }
        };

        yes.setOnClickListener(joinListener);
        no.setOnClickListener(unjoinListener);
        uncertainty.setOnClickListener(uncertaintyListener);

        // Runs only when all three response lists exist. The yes, no and maybe lists are checked
        // in that order, and the first one holding the user's id decides which button is disabled
        // and unhooked, so choosing the same answer again sends no request. Both SDK branches set
        // the same enabled states.
        if (yesAttr != null && noAttr != null && maybeAttr != null) {
            if (yesAttr.getIds().contains(String.valueOf(userId))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    yes.setEnabled(false);
                    no.setEnabled(true);
                    uncertainty.setEnabled(true);
                } else {
                    yes.setEnabled(false);
                    no.setEnabled(true);
                    uncertainty.setEnabled(true);
                }
                yes.setOnClickListener(null);
            } else if (noAttr.getIds().contains(String.valueOf(userId))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    yes.setEnabled(true);
                    no.setEnabled(false);
                    uncertainty.setEnabled(true);
                } else {
                    yes.setEnabled(true);
                    no.setEnabled(false);
                    uncertainty.setEnabled(true);
                }

                no.setOnClickListener(null);
            } else if (maybeAttr.getIds().contains(String.valueOf(userId))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    yes.setEnabled(true);
                    no.setEnabled(true);
                    uncertainty.setEnabled(false);
                } else {
                    yes.setEnabled(true);
                    no.setEnabled(true);
                    uncertainty.setEnabled(false);
                }

                uncertainty.setOnClickListener(null);
            }
            // Only the first non-empty member list starts expanded
            boolean listShowing = false;

            // Example: yes has no ids, no has 2 and maybe has 3, so only the no list opens; the
            // yes and maybe lists start collapsed.
            if (yesAttr.getIds() != null && yesAttr.getIds().size() > 0) {
                initGallery(viewJoinMember, ActivityStatus.JOIN, yesAttr.getIds(), true);
                listShowing = true;
            } else {
                initGallery(viewJoinMember, ActivityStatus.JOIN, yesAttr.getIds(), false);
            }

            if (!listShowing && noAttr.getIds() != null && noAttr.getIds().size() > 0) {
                initGallery(viewUnjoinMember, ActivityStatus.UNJOIN, noAttr.getIds(), true);
                listShowing = true;
            } else {
                initGallery(viewUnjoinMember, ActivityStatus.UNJOIN, noAttr.getIds(), false);
            }

            if (!listShowing && maybeAttr.getIds() != null && maybeAttr.getIds().size() > 0) {
                initGallery(viewUncertaintyMember, ActivityStatus.UNCERTAINTY, maybeAttr.getIds(), true);
            } else {
                initGallery(viewUncertaintyMember, ActivityStatus.UNCERTAINTY, maybeAttr.getIds(), false);
            }
        }
    }

    /**
     * Sends status.status, which is "yes", "no" or "maybe", to the activity's api_url. The
     * callback gets a progress title and a progress message from resources.
     */
    public void setStatus(final ActivityStatus status) {
        if (yesAttr == null || noAttr == null || maybeAttr == null)
            return;

        messageService.confirmActivityMessage(message.getMessageItemPO().getActivityVO().getApi_url(), status.status, new WBViewCallBack(mContext, false, mContext.getResources().getString(R.string.mx_warning_dialog_title), mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)) {

            @Override
            public void success(Object obj) {
                super.success(obj);

                // Checked again because the callback runs later than the request was sent.
                if (yesAttr == null || noAttr == null || maybeAttr == null)
                    return;

                String id = String.valueOf(userId);

                // Example: user 5 is in the no list and picks JOIN, so "5" is added to yes and
                // removed from no and maybe. If the id is already in the target list, no list
                // changes.
                switch (status) {
                    case JOIN:
                        if (!yesAttr.getIds().contains(id)) {
                            yesAttr.getIds().add(id);
                            noAttr.getIds().remove(id);
                            maybeAttr.getIds().remove(id);
                        }
                        break;
                    case UNJOIN:
                        if (!noAttr.getIds().contains(id)) {
                            noAttr.getIds().add(id);
                            yesAttr.getIds().remove(id);
                            maybeAttr.getIds().remove(id);
                        }
                        break;
                    case UNCERTAINTY:
                        if (!maybeAttr.getIds().contains(id)) {
                            maybeAttr.getIds().add(id);
                            yesAttr.getIds().remove(id);
                            noAttr.getIds().remove(id);
                        }
                        break;
                }
                // The listener is told only on success; on failure the lists stay as they were and
                // the dialog still closes.
                changeListener.messageDataChange(message);
                dismiss();
            }

            @Override
            public void failure(MXError error) {
                super.failure(error);
                dismiss();
            }

        });
    }

    /**
     * stringId is the format string for a gallery header, which takes the member count; status is
     * the value sent to the server.
     */
    enum ActivityStatus {
        JOIN(R.string.mx_join_count, "yes"),
        UNJOIN(R.string.mx_unjoin_count, "no"),
        UNCERTAINTY(R.string.mx_uncertainty_count, "maybe");

        String status;
        int stringId;

        private ActivityStatus(int stringId, String status) {
            this.status = status;
            this.stringId = stringId;
        }
    }

    /**
     * Fills one gallery. The header shows the formatted count, the grid gets an avatar adapter
     * over the ids, and the member list starts open or closed according to listVisible. When there
     * are no ids, the header gets no click listener and the gallery cannot be expanded.
     */
    private void initGallery(final View layout, ActivityStatus status, List<String> statusMemberIds,
                             boolean listVisible) {
        String text = String.format(
                mContext.getResources().getString(status.stringId), statusMemberIds.size());
        TextView statusText = (TextView) layout.findViewById(R.id.member_status);
        RelativeLayout statusLayout = (RelativeLayout) layout.findViewById(R.id.member_status_container);
        GridView gridView = (GridView) layout.findViewById(R.id.member_head);
        final ScrollView memberList = (ScrollView) layout.findViewById(R.id.member_list);

        MyAdapter adapter = new MyAdapter(mContext);
        adapter.setIds(statusMemberIds);
        gridView.setAdapter(adapter);

        if (listVisible) {
            memberList.setVisibility(View.VISIBLE);
        } else {
            memberList.setVisibility(View.GONE);
        }
        statusText.setText(text);

        if (statusMemberIds == null || statusMemberIds.isEmpty()) {
            return;
        }

        statusLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Button memberListStatus = (Button) layout.findViewById(R.id.member_list_status_icon);
                // Opening this list closes all three lists and turns every arrow down, then turns
                // this arrow up and shows this list, so at most one list is open at a time.
                // Tapping an open list only closes that list.
                if (!(memberList.getVisibility() == View.VISIBLE)) {
                    memberList1.setVisibility(View.GONE);
                    memberList2.setVisibility(View.GONE);
                    memberList3.setVisibility(View.GONE);

                    memberListStatus1.setBackgroundDrawable(mContext.getResources().getDrawable(
                            R.drawable.mx_arrow_down_black));
                    memberListStatus2.setBackgroundDrawable(mContext.getResources().getDrawable(
                            R.drawable.mx_arrow_down_black));
                    memberListStatus3.setBackgroundDrawable(mContext.getResources().getDrawable(
                            R.drawable.mx_arrow_down_black));

                    memberListStatus.setBackgroundDrawable(mContext.getResources().getDrawable(
                            R.drawable.mx_arrow_up_black));
                    memberList.setVisibility(View.VISIBLE);
                } else {
                    memberListStatus.setBackgroundDrawable(mContext.getResources().getDrawable(
                            R.drawable.mx_arrow_down_black));
                    memberList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Grid adapter of member avatars; getItem and getItemId both return the position, and ids must
     * be set before the grid asks for its count.
     */
    class MyAdapter extends BaseAdapter {

        private List<String> ids;

        public void setIds(List<String> ids) {
            this.ids = ids;
        }

        private Context context;

        MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return ids.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // A new row view is inflated only when no convertView is passed in; content is bound
            // every time.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.mx_action_join_avatar, null);
            }
            final ImageView avatar = (ImageView) view.findViewById(R.id.avatar);
            final TextView textView = (TextView) view.findViewById(R.id.avatar_name);
            // The default icon is set on every bind, so a reused view never shows the previous
            // member's avatar while the new one loads.
            avatar.setImageResource(R.drawable.mx_default_icon_attach);

            String userId = ids.get(position);
            final CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(context, userId);
            // For an id that is not in the person cache, the name is blanked and the click
            // listener cleared, so a reused view keeps no earlier person's action.
            if (person == null) {
                textView.setText("");
                avatar.setOnClickListener(null);
                return view;
            }

            WBSysUtils.initHead(person.getAvatar_url(), avatar);

            avatar.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Closes the dialog before opening the tapped member's person info.
                    ActionDialog.this.dismiss();
                    WBSysUtils.viewPersonInfo(context, person.getPersonID());
                }
            });
            textView.setText(person.getName());
            return view;
        }
    }
}
