// Stand-in for the video player library's media source: carries the Uri to play.
package source;

import android.net.Uri;

import extractor.ExtractorsFactory;
import upstream.DataSourceFactory;

public class MediaSource {
    public final Uri uri;

    public MediaSource(Uri uri, DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory, Object eventHandler) {
        this.uri = uri;
    }
}
