// Stand-in for the video player library's renderers factory: carries the Context the MediaPlayer needs.
package v4;

import android.content.Context;

public class RenderersFactory {
    public final Context context;

    public RenderersFactory(Context context) { this.context = context; }
}
