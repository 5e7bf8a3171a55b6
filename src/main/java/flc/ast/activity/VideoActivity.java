/*
 * Bare Activity, started by tapping the storage page's video row.
 */
package flc.ast.activity;

import android.app.Activity;

public class VideoActivity extends Activity {
}
