// Stand-in for the video player's ExtractorOutput: j(id, type) gives a track.
package k7;

public interface hl2 {
    yl2 j(int id, int type);
}
