/*
 * Looks up each view of the storage page once from the inflated root and keeps it in a final
 * field; the single View-taking constructor is the shape BaseNoModelFragment calls by reflection.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liuyi.dongshu.R;

/**
 * Binding of fragment_file, written as data binding would generate it.
 */
public class FragmentFileBinding {
    public final ViewGroup a, b;
    /**
     * c to h are the category rows, in the order app, document, music, picture, video, zip; j to o
     * below are their labels in the same order.
     */
    public final LinearLayout c, d, e, f, g, h;
    public final ProgressBar i;
    /**
     * p, q and r are the total, used and percent labels.
     */
    public final TextView j, k, l, m, n, o, p, q, r;

    /**
     * An id absent from root leaves its field null; nothing fails here.
     */
    public FragmentFileBinding(View root) {
        a = root.findViewById(R.id.flFileAd1);
        b = root.findViewById(R.id.flFileAd2);
        c = root.findViewById(R.id.llFileApp);
        d = root.findViewById(R.id.llFileDocument);
        e = root.findViewById(R.id.llFileMusic);
        f = root.findViewById(R.id.llFilePicture);
        g = root.findViewById(R.id.llFileVideo);
        h = root.findViewById(R.id.llFileZip);
        i = root.findViewById(R.id.pbFileStorage);
        j = root.findViewById(R.id.tvFileApp);
        k = root.findViewById(R.id.tvFileDocument);
        l = root.findViewById(R.id.tvFileMusic);
        m = root.findViewById(R.id.tvFilePicture);
        n = root.findViewById(R.id.tvFileVideo);
        o = root.findViewById(R.id.tvFileZip);
        p = root.findViewById(R.id.tvFileTotal);
        q = root.findViewById(R.id.tvFileUsed);
        r = root.findViewById(R.id.tvFilePercent);
    }
}
