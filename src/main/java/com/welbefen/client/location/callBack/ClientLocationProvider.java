/*
 * Turns a single AMap location fix into a result for the kit's MXLocationProvider callback.
 * getLocationContent asks LocationHelp for one fix. On success, isPostCompletion decides the
 * result: postLocation hands over an MXLocationData with address, longitude and latitude, or else
 * the caller gets a ScheduleUpLoadPO holding the coordinates as string name/value params. A
 * nonzero error code sends the fix's error info to mxError instead.
 */
package com.welbefen.client.location.callBack;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.client.location.LocationHelp;
import com.welbefen.kit.api.bean.MXLocationData;
import com.welbefen.kit.api.bean.ScheduleUpLoadPO;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.api.callback.MXLocationProvider;

import java.util.ArrayList;
import java.util.List;

public class ClientLocationProvider implements MXLocationProvider{
    private Context context;

    public ClientLocationProvider(Context context) {
        this.context = context;
    }

    @Override
    public void getLocationContent(final MXCommonCallBack mxCommonCallBack, final boolean isPostCompletion) {
        LocationHelp.getInstance().getLocationDetailOnce(context, new OnceLocationCallBack() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null fix returns silently, so the caller receives neither onSuccess nor
                // mxError for this request.
                if (aMapLocation == null) {
                    return;
                }
                // Error code 0 is treated as a valid fix; any other code goes to the else branch.
                if (aMapLocation.getErrorCode() == 0) {
                    if (isPostCompletion) {
                        postLocation(aMapLocation, mxCommonCallBack);
                    } else {
                        if (mxCommonCallBack != null) {
                            ScheduleUpLoadPO po = new ScheduleUpLoadPO();
                            List<NameValuePair> list = new ArrayList<>();
                            // Coordinates are sent as text through String.valueOf, so a longitude
                            // of 116.4 becomes the param value "116.4".
                            list.add(new BasicNameValuePair("longitude", String.valueOf(aMapLocation.getLongitude())));
                            list.add(new BasicNameValuePair("latitude", String.valueOf(aMapLocation.getLatitude())));
                            po.setParams(list);
                            mxCommonCallBack.onSuccess(po);
                        }
                    }
                } else {
                    if (mxCommonCallBack != null) {
                        mxCommonCallBack.mxError(aMapLocation.getErrorInfo());
                    }
                }
            }
        });
    }

    /**
     * Copies the address and both coordinates into an MXLocationData, so the caller gets the
     * address as well as the numbers.
     */
    private void postLocation(AMapLocation aMapLocation, MXCommonCallBack mxCommonCallBack) {
        MXLocationData mxLocationData = new MXLocationData();
        mxLocationData.setMXLocationAddress(aMapLocation.getAddress());
        mxLocationData.setMXLongitide(aMapLocation.getLongitude());
        mxLocationData.setMXLatitude(aMapLocation.getLatitude());
        if (mxCommonCallBack != null) {
            mxCommonCallBack.onSuccess(mxLocationData);
        }
    }
}
