// Stand-in for the app's AppCompatActivity base: a plain Activity.
package app.base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
