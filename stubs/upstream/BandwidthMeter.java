// Stand-in for the video player library's bandwidth meter: plain, measures nothing.
package upstream;

public class BandwidthMeter {
}
