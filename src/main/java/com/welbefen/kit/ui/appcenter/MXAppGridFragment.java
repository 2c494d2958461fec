/*
 * Fragment that shows a list of apps in a two-column DynamicGridView. newInstance stores the list
 * in the arguments under "allGroupApps", and onCreateView reads it back as AppInfo items. An empty
 * list shows the empty-data text; otherwise the list feeds a MXAppGridAdapter. A tap on a cell
 * opens MXAppDetailActivity for that item.
 */
package com.welbefen.kit.ui.appcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;
import com.welbefen.kit.internal.third.grid.DynamicGridView;

import java.io.Serializable;
import java.util.List;

/**
 * 应用宫格
 */
public class MXAppGridFragment extends Fragment {


    /**
     * Used for both the adapter and the grid so the two agree on the column count.
     */
    private static int COLUMN_NUM = 2;

    private DynamicGridView mDynamicGridView;
    private MXAppGridAdapter appStoreAdapter;


    public static MXAppGridFragment newInstance(List<GroupApp> gridAppInfos) {
        MXAppGridFragment fragment = new MXAppGridFragment();
        Bundle args = new Bundle();
        // The list must be Serializable at runtime for this cast to succeed.
        args.putSerializable("allGroupApps", (Serializable) gridAppInfos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mx_fragment_app_grid, container, false);
        mDynamicGridView = (DynamicGridView) root.findViewById(R.id.grid_view);
        TextView tv_app_store_empty_data =
                (TextView) root.findViewById(R.id.tv_app_store_empty_data);


        final List<AppInfo> groupApps = (List<AppInfo>) getArguments().getSerializable("allGroupApps");

        // Only a non-null empty list shows the empty text; a null list still reaches the adapter
        // branch.
        if (null != groupApps && groupApps.size() == 0) {
            final TextView emptyTextView = tv_app_store_empty_data;
            emptyTextView.setVisibility(View.VISIBLE);
            return root;
        } else {
            appStoreAdapter = new MXAppGridAdapter(getContext(), groupApps, COLUMN_NUM);
            mDynamicGridView.setNumColumns(COLUMN_NUM);
            mDynamicGridView.setAdapter(appStoreAdapter);

            mDynamicGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    AppInfo app = null;
                    // Positions past the end of the list, which the grid may report, are ignored
                    // and open nothing.
                    if (position < groupApps.size()) {
                        app = groupApps.get(position);
                    }

                    if (app != null) {
                        MXAppDetailActivity.start(getActivity(), app);
                    }
                }
            });
        }


        return root;
    }
}
