/*
 * Pins home-screen shortcuts that open either an activity class or a parsed URI, choosing the
 * route by API level. On 26 and above it uses ShortcutManager.requestPinShortcut with an optional
 * broadcast IntentSender for the result. On 23 to 25 it sends the launcher's INSTALL_SHORTCUT
 * broadcast, and below 23 it only shows a toast. Results go to one static listener that each
 * create call overwrites and that the private helpers and ShortcutCreatedReceiver both read. A
 * private SharedPreferences string set tracks shortcut IDs: recordShortcutCreated adds to it, and
 * isShortcutCreated prunes IDs that are no longer pinned on API 26 and above.
 */
package com.gt.base.utils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.gt.base.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShortcutUtils {
    private static final String TAG = "=========ShortcutUtils";
    /**
     * Preference file and key holding a single string set of shortcut IDs that have been recorded
     * as created.
     */
    private static final String PREF_FILE = "shortcut_prefs";
    private static final String KEY_CREATED_SHORTCUTS = "created_shortcuts";

    /**
     * One listener shared by all calls; a new create call replaces it, so an earlier call's late
     * result is delivered to whichever listener was stored last.
     */
    public static OnShortcutListener shortcutListener;

    /**
     * 检查设备是否支持创建快捷方式
     */
    public static boolean isSupported(Context context) {
        // On API 26 and above the answer comes from the launcher's pin support, and any exception
        // during the lookup or query returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                return shortcutManager.isRequestPinShortcutSupported();
            } catch (Exception e) {
                Log.e(TAG, "检查支持失败", e);
                return false;
            }
        } else {
            // On API 23 to 25 this returns true without asking the launcher, matching the
            // broadcast branch in createShortcut; below API 23 it returns false.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        }
    }

    /**
     * onOK gets the return value of requestPinShortcut, false after any caught exception, and true
     * from ShortcutCreatedReceiver.
     */
    public interface OnShortcutListener {
        void onOK(boolean is);
    }

    /**
     * 创建桌面快捷方式（支持接收创建结果回调）
     * @param context 上下文
     * @param shortcutName 快捷方式名称
     * @param iconResId 图标资源ID
     * @param targetActivity 目标Activity
     * @param shortcutId 唯一快捷方式ID
     * @param shortcutData 额外数据
     * @param receiverClass 接收创建结果的广播接收器类（Android 8.0+ 有效）
     */
    public static void createShortcut(final Context context, final String shortcutName,
                                      final int iconResId,
                                      final Class<?> targetActivity,
                                      final String shortcutId,
                                      final String shortcutData,
                                      Class<? extends BroadcastReceiver> receiverClass,
                                      OnShortcutListener shortcutListener) {
        // Stored before branching so the helpers and the receiver can report through it; passing
        // null clears any earlier listener.
        ShortcutUtils.shortcutListener = shortcutListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0及以上使用ShortcutManager
            PendingIntent callbackPendingIntent = null;

            // 如果提供了回调接收器，创建PendingIntent
            if (receiverClass != null) {
                // Explicit intent to the caller's receiver class, carrying the fixed action that
                // ShortcutCreatedReceiver checks before it reports.
                Intent intent = new Intent(context, receiverClass);
                intent.setAction("com.gt.base.SHORTCUT_CREATED");
                intent.putExtra("shortcutId", shortcutId);
                // Using shortcutId.hashCode() as the request code gives each ID its own
                // PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras when the same ID is
                // requested again. A null shortcutId throws NullPointerException here, outside any
                // try block.
                callbackPendingIntent = PendingIntent.getBroadcast(
                        context,
                        shortcutId.hashCode(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
            }

            // With a null IntentSender the system sends no later broadcast, so the only report is
            // the listener call made from requestPinShortcut's return value.
            createShortcutV26(context, shortcutName, iconResId, targetActivity,
                    shortcutId, shortcutData, callbackPendingIntent != null ?
                            callbackPendingIntent.getIntentSender() : null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0-7.1使用INSTALL_SHORTCUT，无法直接回调
            createShortcutV23(context, shortcutName, iconResId, targetActivity,
                    shortcutId, shortcutData);
        } else {
            // Below API 23 the listener is never called, so callers waiting on onOK get no answer.
            Toast.makeText(context, "仅支持Android 6.0以上系统", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 创建桌面快捷方式（使用Uri作为Intent）
     * @param context 上下文
     * @param shortcutName 快捷方式名称
     * @param iconResId 图标资源ID
     * @param uriString 目标Uri
     * @param shortcutId 唯一快捷方式ID
     * @param receiverClass 接收创建结果的广播接收器类（Android 8.0+ 有效）
     */
    public static void createShortcutWithScheme(final Context context, final String shortcutName,
                                                final int iconResId,
                                                final String uriString,
                                                final String shortcutId,
                                                Class<? extends BroadcastReceiver> receiverClass,
                                                OnShortcutListener shortcutListener) {
        ShortcutUtils.shortcutListener = shortcutListener;
        // A null URI reports false and returns before any API-level branch, so it fails the same
        // way on every version.
        if (uriString == null) {
            Log.w(TAG, "createShortcutWithScheme: intentUri is null");
            if (ShortcutUtils.shortcutListener != null) {
                ShortcutUtils.shortcutListener.onOK(false);
            }
            return;
        }
        // Uri.parse does not validate the string; a malformed value still produces a shortcut
        // whose target may not resolve when tapped.
        Uri intentUri = Uri.parse(uriString);
        // 创建scheme Intent
        Intent targetIntent = new Intent(Intent.ACTION_VIEW, intentUri);
        // The ACTION_VIEW intent is started from the launcher, so NEW_TASK is set, and CLEAR_TOP
        // drops activities above an existing instance; the extras let the opened screen see that
        // it came from a shortcut, and which one.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        targetIntent.putExtra("source", "desktop_shortcut");
        targetIntent.putExtra("shortcut_id", shortcutId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0及以上使用ShortcutManager
            PendingIntent callbackPendingIntent = null;

            // 如果提供了回调接收器，创建PendingIntent
            if (receiverClass != null) {
                Intent intent = new Intent(context, receiverClass);
                intent.setAction("com.gt.base.SHORTCUT_CREATED");
                intent.putExtra("shortcutId", shortcutId);
                callbackPendingIntent = PendingIntent.getBroadcast(
                        context,
                        shortcutId.hashCode(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
            }

            // Same result path as createShortcut: an IntentSender only when a receiver class was
            // given.
            createShortcutV26WithIntent(context, shortcutName, iconResId, targetIntent,
                    shortcutId, callbackPendingIntent != null ?
                            callbackPendingIntent.getIntentSender() : null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0-7.1使用INSTALL_SHORTCUT，无法直接回调
            createShortcutV23WithIntent(context, shortcutName, iconResId, targetIntent,
                    shortcutId);
        } else {
            Toast.makeText(context, "仅支持Android 6.0以上系统", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Calls the listener once with requestPinShortcut's return value, or with false when an
     * exception is caught.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createShortcutV26(Context context, String shortcutName, int iconResId,
                                          Class<?> targetActivity, String shortcutId,
                                          String shortcutData, IntentSender callback) {
        // Runtime guard in addition to the annotation; below API 26 it returns without touching
        // the listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        try {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            // When pinning is unsupported the method shows a toast and returns without calling the
            // listener.
            if (!shortcutManager.isRequestPinShortcutSupported()) {
                Toast.makeText(context, "当前设备不支持创建快捷方式", Toast.LENGTH_SHORT).show();
                return;
            }

            // 构建Intent
            Intent shortcutIntent = new Intent(context, targetActivity);
            shortcutIntent.setAction(Intent.ACTION_VIEW);
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // All three extras depend on shortcutData: with null data the intent carries no
            // shortcut_id or source either, unlike the URI variant, which always adds them.
            if (shortcutData != null) {
                shortcutIntent.putExtra("shortcut_data", shortcutData);
                shortcutIntent.putExtra("shortcut_id", shortcutId);
                shortcutIntent.putExtra("source", "desktop_shortcut");
            }

            // 构建ShortcutInfo
            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId)
                    .setShortLabel(shortcutName)
                    .setIntent(shortcutIntent);

            // 设置图标，设置图标的规则是：如果iconResId有效则使用传入的icon，否则使用应用的icon
            if(iconResId != 0) {
                builder.setIcon(Icon.createWithResource(context, iconResId));
            }
            else {
                builder.setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher));
            }

            ShortcutInfo shortcutInfo = builder.build();

            // 请求固定快捷方式
            boolean flag = shortcutManager.requestPinShortcut(shortcutInfo, callback);
            Log.d(TAG, "requestPinShortcut requested = " + flag);
            if (shortcutListener != null) {
                shortcutListener.onOK(flag);
            }
        } catch (Exception e) {
            // Any failure while building or requesting, such as a bad icon resource or a duplicate
            // ID, ends up here and reports false.
            Log.e(TAG, "createShortcutV26 error", e);
            if (shortcutListener != null) {
                shortcutListener.onOK(false);
            }
        }
    }

    /**
     * Same steps as createShortcutV26, but takes a ready-made target intent instead of building
     * one from an activity class.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createShortcutV26WithIntent(Context context, String shortcutName,
                                                    int iconResId, Intent targetIntent,
                                                    String shortcutId, IntentSender callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        try {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

            if (!shortcutManager.isRequestPinShortcutSupported()) {
                Toast.makeText(context, "当前设备不支持创建快捷方式", Toast.LENGTH_SHORT).show();
                return;
            }

            // 构建ShortcutInfo
            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId)
                    .setShortLabel(shortcutName)
                    .setIntent(targetIntent);

            // 设置图标，设置图标的规则是：如果iconResId有效则使用传入的icon，否则使用应用的icon
            if(iconResId != 0) {
                builder.setIcon(Icon.createWithResource(context, iconResId));
            }
            else {
                builder.setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher));
            }

            ShortcutInfo shortcutInfo = builder.build();

            // 请求固定快捷方式
            boolean flag = shortcutManager.requestPinShortcut(shortcutInfo, callback);
            Log.d(TAG, "requestPinShortcut requested = " + flag);
            if (shortcutListener != null) {
                shortcutListener.onOK(flag);
            }
        } catch (Exception e) {
            Log.e(TAG, "createShortcutV26WithIntent error", e);
            if (shortcutListener != null) {
                shortcutListener.onOK(false);
            }
        }
    }

    /**
     * Pre-26 route that uses the launcher broadcast; it gives no success signal.
     */
    @SuppressWarnings("deprecation")
    private static void createShortcutV23(Context context, String shortcutName, int iconResId,
                                          Class<?> targetActivity, String shortcutId,
                                          String shortcutData) {
        try {
            Intent shortcutIntent = new Intent(context, targetActivity);
            shortcutIntent.setAction(Intent.ACTION_VIEW);
            shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (shortcutData != null) {
                shortcutIntent.putExtra("shortcut_data", shortcutData);
                shortcutIntent.putExtra("shortcut_id", shortcutId);
                shortcutIntent.putExtra("source", "desktop_shortcut");
            }
            // The broadcast carries the name, an icon resource and the launch intent; "duplicate"
            // set to false asks the launcher not to add a second shortcut with the same name.
            Intent addIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
            if(iconResId != 0) {
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(context, iconResId));
            }
            else {
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(context, R.mipmap.ic_launcher));
            }

            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            addIntent.putExtra("duplicate", false);

            // The broadcast is sent without waiting for a reply, so success never reaches the
            // listener and only an exception reports false.
            context.sendBroadcast(addIntent);

            // 对于Android 6.0-7.1，无法直接获取回调
        } catch (Exception e) {
            Log.e(TAG, "createShortcutV23 error", e);
            if (shortcutListener != null) {
                shortcutListener.onOK(false);
            }
        }
    }

    /**
     * Broadcast counterpart of createShortcutV26WithIntent, passing the prepared URI intent
     * unchanged.
     */
    @SuppressWarnings("deprecation")
    private static void createShortcutV23WithIntent(Context context, String shortcutName,
                                                    int iconResId, Intent targetIntent,
                                                    String shortcutId) {
        try {
            Intent addIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
            if(iconResId != 0) {
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(context, iconResId));
            }
            else {
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(context, R.mipmap.ic_launcher));
            }

            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, targetIntent);
            addIntent.putExtra("duplicate", false);

            // As in createShortcutV23, a successful send calls no listener.
            context.sendBroadcast(addIntent);

            // 对于Android 6.0-7.1，无法直接获取回调
        } catch (Exception e) {
            Log.e(TAG, "createShortcutV23WithIntent error", e);
            if (shortcutListener != null) {
                shortcutListener.onOK(false);
            }
        }
    }

    // 记录已创建的快捷方式
    public static void recordShortcutCreated(Context context, String shortcutId) {
        // Adding an ID that is already present returns early without writing anything.
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        Set<String> createdShortcuts = prefs.getStringSet(KEY_CREATED_SHORTCUTS, null);
        if (createdShortcuts != null && createdShortcuts.contains(shortcutId))
            return;

        SharedPreferences.Editor editor = prefs.edit();
        if (createdShortcuts != null) {
            // 复制一份，不能直接修改getStringSet返回的集合
            Set<String> updated = new HashSet<>(createdShortcuts);
            updated.add(shortcutId);
            editor.putStringSet(KEY_CREATED_SHORTCUTS, updated);
        } else {
            editor.putStringSet(KEY_CREATED_SHORTCUTS, Collections.singleton(shortcutId));
        }
        // apply writes asynchronously, but a getStringSet call made right afterwards in the same
        // process already sees the new set.
        editor.apply();
    }

    // 检查当前快捷方式是否已创建过
    public static boolean isShortcutCreated(Context context, String shortcutId) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        Set<String> createdShortcuts = prefs.getStringSet(KEY_CREATED_SHORTCUTS, null);
        // Below API 26 the stored record is the whole answer. On 26 and above a recorded ID is
        // also checked against the pinned shortcuts.
        boolean isCreated = createdShortcuts != null && createdShortcuts.contains(shortcutId);
        if (isCreated && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 检查快捷方式是否仍固定在桌面上
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            // Example: "a" is recorded but the user removed it from the home screen, so it is
            // missing from getPinnedShortcuts; the record is dropped and false is returned, and
            // later calls return false without querying.
            List<ShortcutInfo> shortcutInfo = shortcutManager.getPinnedShortcuts();
            for (ShortcutInfo it: shortcutInfo) {
                if (it.getId().equals(shortcutId)) {
                    return true;
                }
            }
            // An ID that is pinned but was never recorded is never queried and stays false.
            removeShortcutRecord(context, shortcutId);
            isCreated = false;
        }
        return isCreated;
    }

    // 移除已固定的快捷方式记录
    public static void removeShortcutRecord(Context context, String shortcutId) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        Set<String> createdShortcuts = prefs.getStringSet(KEY_CREATED_SHORTCUTS, null);
        // Writes only when the ID is present, so removing an unknown ID does nothing.
        if (createdShortcuts != null && createdShortcuts.contains(shortcutId)) {
            // 复制一份，不能直接修改getStringSet返回的集合
            Set<String> updated = new HashSet<>(createdShortcuts);
            updated.remove(shortcutId);
            prefs.edit().putStringSet(KEY_CREATED_SHORTCUTS, updated).apply();
        }
    }

    /**
     * 用于接收快捷方式创建结果的广播接收器基类
     */
    public static class ShortcutCreatedReceiver extends BroadcastReceiver {
        /**
         * Runs when the system sends the callback IntentSender after a successful pin. It ignores
         * the shortcutId extra and reports true to whichever listener is stored at that moment.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.gt.base.SHORTCUT_CREATED".equals(intent.getAction())) {
                // 成功接收到创建结果
                if (shortcutListener != null) {
                    shortcutListener.onOK(true);
                }
            }
        }
    }
}
