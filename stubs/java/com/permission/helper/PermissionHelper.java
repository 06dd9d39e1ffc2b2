// Stand-in for PermissionHelper (unidentified library, not served): asks for permissions and reports the
// answer. The callback declares both shapes the callers implement; unneeded ones default to no-ops.
package com.permission.helper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;
    private PermissionCallback callback;

    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    public void request(PermissionCallback callback) {
        this.callback = callback;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        callback.onPermissionGranted();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> rationale = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                rationale.add(permissions[i]);
            }
        }
        if (permissions.length > 0 && granted.size() == permissions.length) {
            callback.onPermissionGranted();
            return;
        }
        if (!granted.isEmpty()) {
            callback.onSomePermissionsGranted(granted.toArray(new String[0]));
        }
        if (!rationale.isEmpty()) {
            callback.onPermissionRationale(rationale.toArray(new String[0]));
            callback.onPermissionDenied();
        } else {
            callback.onPermissionBlocked();
            callback.onPermissionPermanentlyDenied();
        }
    }

    public interface PermissionCallback {
        void onPermissionGranted();

        default void onSomePermissionsGranted(String[] granted) {
        }

        default void onPermissionRationale(String[] permissions) {
        }

        default void onPermissionDenied() {
        }

        default void onPermissionBlocked() {
        }

        default void onPermissionPermanentlyDenied() {
        }
    }
}
