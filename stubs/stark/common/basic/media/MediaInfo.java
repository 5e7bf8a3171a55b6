// Stand-in for stark's MediaInfo: one media store row.
package stark.common.basic.media;

import android.net.Uri;

public class MediaInfo {
    private final String path;
    private final Uri uri;
    private final String name;
    private final long size;

    public MediaInfo(String path, Uri uri, String name, long size) {
        this.path = path;
        this.uri = uri;
        this.name = name;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }
}
