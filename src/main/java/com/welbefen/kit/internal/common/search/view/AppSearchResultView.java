/*
 * Builds one app row in the search result list from an AppSearchResult: it inflates the item
 * layout, fills icon, title and content, shows an add or remove button from the app's common-use
 * flag, and attaches a download progress label. The button click calls AppCenterService to add or
 * remove the app on the server and, on success, mirrors the change in the local database, the
 * AppInfo flag and the button. The row click launches the app through AppCenterLaunchUtils unless
 * it is installing, already loading, or showing percentage progress. Each built row is appended to
 * the inherited search_result_container.
 */
package com.welbefen.kit.internal.common.search.view;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.search.bean.AppSearchResult;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.appcenter.internal.AppCenterDownloadManager;
import com.welbefen.kit.ui.appcenter.internal.AppcenterLaunchHelper;
import com.welbefen.kit.ui.widget.MXButton;
import com.welbefen.kit.utils.AppCenterLaunchUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索应用结果显示界面
 */
public class AppSearchResultView extends SearchResultView
{

    public AppSearchResultView(Context context)
    {
        super(context);
    }

    public AppSearchResultView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void generateSearchData(final CommonSearchResult result)
    {
        // Only AppSearchResult instances produce a row; any other result leaves the container
        // unchanged.
        if (result instanceof AppSearchResult)
        {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated with a null parent, so the root's layout_* attributes are ignored and
            // addView later gives it default layout params.
            View appView = inflater.inflate(R.layout.mx_app_search_item_layout, null);
            ImageView appIcon = (ImageView) appView.findViewById(R.id.mx_app_icon);
            TextView appName = (TextView) appView.findViewById(R.id.mx_app_name);
            TextView appPosition = (TextView) appView.findViewById(R.id.mx_app_position);
            final MXButton appHandleBtn = (MXButton) appView.findViewById(R.id.mx_handle_app_btn);
            final TextView appProgress = (TextView) appView.findViewById(R.id.app_upgrade_progress);

            // A null or empty avatar URL falls back to the placeholder; otherwise the URL goes
            // through ImageUtil.inspectUrl before being parsed and loaded as a round image with
            // the same placeholder.
            if (result.getAvatarUrl() != null && !"".equals(result.getAvatarUrl()))
            {
                ImageEngine.loadRoundImageUrl(appIcon, Uri.parse(ImageUtil.inspectUrl(result.getAvatarUrl())), R.mipmap.icon_titlebar_photo);
            }
            else
            {
                appIcon.setImageResource(R.mipmap.icon_titlebar_photo);
            }

            if (!TextUtils.isEmpty(result.getTitle()))
            {
                // The title is parsed as HTML so markup inside it is shown styled; an empty title
                // leaves the layout's default text in place.
                appName.setText(Html.fromHtml(result.getTitle()));
            }

            appPosition.setText(result.getContent());

            final AppSearchResult app = (AppSearchResult) result;
            // "Y" marks the app as in common use: the button is selected and offers removal. Any
            // other value, including null, shows the unselected add state.
            if (TextUtils.equals("Y", app.getAppInfo().getCommonUse()))
            {
                appHandleBtn.setSelected(true);
                appHandleBtn.setText(R.string.mx_app_search_item_handle_app_delete);
            }
            else
            {
                appHandleBtn.setSelected(false);
                appHandleBtn.setText(R.string.mx_app_search_item_handle_app_add);
            }

            // The progress TextView is registered with the download manager under the app id, so
            // the manager can update it. Its initial visibility follows whether that app is
            // downloading right now.
            AppCenterDownloadManager.getInstance().addProgressView(app.getAppInfo().getApp_id(), appProgress);
            if (AppCenterDownloadManager.getInstance().appIsDownloading(app.getAppInfo().getApp_id()))
            {
                appProgress.setVisibility(View.VISIBLE);
            }
            else
            {
                appProgress.setVisibility(View.GONE);
            }

            appHandleBtn.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(final View v)
                {
                    // The flag is read at click time, not bind time, because the success callbacks
                    // below flip it. The next click therefore takes the opposite branch.
                    final AppInfo appInfo = app.getAppInfo();
                    AppCenterService service = new AppCenterService();
                    if (TextUtils.equals("Y", appInfo.getCommonUse()))
                    {
                        final Context context = mContext;
                        service.deleteApp(appInfo.getApp_id(), new WBViewCallBack(mContext)
                        {
                            @Override
                            public void success(Object obj)
                            {
                                // The base callback's handling runs first. If there is no current
                                // user or identity, the server-side removal has happened but the
                                // local row, the flag and the button stay unchanged.
                                super.success(obj);
                                UserAccount account = MXCacheManager.getInstance().getCurrentUser();
                                if (account == null || account.getCurrentIdentity() == null)
                                {
                                    return;
                                }

                                // The local record is removed for this identity before the flag
                                // becomes "N", so the button returns to the add state.
                                DBStoreHelper.getInstance(context).removeAppById(appInfo.getApp_id(), account.getCurrentIdentity().getId());
                                appInfo.setCommonUse("N");
                                ((MXButton) v).setSelected(false);
                                ((MXButton) v).setText(R.string.mx_app_search_item_handle_app_add);
                            }

                            @Override
                            public void failure(MXError error)
                            {
                                // On failure only the base handling runs; the flag and the button
                                // keep their current state.
                                super.failure(error);
                            }
                        });
                    }
                    else
                    {
                        // Adding needs the current identity id for the request itself, so without
                        // a user or identity no request is sent.
                        final UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                        if (userAccount == null || userAccount.getCurrentIdentity() == null)
                        {
                            return;
                        }
                        final Context context = mContext;
                        service.AddApp(appInfo.getApp_id(), userAccount.getCurrentIdentity().getId(), new WBViewCallBack(mContext)
                        {
                            @Override
                            public void success(Object obj)
                            {
                                super.success(obj);
                                // The flag is set to "Y" before the local common-use update, and
                                // then the button is switched to the remove state at the end.
                                appInfo.setCommonUse("Y");
                                DBStoreHelper.getInstance(context).updateAppCommonUse(appInfo.getApp_id(), userAccount.getCurrentIdentity().getId());
                                // get Categories list
                                List<String> categories = appInfo.getCategories();

                                // The app's oid is moved to the end of each of its categories'
                                // stored app order. Example: order ["3","7","9"] with oid 7
                                // becomes ["3","9","7"]; with oid 5 it becomes ["3","7","9","5"].
                                if (categories != null && categories.size() != 0)
                                {
                                    for (String categoryId : categories)
                                    {
                                        // A category not found locally returns null and is
                                        // skipped.
                                        AppInfo category = DBStoreHelper.getInstance(context).queryCateAppByOid(userAccount.getCurrentIdentity().getId(), categoryId);
                                        if (category != null)
                                        {
                                            List<String> orders = category.getApps();
                                            if (orders != null)
                                            {
                                                // Removing before adding keeps one entry per oid.
                                                // List.remove(Object) drops the first match.
                                                if (orders.contains(String.valueOf(appInfo.getOid())))
                                                {
                                                    orders.remove(String.valueOf(appInfo.getOid()));
                                                    orders.add(String.valueOf(appInfo.getOid()));
                                                }
                                                else
                                                {
                                                    orders.add(String.valueOf(appInfo.getOid()));
                                                }
                                                DBStoreHelper.getInstance(mContext).updateCategoryAppsOrder(category.getApp_id(), orders, userAccount.getCurrentIdentity().getId());
                                            }
                                            else
                                            {
                                                // A category with no order list gets a new list
                                                // holding just this oid.
                                                List<String> os = new ArrayList<String>();
                                                os.add(String.valueOf(appInfo.getOid()));
                                                DBStoreHelper.getInstance(mContext).updateCategoryAppsOrder(category.getApp_id(), os, userAccount.getCurrentIdentity().getId());
                                            }
                                        }
                                    }
                                }
                                ((MXButton) v).setSelected(true);
                                ((MXButton) v).setText(R.string.mx_app_search_item_handle_app_delete);
                            }

                            @Override
                            public void failure(MXError error)
                            {
                                super.failure(error);
                            }
                        });
                    }
                }
            });

