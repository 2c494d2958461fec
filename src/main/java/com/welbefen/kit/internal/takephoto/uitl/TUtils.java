/*
 * Launches an activity for a result on behalf of a wrapped caller, going through the wrapped
 * fragment when there is one and through the activity otherwise. captureBySafely first asks the
 * package manager whether any activity can handle the intent. When none can, it shows an error
 * toast and throws a no-camera exception instead of launching.
 */
package com.welbefen.kit.internal.takephoto.uitl;

import android.content.pm.ResolveInfo;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.takephoto.model.TContextWrap;
import com.welbefen.kit.internal.takephoto.model.TException;
import com.welbefen.kit.internal.takephoto.model.TExceptionType;
import com.welbefen.kit.internal.takephoto.model.TIntentWap;

import java.util.List;

public class TUtils {

	public static void startActivityForResult(TContextWrap contextWrap,
			TIntentWap intentWrap) {
		// The fragment takes priority, so the result goes back to the fragment. The activity is
		// used only when no fragment is wrapped.
		if (contextWrap.getFragment() != null) {
			contextWrap.getFragment().startActivityForResult(intentWrap.getIntent(),
					intentWrap.getRequestCode());
		} else {
			contextWrap
					.getActivity()
					.startActivityForResult(intentWrap.getIntent(), intentWrap.getRequestCode());
		}
	}

	public static void captureBySafely(TContextWrap contextWrap,
			TIntentWap intentWrap) throws TException {
		// query flag 131072: match all activities, not only default ones
		List<ResolveInfo> resInfoList = contextWrap.getActivity()
				.getPackageManager()
				.queryIntentActivities(intentWrap.getIntent(), 131072);
		// An empty list means nothing on the device can handle the intent, so the launch is
		// refused before it happens.
		if (resInfoList.isEmpty()) {
			ToastUtils.toast(R.string.tip_no_camera, ((ToastUtils.ToastType.ERROR)));
			throw new TException(TExceptionType.TYPE_NO_CAMERA);
		}
		startActivityForResult(contextWrap,intentWrap);
	}

}
