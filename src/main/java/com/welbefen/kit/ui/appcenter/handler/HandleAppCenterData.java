package com.welbefen.kit.ui.appcenter.handler;

import android.content.Context;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.appstore.AllAppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppCategoryInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.GroupApp;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shapes the app center's app lists for its screens: apps grouped by category (a category entry
 * is an app of type 0 whose apps are its children's oids, and an app names its categories' oids),
 * rows padded with placeholders, the apps the user added, and the apps to install or upgrade
 * without asking.
 */
public class HandleAppCenterData {

    /** Type of the app entries that stand for a category. */
    private static final int TYPE_CATEGORY = 0;

    private static final HandleAppCenterData INSTANCE = new HandleAppCenterData();

    public static HandleAppCenterData getInstance() {
        return INSTANCE;
    }

    /**
     * The apps grouped by category in the categories' order, each group padded to whole rows of
     * columnNum; apps in no category come last, under "others".
     */
    public List<GroupApp> handleGroupApps(Context context, AllAppInfo allAppInfo, int columnNum) {
        List<GroupApp> result = new ArrayList<>();
        if (allAppInfo == null || allAppInfo.getAllAppList() == null) {
            return result;
        }
        List<AppInfo> categories = allAppInfo.getAllCategoryList() == null
                ? new ArrayList<AppInfo>() : allAppInfo.getAllCategoryList();
        for (AppInfo category : categories) {
            List<GroupApp> group = new ArrayList<>();
            String oid = String.valueOf(category.getOid());
            for (AppInfo app : allAppInfo.getAllAppList()) {
                if (app.getCategories() != null && app.getCategories().contains(oid)) {
                    group.add(toGroupApp(app, category.getName(), category.getOid()));
                }
            }
            addGroup(result, group, category.getName(), category.getOid(), columnNum);
        }
        List<GroupApp> others = new ArrayList<>();
        String othersName = context.getString(R.string.mx_app_category_others);
        long othersOid = Long.parseLong(context.getString(R.string.mx_app_category_others_app_oid));
        for (AppInfo app : allAppInfo.getAllAppList()) {
            if (app.getCategories() == null || app.getCategories().isEmpty()) {
                others.add(toGroupApp(app, othersName, othersOid));
            }
        }
        addGroup(result, others, othersName, othersOid, columnNum);
        return result;
    }

    /**
     * One header per category in the categories' order, then "others" for the apps in no
     * category; getChildListApps gives their apps at the same indexes.
     */
    public List<GroupApp> getGroupApps(Context context, AllAppInfo allAppInfo) {
        List<GroupApp> groups = new ArrayList<>();
        if (allAppInfo == null) {
            return groups;
        }
        if (allAppInfo.getAllCategoryList() != null) {
            for (AppInfo category : allAppInfo.getAllCategoryList()) {
                groups.add(toGroupApp(category, category.getName(), category.getOid()));
            }
        }
        GroupApp others = new GroupApp();
        others.setName(context.getString(R.string.mx_app_category_others));
        others.setOid(Integer.parseInt(context.getString(R.string.mx_app_category_others_app_oid)));
        others.setCategoryName(others.getName());
        others.setCategoryOid(others.getOid());
        groups.add(others);
        return groups;
    }

    /**
     * The apps of each group of getGroupApps, at the same indexes. With showCategoryId naming one
     * of the groups, only that group's apps (the caller then shows that group alone).
     */
    public List<List<AppInfo>> getChildListApps(Context context, AllAppInfo allAppInfo, String showCategoryId) {
        List<List<AppInfo>> children = new ArrayList<>();
        if (allAppInfo == null || allAppInfo.getAllAppList() == null) {
            return children;
        }
        List<GroupApp> groups = getGroupApps(context, allAppInfo);
        for (int i = 0; i < groups.size(); i++) {
            String oid = String.valueOf(groups.get(i).getOid());
            // the last group is "others"
            boolean others = i == groups.size() - 1;
            List<AppInfo> apps = new ArrayList<>();
            for (AppInfo app : allAppInfo.getAllAppList()) {
                boolean inNoCategory = app.getCategories() == null || app.getCategories().isEmpty();
                if (others ? inNoCategory : !inNoCategory && app.getCategories().contains(oid)) {
                    apps.add(app);
                }
            }
            if (oid.equals(showCategoryId)) {
                children.clear();
                children.add(apps);
                return children;
            }
            children.add(apps);
        }
        return children;
    }

