// Stand-in for the ads SDK's ad wrapper: k holds the listener.
package k7;

public class za_2 {
    public Object k;
}
