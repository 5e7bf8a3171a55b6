/*
 * Shows FileFragment as the activity's whole content view, adding it only on a fresh start because
 * a recreated activity gets its saved fragment back.
 */
package flc.ast;

import android.app.Activity;
import android.os.Bundle;

import flc.ast.fragment.FileFragment;

public class HomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new FileFragment()).commit();
        }
    }
}
