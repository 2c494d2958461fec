package com.gt.library_cloud_sdklib.cloudpermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CloudPermissionRequestTest {

    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private FragmentActivity activity;
    private final List<String> events = new ArrayList<>();

    private final CloudPermissionListener listener = new CloudPermissionListener() {
        @Override
        public void onGranted() {
            events.add("granted");
        }

        @Override
        public void onShouldShowRationale(List<String> permissions) {
            events.add("rationale " + permissions);
        }

        @Override
        public void onDenied(List<String> denied) {
            events.add("denied " + denied);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private CloudPermissionRequest.PermissionFragment askAndFindFragment() {
        new CloudPermissionRequest(activity).requestPermissions(activity, PERMISSIONS, listener);
        CloudPermissionRequest.PermissionFragment fragment = (CloudPermissionRequest.PermissionFragment)
                activity.getSupportFragmentManager().findFragmentByTag("CloudPermissionRequest");
        assertNotNull(fragment);
        return fragment;
    }

    @Test
    public void permissionsAlreadyHeldAreGrantedAtOnce() {
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);

        new CloudPermissionRequest(activity).requestPermissions(activity, PERMISSIONS, listener);

        assertEquals(List.of("granted"), events);
    }

    @Test
    public void theUsersAnswerDecidesGrantedOrDenied() {
        askAndFindFragment().onRequestPermissionsResult(CloudPermissionRequest.REQUEST_CODE, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        askAndFindFragment().onRequestPermissionsResult(CloudPermissionRequest.REQUEST_CODE, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertEquals(List.of("denied [" + Manifest.permission.RECORD_AUDIO + "]", "granted"), events);
    }

    @Test
    public void aPermissionRefusedBeforeAsksForTheRationale() {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);

        askAndFindFragment().onRequestPermissionsResult(CloudPermissionRequest.REQUEST_CODE, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals(List.of("rationale [" + Manifest.permission.CAMERA + "]"), events);
    }
}
