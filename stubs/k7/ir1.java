// Stand-in for the ads SDK's function interface.
package k7;

public interface ir1 {
    Object a(Object input);
}
