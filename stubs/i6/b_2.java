// Stand-in for the ads SDK's initialization listener.
package i6;

public interface b_2 {
    void a();
}