            appView.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    AppInfo info = ((AppSearchResult) result).getAppInfo();
                    // Clicks are ignored while this app id is being installed.
                    if (AppcenterLaunchHelper.getInstance().getInstallingApps().contains(info.getApp_id()))
                    {
                        return;
                    }
                    // An optional host listener sees the click first and can cancel the launch by
                    // returning false; with no listener the launch proceeds.
                    AppCenterManager.OnAppClickListener listener = MXUIEngine.getInstance().getAppCenterManager().getAppListener();
                    boolean shouldLaunch = true;
                    if (listener != null)
                    {
                        shouldLaunch = listener.onClick(mContext, info.getApp_id());
                    }

                    if (shouldLaunch)
                    {
                        // A second click while the same app is already loading does nothing.
                        if (AppcenterLaunchHelper.getInstance().loadingAppContain(info.getApp_id()))
                        {
                            return;
                        }
                        String message = info.getProgressText();

                        // Progress text containing "%" counts as a running download, so the launch
                        // is skipped.
                        if (!TextUtils.isEmpty(message) && message.contains("%"))
                        {
                            return;
                        }

                        // The inherited loadingView is shown, when present, and handed to the
                        // launch helper before the launch starts.
                        if (loadingView != null)
                        {
                            loadingView.setVisibility(View.VISIBLE);
                        }
                        AppcenterLaunchHelper.getInstance().setLoadingView(loadingView);

                        AppCenterLaunchUtils.launch(mContext, info, "", true, true, null, null);
                    }
                }
            });

            // Rows are added in call order, so the order of the results sets the display order.
            search_result_container.addView(appView);
        }
    }
}
