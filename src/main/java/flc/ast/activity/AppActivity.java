/*
 * Bare Activity; the apps row starts it only after QUERY_ALL_PACKAGES is granted.
 */
package flc.ast.activity;

import android.app.Activity;

public class AppActivity extends Activity {
}
