// Stand-in for the video player library's data source factory: plain, MediaPlayer does the loading.
package upstream;

import android.content.Context;

public class DataSourceFactory {
    public DataSourceFactory(Context context, String userAgent, BandwidthMeter bandwidthMeter) {
    }
}
