// Stand-in for the ads SDK's result consumer.
package k7;

public interface g81 {
    void e(Object result);
}
