// Stand-in for the ads SDK's pinger registry: l.d.d(pinger) registers (plain no-op).
package k7;

public class sh1 {
    public final sh1 l = this;
    public final sh1 d = this;

    public void d(sm pinger) {}
}
