// Stand-in for the ads SDK's async function: turns a value into a future.
package k7;

public interface bw1 {
    ww1 e(Object input) throws Exception;
}
