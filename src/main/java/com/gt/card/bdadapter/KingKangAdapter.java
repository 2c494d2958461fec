/*
 * Binding adapter that fills a paged TransformersLayout grid with CardItemEntity icons and opens
 * the app for a tapped icon. When DynamicConfig.DYNAMIC_CARD_JINKANG is on, the list is first
 * filtered against the current identity's app list from AppCenterController; otherwise it is
 * loaded as given. The number of rows is derived from the item count and the span count. The grid
 * is then configured and given a click listener. Finally the list is loaded with holders that
 * render each cell through GridViewOneTypeAdapter, in the style that was passed in.
 */
package com.gt.card.bdadapter;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.card.R;
import com.gt.card.adapter.GridViewOneTypeAdapter;
import com.gt.card.entites.CardItemEntity;
import com.gt.card.event.CardItemClickActionAdapter;
import com.gt.card.ui.transformerslayout.TransformersLayout;
import com.gt.card.ui.transformerslayout.TransformersOptions;
import com.gt.card.ui.transformerslayout.holder.Holder;
import com.gt.card.ui.transformerslayout.holder.TransformersHolderCreator;
import com.gt.card.ui.transformerslayout.listener.OnTransformersItemClickListener;
import com.gt.utils.DynamicConfig;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格和金刚位的项目布局
 */
public class KingKangAdapter {

    /**
     * Attributes map to parameters in order: gridData is the list, space supplies the span count
     * (type), and style picks the cell layout. Because requireAll is false, an absent int
     * attribute arrives as 0.
     */
    @BindingAdapter(value = {"gridData", "space", "style"}, requireAll = false)
    public static void bindingKingKang(TransformersLayout<CardItemEntity> layout,
                                       ObservableField<List<CardItemEntity>> space, int type, int style) {
        // Nothing happens unless the observable holds a non-empty list. Any exception inside the
        // block is caught and the method ends without rethrowing.
        try {
            if (null != space && null != space.get() && !(space.get().size() == 0)) {
                List<CardItemEntity> datas = new ArrayList<>();
                if (DynamicConfig.DYNAMIC_CARD_JINKANG) {
                    for (int i = 0; i < space.get().size(); i++) {
                        CardItemEntity item = space.get().get(i);
                        UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                        // With no current user, or a user with no identity, the method returns at
                        // once, before options or data are given to the layout.
                        if (null == userAccount || null == userAccount.getCurrentIdentity()) {
                            return;
                        }
                        int ent_id = userAccount.getCurrentIdentity().getId();
                        List<AppInfo> appInfos = AppCenterController.getInstance().loadAppList(APP.INSTANCE, ent_id);
                        // An empty app list drops the item. An item whose params is not a
                        // JSONObject is kept.
                        if (appInfos.size() > 0) {
                            if (!(item.params instanceof JSONObject)) {
                                datas.add(item);
                            } else {
                                // Only a JSONObject params reaches here; any other params keeps
                                // the item.
                                JSONObject params = (JSONObject) item.params;
                                // Only appGray equal to 1 triggers the app check. A missing key, a
                                // null value or any other number keeps the item.
                                if (params.containsKey("appGray")) {
                                    Integer appGray = params.getInteger("appGray");
                                    if (appGray != null && appGray == 1) {
                                        if (params.containsKey("appid")) {
                                            String app_id = params.getString("appid");
                                            // A gray item is kept only if its appid starts with
                                            // "#" and, with every "#" removed, matches a
                                            // non-hidden app. It is added once for each such
                                            // match. Without an appid, or without the leading "#",
                                            // it is dropped.
                                            if (app_id.startsWith("#")) {
                                                app_id = app_id.replace("#", "");
                                                for (int j = 0; j < appInfos.size(); j++) {
                                                    AppInfo appInfo = appInfos.get(j);
                                                    if (app_id.equals(appInfo.getApp_id())) {
                                                        if (!appInfo.isHidden()) {
                                                            datas.add(item);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        datas.add(item);
                                    }
                                } else {
                                    datas.add(item);
                                }
                            }
                        }
                    }
                }
                // Rows come from the size of the bound list, not the filtered one. For example, 9
                // items with a span count of 4 give ceil(2.25) = 3, which is capped to 2 below; 3
                // items with a span of 4 give 1 row.
                double i = space.get().size();
                double v = type;
                double v1 = Math.ceil(i / v);
                if (v1 == 0) {
                    v1 = 1;
                } else {
                    v1 = Math.ceil(space.get().size() / v);
                }
                int row = (int) v1;
                if (row > 2) {
                    row = 2;
                }
                // Paging mode is used with at most two lines; the options are applied before any
                // data is loaded.
                TransformersOptions options = new TransformersOptions.Builder().lines(row).spanCount(type).pagingMode(true).build();
                // load then receives the filtered list when the dynamic flag is on, and otherwise
                // the bound list itself.
                layout.apply(options).addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // A tap passes the item at that position in the layout's data list,
                        // together with the action "openApp".
                        CardItemClickActionAdapter.cardItemOnClick(layout, null, "openApp", layout.getDataList().get(position));
                    }
                }).load(DynamicConfig.DYNAMIC_CARD_JINKANG ? datas : space.get(), new TransformersHolderCreator<CardItemEntity>() {
                    @Override
                    public Holder<CardItemEntity> createHolder(View itemView) {
                        return new GridViewOneTypeAdapter(itemView, style, type);
                    }

                    @Override
                    public int getLayoutId() {
                        // Style 1 uses the first cell layout. Any other value, including a missing
                        // style (0), uses the second.
                        if (style == 1) {
                            return R.layout.card_grid_view_item_one_style_layout;
                        }
                        return R.layout.card_grid_view_item_two_style_layout;
                    }
                });


            }
        } catch (Exception e) {
        }
    }

}
