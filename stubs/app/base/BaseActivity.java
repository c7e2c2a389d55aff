// Stand-in for the app's AppCompatActivity base (app.base.BaseActivity, also named appbase.BaseActivity):
// a plain Activity.
package app.base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
