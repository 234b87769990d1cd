// Stand-in for the video player library's track selector: plain, MediaPlayer picks the tracks.
package trackselection;

import upstream.BandwidthMeter;

public class TrackSelector {
    public TrackSelector(BandwidthMeter bandwidthMeter) {
    }
}
