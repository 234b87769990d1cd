// Stand-in for the video player's TrackOutput: f(format), e(sample time, data).
package k7;

public interface yl2 {
    void f(s_2 format);

    void e(long timeUs, mj1 data);
}
