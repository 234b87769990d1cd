// Stand-in for AndroidX's AppCompatActivity: a plain Activity.
package compat;

import android.app.Activity;

/**
 * A plain Activity, unlike AppCompatActivity, which extends FragmentActivity.
 */
public class BaseCompatActivity extends Activity {
}
