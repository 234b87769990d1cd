// Stand-in for the ads SDK's ping task holder: b is the pinger.
package k7;

public class pm1 {
    public sm b;

    public pm1(sm b) { this.b = b; }
}
