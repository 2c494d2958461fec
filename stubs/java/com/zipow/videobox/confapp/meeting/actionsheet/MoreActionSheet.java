// Stand-in for the video-conferencing SDK's app layer (com.zipow.videobox): not served, native, a service that commands other machines.
// Plain code, no media.
package com.zipow.videobox.confapp.meeting.actionsheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.zipow.videobox.InMeetingSettingsActivity;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.sdk.MeetingActivity;

/** The meeting screen's "more" menu: participants, start recording and the meeting settings. */
public class MoreActionSheet extends ZMDialogFragment {
    public final MenuAdapter mMenuAdapter = new MenuAdapter();
    private LinearLayout mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = requireContext();
        mMenuAdapter.items.clear();
        mMenuAdapter.add(label(c, "zm_btn_participants", "Participants"), MenuItem.ACTION_PARTICIPANTS);
        mMenuAdapter.add(label(c, "zm_record_btn_start_record", "Record"), MenuItem.ACTION_RECORD);
        mMenuAdapter.add(label(c, "zm_btn_settings", "Settings"), MenuItem.ACTION_SETTINGS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new LinearLayout(requireContext());
        mList.setOrientation(LinearLayout.VERTICAL);
        mMenuAdapter.onChanged = this::fill;
        fill();
        return mList;
    }

    private void fill() {
        if (mList == null) return;
        mList.removeAllViews();
        for (final MenuItem item : mMenuAdapter.items) {
            TextView tv = new TextView(requireContext());
            tv.setText(item.getLabel());
            tv.setPadding(40, 30, 40, 30);
            tv.setOnClickListener(v -> {
                if (getActivity() instanceof MeetingActivity) {
                    MeetingActivity a = (MeetingActivity) getActivity();
                    if (item.action == MenuItem.ACTION_PARTICIPANTS) a.showPList();
                    else if (item.action == MenuItem.ACTION_RECORD) a.startCloudRecord();
                    else a.startActivity(new Intent(a, InMeetingSettingsActivity.class));
                }
                dismissAllowingStateLoss();
            });
            mList.addView(tv);
        }
    }

    private static String label(Context c, String name, String fallback) {
        int id = c.getResources().getIdentifier(name, "string", c.getPackageName());
        return id == 0 ? fallback : c.getString(id);
    }

    public static class MenuAdapter {
        final List<MenuItem> items = new ArrayList<>();
        Runnable onChanged;

        void add(String label, int action) {
            items.add(new MenuItem(label, action));
        }

        public int getItemCount() {
            return items.size();
        }

        public MenuItem getItem(int position) {
            return items.get(position);
        }

        public void remove(int position) {
            items.remove(position);
            if (onChanged != null) onChanged.run();
        }
    }

    public static class MenuItem {
        static final int ACTION_PARTICIPANTS = 1;
        static final int ACTION_RECORD = 2;
        static final int ACTION_SETTINGS = 3;
        private final String label;
        final int action;

        MenuItem(String label, int action) {
            this.label = label;
            this.action = action;
        }

        public String getLabel() {
            return label;
        }
    }
}
