// Stand-in for AndroidX's ContextCompat colour lookup.
package content;

import android.content.Context;

public final class ColorCompat {
    /**
     * Calls Context.getColor directly, which needs API 23; ContextCompat also serves older levels.
     */
    public static int getColor(Context context, int id) { return context.getColor(id); }
}
