// Stand-in for the ads SDK's future callback: d on success, h on failure.
package k7;

public interface ow1 {
    void d(Object result);
    void h(Throwable t);
}
