// Stand-in for AndroidX's ViewCompat: horizontal offset and layout direction.
package viewcompat;

import android.view.View;

public final class ViewHelper {
    public static void offsetHorizontal(View view, int offset) {
        // This calls View directly, while ViewCompat adds redraw fixes below API 23.
        view.offsetLeftAndRight(offset);
    }

    public static final class Direction {
        public static int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }
    }
}
