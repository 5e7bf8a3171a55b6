// Stand-in for picselect's media loader: the media store's pictures (1) or videos (2).
package t2;

import android.content.Context;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;

public class a_2 {
    public static List<SelectMediaEntity> a(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        for (MediaInfo info : MediaLoader.loadDoc(Collections.singletonList(type == 1 ? "image/%" : "video/%"))) {
            list.add(new SelectMediaEntity(info.getSize()));
        }
        return list;
    }
}
