/*
 * Bare Activity, started by tapping the storage page's zip row.
 */
package flc.ast.activity;

import android.app.Activity;

public class ZipActivity extends Activity {
}
