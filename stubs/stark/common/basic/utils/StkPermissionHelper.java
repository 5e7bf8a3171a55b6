// Stand-in for stark's permission helper: answers with the permissions' current state, no prompt.
package stark.common.basic.utils;

import com.blankj.utilcode.util.d_2;

public class StkPermissionHelper {
    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (d_2.e(permissions)) {
            callback.onGranted();
        }
    }

    public interface ACallback {
        void onGranted();
    }
}
