// Stand-in for the video player library's playback error.
package v4;

public class PlayerError extends Exception {
    public PlayerError(String message, Throwable cause) { super(message, cause); }
}
