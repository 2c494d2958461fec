/*
 * Exposes the pan_store table through a content provider with one URI path, pan_store, under the
 * authority declared for this class in the app's manifest. Each operation first matches the URI
 * against a lazily built matcher and then hands the work to the PanStoreService singleton. A URI
 * that does not match gives a null cursor from query, an exception from insert and -1 from delete
 * and update.
 */
package com.welbefen.kit.internal.pan.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.text.TextUtils;

import com.welbefen.kit.utils.logutils.MXLog;

public class PanStoreProvider extends ContentProvider {

	public static String AUTHORITY;

	public static Uri CONTENT_URI;

	private static final int PAN = 100;

	private UriMatcher matcher = null;

	/**
	 * The matcher is built from package info on the first provider call, so AUTHORITY stays null
	 * until then.
	 */
	private UriMatcher buildUriMatcher() {
		if (matcher == null) {
			initMatcher();
		}
		return matcher;
	}

	@Override
	public boolean onCreate() {
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		Cursor cursor = null;
		switch (buildUriMatcher().match(uri)) {
		case PAN:
			String projectionStr = "";
			// Construct projection
			if (projection == null || projection.length == 0) {
				projectionStr = "*";
			} else {
				for (int i = 0; i < projection.length; i++) {
					if (i == projection.length - 1) {
						projectionStr += projection[i];
					} else {
						projectionStr += projection[i] + ',';
					}
				}
			}
			String sql = "SELECT " + projectionStr + " FROM pan_store";
			// Construct the where clause
			if (!TextUtils.isEmpty(selection)) {
				sql += " WHERE " + selection;
			}
			// Construct the order by clause
			if (!TextUtils.isEmpty(sortOrder)) {
				sql += " ORDER BY " + sortOrder;
			}
			cursor = PanStoreService.getInstance(getContext()).query(sql, selectionArgs);
			break;
		default:
			break;
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {

		switch (buildUriMatcher().match(uri)) {
		case PAN:
			long id = PanStoreService.getInstance(getContext()).insert("pan_store", null, values);
			// If insert fails
			if (id <= 0) {
				throw new SQLException("Failed to insert row into " + uri);
			}
			return PanStoreContract.PanEntry.buildUri(getContext(), id);
		default:
			throw new SQLException("Unknown uri: " + uri);
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		switch (buildUriMatcher().match(uri)) {
		case PAN:
			return PanStoreService.getInstance(getContext()).delete("pan_store", selection, selectionArgs);
		default:
			return -1;
		}
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

		switch (buildUriMatcher().match(uri)) {
		case PAN:
			return PanStoreService.getInstance(getContext()).update("pan_store", values, selection, selectionArgs);
		default:
			return -1;
		}

	}

	private void initMatcher() {
		matcher = new UriMatcher(UriMatcher.NO_MATCH);
		ProviderInfo[] providers = null;
		try {
			providers = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_PROVIDERS).providers;
		} catch (PackageManager.NameNotFoundException e) {
			MXLog.e("mx_app_warning", e);
		}
		if (providers != null && providers.length > 0) {
			for (int i = 0; i < providers.length; i++) {
				// Only the manifest entry whose class name matches exactly supplies the authority;
				// if none matches or package info is missing, the matcher stays empty and no URI
				// matches.
				if ("com.welbefen.kit.internal.pan.db.PanStoreProvider".equals(providers[i].name)) {
					AUTHORITY = providers[i].authority;
					matcher.addURI(AUTHORITY, "pan_store", PAN);
					break;
				}
			}
		}
	}
}
