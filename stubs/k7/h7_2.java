// Stand-in for the ads SDK's view-signal source: e returns the encoded view signals.
package k7;

import android.content.Context;
import android.view.View;

public interface h7_2 {
    String e(Context context, View view);
}
