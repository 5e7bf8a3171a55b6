// Stand-in for stark's MediaLoader: reads the media store by MIME type.
package stark.common.basic.media;

import android.app.ActivityThread;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (MediaInfo info : loadDoc(Collections.singletonList("audio/%"))) {
            list.add(new AudioBean(info.getSize()));
        }
        return list;
    }

    /** The files whose MIME type matches one of mimeTypes (SQL LIKE patterns). */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = "mime_type LIKE ?" + " OR mime_type LIKE ?".repeat(mimeTypes.size() - 1);
        String[] projection = {"_id", "_data", "_display_name", "_size"};
        try (Cursor cursor = ActivityThread.currentApplication().getContentResolver()
                .query(uri, projection, selection, mimeTypes.toArray(new String[0]), null)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new MediaInfo(cursor.getString(1), ContentUris.withAppendedId(uri, cursor.getLong(0)),
                        cursor.getString(2), cursor.getLong(3)));
            }
        }
        return list;
    }
}
