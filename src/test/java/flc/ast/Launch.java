/*
 * Brings HomeActivity up with io work run inline and the main looper drained, then prints the text
 * cells of every TableRow under the apps row's parent, space-separated; nothing is asserted, so it
 * passes whatever the page shows.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.liuyi.dongshu.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The app's start on this host: prints each row of the storage page. Run: mvn -q test -Dtest=Launch
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Activity activity = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The apps row's parent is taken as the page; its non-TableRow children are skipped.
        ViewGroup page = (ViewGroup) activity.findViewById(R.id.llFileApp).getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof TableRow row) {
                StringBuilder line = new StringBuilder();
                for (int j = 0; j < row.getChildCount(); j++) {
                    // Each cell is cast to TextView, so a row holding another view type throws
                    // ClassCastException.
                    line.append(((TextView) row.getChildAt(j)).getText()).append(' ');
                }
                System.out.println(line);
            }
        }
    }
}
