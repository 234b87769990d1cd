// Stand-in for the push SDK's language provider interface.
package ha;

public interface b_2 {
    String f();
}
