// Stand-in for the video player library's extractors factory: plain, MediaPlayer picks the format.
package extractor;

public class ExtractorsFactory {
}
