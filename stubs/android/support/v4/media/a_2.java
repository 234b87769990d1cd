// Stand-in for the support library's marker type (selects an overload only).
package android.support.v4.media;

public class a_2 {
}
