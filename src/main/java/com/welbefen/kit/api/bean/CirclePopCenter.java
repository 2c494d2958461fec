/*
 * Drop-down popup that lists the current identity's group categories and display groups, and
 * reports the user's pick through a Handler supplied by the host. The constructor binds the views
 * and wires the create, group-list and mask taps. init then reads the current user from
 * MXCacheManager and builds an "all" row, one row per category with its group children, and the
 * sorted display groups. It places them in a fixed-height scroll view or a plain layout depending
 * on the count. Taps update selectedGroup and selectedCategoryID and send what=0 for "all" or
 * what=1 with the GroupPO as obj, and showing or dismissing notifies the optional state listener.
 */
package com.welbefen.kit.api.bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.GroupActivity;
import com.welbefen.kit.internal.common.GroupMembersActivity;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserGroupCategory;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.contact.NewCircleActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CirclePopCenter extends PopupWindow {

    /**
     * Kept as an Activity rather than a plain Context because the member-icon taps call
     * startActivityForResult on it.
     */
    private Activity mContext = null;

    private LinearLayout all_group_scroll_layout = null;

    private ScrollView all_group_scroll = null;

    private LinearLayout all_groups_layout = null;

    private LinearLayout new_workcircle_btn = null;

    private LinearLayout all_my_attention;

    private View mask_area = null;

    private View view_divider = null;

    /**
     * Id of the category row last recorded by refreshPopLayout, or -1 for none; the "all" row and
     * display-group taps set it back to -1.
     */
    private int selectedCategoryID = -1;

    /**
     * Sent as the obj of the what=1 message; set to null when the "all" row is tapped.
     */
    private GroupPO selectedGroup = null;

    private Handler switchPopHandler;

    /**
     * Maps a category id to its inflated row so that refreshPopLayout can find the view to
     * restyle; filled by addCategorys.
     */
    private Map<Integer, View> catagoryMap = new HashMap<Integer, View>();

    private LayoutInflater mInflater = null;

    /**
     * Lookup from group id to GroupPO, fetched once in the constructor; ids not found here are
     * skipped when rows are built.
     */
    private HashMap<String, GroupPO> cachedGroups = null;

    private LinearLayout view_group_list;

    private LinearLayout circle_option_layout;

    public CirclePopCenter(Activity context, View contentView, int width, int height) {
        // The final true makes the window focusable, which setFocusable below repeats.
        super(contentView, width, height, true);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        cachedGroups = MXCacheManager.getInstance().cachedGroups();
        all_group_scroll = (ScrollView) contentView.findViewById(R.id.all_group_scroll);
        all_group_scroll_layout = (LinearLayout) contentView.findViewById(R.id.all_group_scroll_layout);
        all_groups_layout = (LinearLayout) contentView.findViewById(R.id.all_groups_layout);
        view_group_list = (LinearLayout) contentView.findViewById(R.id.view_group_list);
        new_workcircle_btn = (LinearLayout) contentView.findViewById(R.id.new_workcircle_btn);
        mask_area = contentView.findViewById(R.id.mask_area);
        view_divider = contentView.findViewById(R.id.view_divider);
        setFocusable(true);
        setOutsideTouchable(true);
        // With setOutsideTouchable, a non-null background is what lets PopupWindow react to
        // touches outside its bounds on older Android releases.
        setBackgroundDrawable(new BitmapDrawable());

        circle_option_layout = (LinearLayout) contentView.findViewById(R.id.circle_option_layout);

        new_workcircle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewCircleActivity.startNewCircleActivityForsult(mContext);
                // Closing after the launch goes through the overridden dismiss, so the state
                // listener receives onDismiss.
                dismiss();
            }
        });
        view_group_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GroupActivity.class);
                mContext.startActivity(intent);
                dismiss();
            }
        });
        // Tapping the mask closes the popup without sending any message to the handler.
        mask_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Sizes the scroll variant before the first init, so that it always has a bounded height.
        resetAllGroupHeight(context);
    }

    /**
     * Sets the scroll view to full width and to a fixed height taken from one of two dimens by
     * orientation. Only the scroll variant is sized; the plain layout used for six or fewer rows
     * keeps its own layout params.
     */
    public void resetAllGroupHeight(Context context) {
        ViewGroup.LayoutParams params = all_group_scroll.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (WindowUtils.isLandscape(context)) {
            params.height = context.getResources().getDimensionPixelSize(R.dimen.mx_circle_pop_center_horizontal);
        } else {
            params.height = context.getResources().getDimensionPixelSize(R.dimen.mx_circle_pop_center_vertical);
        }
        all_group_scroll.setLayoutParams(params);
    }

    /**
     * Must be set before any row can be tapped, because the tap handlers send to this handler
     * directly.
     */
    public void setswitchPopHandler(Handler switchPopHandler) {
        this.switchPopHandler = switchPopHandler;
    }

    /**
     * Restyles category rows when the chosen category changes, and returns at once when id equals
     * the current one. Otherwise it puts the previous row back to a white background with the down
     * arrow. For -1 every category row is whitened and selectedCategoryID is left unchanged, so
     * callers reset it themselves afterwards. For any other id, the id is recorded and that row's
     * name gets the down-arrow drawable.
     */
    private void refreshPopLayout(int id) {
        if (selectedCategoryID == id) {
            return;
        }
        if (selectedCategoryID != -1) {
            View view = catagoryMap.get(selectedCategoryID);
            view.setBackgroundColor(mContext.getResources().getColor(R.color.mx_white));
            TextView groups_category_name = (TextView) view.findViewById(R.id.groups_category_name);
            groups_category_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mx_mm_submenu_down, 0);
        }
        if (id == -1) {
            Collection<View> catagoryViews = catagoryMap.values();
            for (View view : catagoryViews) {
                view.setBackgroundColor(mContext.getResources().getColor(R.color.mx_white));
            }
        } else {
            selectedCategoryID = id;
            View view = catagoryMap.get(selectedCategoryID);
            TextView groups_category_name = (TextView) view.findViewById(R.id.groups_category_name);
            groups_category_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mx_mm_submenu_down, 0);
        }
    }

    /**
     * Rebuilds the popup contents from the current user's identity, and does nothing when no user
     * or identity is cached.
     */
    public void init() {
        UserAccount cu = MXCacheManager.getInstance().getCurrentUser();
        if (cu == null || cu.getCurrentIdentity() == null) {
            return;
        }
        UserIdentity current_ui = cu.getCurrentIdentity();
        List<UserGroupCategory> cats = current_ui.getDisplayGroupCategories();
        List<String> dgs = current_ui.getDisplayGroups();
        // The count used to pick a layout is joined groups plus categories, not the display-group
        // list; for example, 4 joined groups and 3 categories give 7, which picks the scroll view.
        int dgsSize = current_ui.getJoined_groups().size();

        if (cats != null && !cats.isEmpty()) {
            dgsSize += cats.size();
        }
        int initSelectCatID = -1;
        // Six or fewer go into the plain layout and more into the fixed-height scroll view; only
        // the chosen container is cleared and filled, and the other is hidden.
        if (dgsSize <= 6) {
            all_group_scroll.setVisibility(View.GONE);
            all_groups_layout.setVisibility(View.VISIBLE);
            all_groups_layout.removeAllViews();
            // A fresh "all" row is inflated on each call, so it has no parent when it is added.
            createAllMyAttention();
            all_groups_layout.addView(all_my_attention);
            initSelectCatID = addCategorys(cats, all_groups_layout);
            addDisplayGroups(dgs, all_groups_layout);
        } else {
            all_group_scroll.setVisibility(View.VISIBLE);
            all_groups_layout.setVisibility(View.GONE);
            all_group_scroll_layout.removeAllViews();
            createAllMyAttention();
            all_group_scroll_layout.addView(all_my_attention);
            initSelectCatID = addCategorys(cats, all_group_scroll_layout);
            addDisplayGroups(dgs, all_group_scroll_layout);
        }
        // With no groups or categories nothing follows the "all" row, so its divider is hidden.
        if (dgsSize == 0) {
            View group_divider = all_my_attention.findViewById(R.id.group_divider);
            group_divider.setVisibility(View.GONE);
        }

        // Preselects the first category that has groups; initSelectCatID is -1 when none does, and
        // refreshPopLayout treats -1 as clearing.
        if (!catagoryMap.isEmpty()) {
            refreshPopLayout(initSelectCatID);
        }
    }

    private void sendGroupSelectResult() {
        // Uses what=1 with the chosen GroupPO as obj, whereas the "all" row sends an empty what=0.
        Message message = this.switchPopHandler.obtainMessage(1, selectedGroup);
        this.switchPopHandler.sendMessage(message);
    }

    /**
     * The one-argument showAsDropDown reaches the four-argument override below through the
     * framework's overload chain, so opening the popup this way notifies onOpen.
     */
    public void show(View anchor) {
        this.showAsDropDown(anchor);
    }

    /**
     * Builds the "all" row from the group-item layout, with its member icon hidden.
     */
    private void createAllMyAttention() {
        all_my_attention = (LinearLayout) mInflater.inflate(R.layout.mx_pop_work_circle_group_item, null);
        View member_icon = all_my_attention.findViewById(R.id.member_icon);
        member_icon.setVisibility(View.GONE);
        TextView name = (TextView) all_my_attention.findViewById(R.id.name);
        name.setText(R.string.mx_work_circle_group_all);
        all_my_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the chosen group and restyles the categories before setting
                // selectedCategoryID to -1; in the reverse order refreshPopLayout(-1) would return
                // early and leave the old row styled.
                selectedGroup = null;
                refreshPopLayout(-1);
                selectedCategoryID = -1;
                switchPopHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Adds one row per category to layout and records each row in catagoryMap. A category with a
     * non-empty groups list gets the down arrow and a child row for each id found in cachedGroups.
     * The first such category's id is returned, or -1 when none has groups or cats is null or
     * empty.
     */
    private int addCategorys(List<UserGroupCategory> cats, LinearLayout layout) {
        int selectCategoryID = -1;
        if (cats != null && !cats.isEmpty()) {
            for (int i = 0; i < cats.size(); i++) {
                final UserGroupCategory category = cats.get(i);
                View v = mInflater.inflate(R.layout.mx_pop_work_circle_category_item, null);
                catagoryMap.put(category.getId(), v);
                TextView groups_category_name = (TextView) v.findViewById(R.id.groups_category_name);
                groups_category_name.setText(category.getName());
                List<String> groups = category.getGroups();
                if (groups != null && !groups.isEmpty()) {
                    groups_category_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mx_mm_submenu_down, 0);
                    if (selectCategoryID == -1) {
                        selectCategoryID = category.getId();
                    }
                    LinearLayout catagory_groups_layout = (LinearLayout) v.findViewById(R.id.catagory_groups_layout);
                    catagory_groups_layout.removeAllViews();
                    for (int j = 0; j < groups.size(); j++) {
                        final GroupPO group = cachedGroups.get(groups.get(j));
                        if (group == null) {
                            continue;
                        }
                        View item = mInflater.inflate(R.layout.mx_pop_work_circle_category_group_item, null);
                        final boolean isPublic = group.isPublic_group();
                        TextView name = (TextView) item.findViewById(R.id.name);
                        name.setText(group.getName());
                        item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A child tap sends the group but leaves the category state as it
                                // is.
                                selectedGroup = group;
                                sendGroupSelectResult();
                            }
                        });
                        ImageView member_icon = (ImageView) item.findViewById(R.id.member_icon);
                        // Main groups show no member icon. For other groups the icon opens
                        // GroupMembersActivity on the host activity for a result, with request
                        // code 10002, and then closes the popup.
                        if (group.isMain()) {
                            member_icon.setVisibility(View.GONE);
                        } else {
                            member_icon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, GroupMembersActivity.class);
                                    intent.putExtra("group_id", group.getId());
                                    intent.putExtra("group_name", group.getName());
                                    intent.putExtra("is_public", isPublic);
                                    mContext.startActivityForResult(intent, 10002);
                                    dismiss();
                                }
                            });
                        }
                        // The divider is hidden on the item at the list's last index, so the final
                        // child has no trailing line.
                        if (j == groups.size() - 1) {
                            View group_divider = item.findViewById(R.id.group_divider);
                            group_divider.setVisibility(View.GONE);
                        }
                        catagory_groups_layout.addView(item);
                    }
                }
                layout.addView(v);
            }
        }
        return selectCategoryID;
    }

    /**
     * Resolves display-group ids through cachedGroups, drops ids that are not cached, sorts the
     * rest by GroupPO's natural ordering and appends one row for each to layout.
     */
    private void addDisplayGroups(List<String> groups, LinearLayout layout) {
        if (groups != null && !groups.isEmpty()) {
            final List<GroupPO> dgs = new ArrayList<GroupPO>();
            for (int i = 0; i < groups.size(); i++) {
                GroupPO group = cachedGroups.get(groups.get(i));
                if (group != null) {
                    dgs.add(group);
                }
            }
            if (!dgs.isEmpty()) {
                Collections.sort(dgs);
                for (int i = 0; i < dgs.size(); i++) {
                    final GroupPO group = dgs.get(i);
                    final boolean isPublic = group.isPublic_group();
                    View item = mInflater.inflate(R.layout.mx_pop_work_circle_group_item, null);
                    TextView name = (TextView) item.findViewById(R.id.name);
                    name.setText(group.getName());
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same order as the "all" row: clear the category styling while
                            // selectedCategoryID still names the old row, then reset it.
                            refreshPopLayout(-1);
                            selectedCategoryID = -1;
                            selectedGroup = group;
                            sendGroupSelectResult();
                        }
                    });
                    ImageView member_icon = (ImageView) item.findViewById(R.id.member_icon);
                    if (group.isMain()) {
                        member_icon.setVisibility(View.GONE);
                    } else {
                        member_icon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, GroupMembersActivity.class);
                                intent.putExtra("group_id", group.getId());
                                intent.putExtra("group_name", group.getName());
                                intent.putExtra("is_public", isPublic);
                                mContext.startActivityForResult(intent, 10002);
                                dismiss();
                            }
                        });
                    }
                    // After sorting, the last row loses its divider.
                    if (i == dgs.size() - 1) {
                        View group_divider = item.findViewById(R.id.group_divider);
                        group_divider.setVisibility(View.GONE);
                    }
                    layout.addView(item);
                }
            }
        }
    }

    /**
     * Shows or hides the option layout only; the rows are left untouched.
     */
    public void handleGroupOptionBtn(boolean enable) {
        circle_option_layout.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void handleCreateCicleBtn(boolean enable) {
        // The create button and its divider are toggled together.
        new_workcircle_btn.setVisibility(enable ? View.VISIBLE : View.GONE);
        view_divider.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // The window is shown first and the listener is told afterwards; with no listener set,
        // nothing is notified.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onOpen();
        }
    }

    @Override
    public void dismiss() {
        // Each dismiss call in this class, including those made after launching activities, passes
        // here and notifies onDismiss after the window closes.
        super.dismiss();
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onDismiss();
        }
    }

    private OnStateChangedListener mOnStateChangedListener;

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        mOnStateChangedListener = onStateChangedListener;
    }

    /**
     * Optional callback pair set through setOnStateChangedListener; show and dismiss work the same
     * way without it.
     */
    public interface OnStateChangedListener {
        void onDismiss();

        void onOpen();
    }

}
