// Stand-in for stark's StorageUtil: the internal data directory's StatFs.
package stark.common.basic.device;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtil {
    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }
}
