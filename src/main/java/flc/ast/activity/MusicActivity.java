/*
 * Bare Activity, started by tapping the storage page's music row.
 */
package flc.ast.activity;

import android.app.Activity;

public class MusicActivity extends Activity {
}
