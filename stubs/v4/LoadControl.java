// Stand-in for the video player library's load control: plain, nothing to tune.
package v4;

public class LoadControl {
}
