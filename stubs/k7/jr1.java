// Stand-in for the to-string helper's value holder: value i, next holder j.
package k7;

public final class jr1 {
    public Object i;
    public jr1 j;
}