    /** All apps in one group, padded to whole rows, for a center that shows no categories. */
    public List<GroupApp> handleAppsForNoCategoryShowAll(Context context, AllAppInfo allAppInfo, int columnNum) {
        List<GroupApp> result = new ArrayList<>();
        if (allAppInfo == null || allAppInfo.getAllAppList() == null) {
            return result;
        }
        String name = context.getString(R.string.mx_app_all);
        long oid = Long.parseLong(context.getString(R.string.mx_app_category_others_app_oid));
        List<GroupApp> group = new ArrayList<>();
        for (AppInfo app : allAppInfo.getAllAppList()) {
            group.add(toGroupApp(app, name, oid));
        }
        addGroup(result, group, name, oid, columnNum);
        return result;
    }

    /** The apps the user added, in the order of the added oids; each is marked as added. */
    public List<AppInfo> getAddedApps(Context context, AllAppInfo allAppInfo) {
        List<AppInfo> added = new ArrayList<>();
        if (allAppInfo == null || allAppInfo.getAddAppOids() == null || allAppInfo.getAllAppList() == null) {
            return added;
        }
        Map<String, AppInfo> byOid = new LinkedHashMap<>();
        for (AppInfo app : allAppInfo.getAllAppList()) {
            byOid.put(String.valueOf(app.getOid()), app);
        }
        if (allAppInfo.getAllCategoryList() != null) {
            for (AppInfo category : allAppInfo.getAllCategoryList()) {
                byOid.put(String.valueOf(category.getOid()), category);
            }
        }
        for (String oid : allAppInfo.getAddAppOids()) {
            AppInfo app = byOid.get(oid);
            if (app != null) {
                app.setIn_added(true);
                added.add(app);
            }
        }
        return added;
    }

    /** A new list: the apps followed by placeholders up to a whole number of rows. */
    public List<AppInfo> addPlaceHolder(List<AppInfo> appInfos, Context context, int columnNum) {
        List<AppInfo> result = new ArrayList<>();
        if (appInfos != null) {
            for (AppInfo app : appInfos) {
                if (!app.isPlaceHolder()) {
                    result.add(app);
                }
            }
        }
        while (columnNum > 0 && result.size() % columnNum != 0) {
            AppInfo placeHolder = new AppInfo();
            placeHolder.setPlaceHolder(true);
            result.add(placeHolder);
        }
        return result;
    }

    /** The main page's apps: hidden apps, placeholders and the add cell (its callers add it last) left out, in display order. */
    public List<AppInfo> handleMainData(Context context, List<AppInfo> appInfos) {
        List<AppInfo> result = new ArrayList<>();
        if (appInfos == null) {
            return result;
        }
        for (AppInfo app : appInfos) {
            if (!app.isHidden() && !app.isPlaceHolder() && !app.isAppCenterAddButton()) {
                result.add(app);
            }
        }
        Collections.sort(result, new Comparator<AppInfo>() {
            @Override
            public int compare(AppInfo a, AppInfo b) {
                return a.getApp_order() - b.getApp_order();
            }
        });
        return result;
    }

    /** The stored apps of the current identity whose oids are given, in the given order. */
    public List<AppInfo> getAppInfoByCategoryId(Context context, List<String> appOids) {
        List<AppInfo> result = new ArrayList<>();
        if (appOids == null) {
            return result;
        }
        Map<String, AppInfo> byOid = new LinkedHashMap<>();
        for (AppInfo app : storedApps(context)) {
            byOid.put(String.valueOf(app.getOid()), app);
        }
        for (String oid : appOids) {
            AppInfo app = byOid.get(oid);
            if (app != null) {
                result.add(app);
            }
        }
        return result;
    }

