/*
 * Bare Activity, started by tapping the storage page's picture row.
 */
package flc.ast.activity;

import android.app.Activity;

public class PictureActivity extends Activity {
}
