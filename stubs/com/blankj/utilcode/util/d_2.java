// Stand-in for utilcode's permission check: true when every named permission is granted to the app.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.content.pm.PackageManager;

public class d_2 {
    public static boolean e(String... permissions) {
        for (String permission : permissions) {
            if (ActivityThread.currentApplication().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