    /**
     * The app ids to send when the app is removed: its own, and for a category those of the apps
     * it holds, comma separated.
     */
    public String getAppIds(Context context, AppInfo appInfo) {
        StringBuilder ids = new StringBuilder(appInfo.getApp_id() == null ? "" : appInfo.getApp_id());
        if (appInfo.getType() == TYPE_CATEGORY) {
            for (AppInfo child : getAppInfoByCategoryId(context, appInfo.getApps())) {
                if (child.getApp_id() != null && !child.getApp_id().equals(appInfo.getApp_id())) {
                    ids.append(',').append(child.getApp_id());
                }
            }
        }
        return ids.toString();
    }

    /** The categories of the current identity's stored apps, each with its child apps. */
    public List<AppCategoryInfo> getCategoryApps(Context context) {
        return buildCategories(storedApps(context));
    }

    /** The categories of the given apps (server apps replace stored ones of the same app id). */
    public List<AppCategoryInfo> getCategoryApps(Context context, List<AppInfo> localApps, List<AppInfo> serverApps) {
        Map<String, AppInfo> apps = new LinkedHashMap<>();
        if (localApps != null) {
            for (AppInfo app : localApps) {
                apps.put(app.getApp_id() + "#" + app.getOid(), app);
            }
        }
        if (serverApps != null) {
            for (AppInfo app : serverApps) {
                apps.put(app.getApp_id() + "#" + app.getOid(), app);
            }
        }
        return buildCategories(new ArrayList<>(apps.values()));
    }

    /** The stored apps that are to be installed, or kept up to date, without asking the user. */
    public List<AppInfo> getAutoUpgradeOrInstallApp(Context context) {
        List<AppInfo> result = new ArrayList<>();
        for (AppInfo app : storedApps(context)) {
            if (app.getType() != TYPE_CATEGORY && (app.isIs_default_install() || app.isBundled_install())) {
                result.add(app);
            }
        }
        return result;
    }

    private List<AppCategoryInfo> buildCategories(List<AppInfo> apps) {
        List<AppCategoryInfo> categories = new ArrayList<>();
        Map<String, AppInfo> byOid = new LinkedHashMap<>();
        for (AppInfo app : apps) {
            byOid.put(String.valueOf(app.getOid()), app);
        }
        for (AppInfo app : apps) {
            if (app.getType() != TYPE_CATEGORY || app.isHidden()) {
                continue;
            }
            AppCategoryInfo category = new AppCategoryInfo();
            category.setCategoryAppId(app.getApp_id());
            category.setCategoryName(app.getName());
            category.setDisPlayOrder(app.getDisplay_order());
            category.setNetWorkId(app.getNetwork_id());
            category.setOid(app.getOid());
            List<AppInfo> children = new ArrayList<>();
            if (app.getApps() != null) {
                for (String oid : app.getApps()) {
                    AppInfo child = byOid.get(oid);
                    if (child != null && !child.isHidden()) {
                        children.add(child);
                    }
                }
            }
            category.setChildApps(children);
            categories.add(category);
        }
        return categories;
    }

    private static List<AppInfo> storedApps(Context context) {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null || user.getCurrentIdentity() == null) {
            return new ArrayList<>();
        }
        List<AppInfo> apps = DBStoreHelper.getInstance(context).queryAppList(user.getCurrentIdentity().getId());
        return apps == null ? new ArrayList<AppInfo>() : apps;
    }

    private static void addGroup(List<GroupApp> result, List<GroupApp> group, String name, long oid, int columnNum) {
        if (group.isEmpty()) {
            return;
        }
        result.addAll(group);
        while (columnNum > 0 && group.size() % columnNum != 0) {
            GroupApp placeHolder = new GroupApp();
            placeHolder.setPlaceHolder(true);
            placeHolder.setCategoryName(name);
            placeHolder.setCategoryOid(oid);
            group.add(placeHolder);
            result.add(placeHolder);
        }
    }

    /** A GroupApp holding all of the app's fields, under the given category. */
    private static GroupApp toGroupApp(AppInfo app, String categoryName, long categoryOid) {
        GroupApp groupApp = new GroupApp();
        for (Field field : AppInfo.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(groupApp, field.get(app));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        groupApp.setCategoryName(categoryName);
        groupApp.setCategoryOid(categoryOid);
        return groupApp;
    }
}
