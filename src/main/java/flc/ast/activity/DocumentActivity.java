/*
 * Bare Activity, started by tapping the storage page's document row.
 */
package flc.ast.activity;

import android.app.Activity;

public class DocumentActivity extends Activity {
}
