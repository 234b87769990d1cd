// Stand-in for AndroidX's view property animator: unused marker.
package viewcompat;

public final class ViewAnimator {
}
