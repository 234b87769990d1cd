// Stand-in for the push SDK's influence repository over a preference store (plain).
package i3;

public class b_2 {
    public final k7.bs store;

    public b_2(k7.bs store) { this.store = store; }
}
