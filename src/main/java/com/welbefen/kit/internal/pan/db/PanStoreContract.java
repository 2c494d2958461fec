package com.welbefen.kit.internal.pan.db;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

/**
 * The URIs of the cloud drive store that PanStoreProvider serves: content://&lt;authority&gt;/pan_store
 * for the table and .../pan_store/&lt;_id&gt; for a row. The authority is the one the manifest gives
 * PanStoreProvider.
 */
public final class PanStoreContract {

	public static final String PATH_PAN_STORE = "pan_store";

	private PanStoreContract() {
	}

	public static final class PanEntry {

		private static String authority;

		private PanEntry() {
		}

		public static Uri getPanStoreUri(Context context) {
			return new Uri.Builder().scheme("content").authority(getAuthority(context)).appendPath(PATH_PAN_STORE).build();
		}

		public static Uri buildUri(Context context, long id) {
			return ContentUris.withAppendedId(getPanStoreUri(context), id);
		}

		private static String getAuthority(Context context) {
			if (authority == null) {
				authority = PanStoreProvider.AUTHORITY;
			}
			if (authority == null) {
				try {
					ProviderInfo[] providers = context.getPackageManager().getPackageInfo(context.getPackageName(),
							PackageManager.GET_PROVIDERS).providers;
					if (providers != null) {
						for (ProviderInfo provider : providers) {
							if (PanStoreProvider.class.getName().equals(provider.name)) {
								authority = provider.authority;
								break;
							}
						}
					}
				} catch (PackageManager.NameNotFoundException e) {
					// No provider declared: the URI gets no authority.
				}
			}
			return authority;
		}
	}
}
