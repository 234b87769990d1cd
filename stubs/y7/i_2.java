// Stand-in for Play services' task: i returns its result.
package y7;

public interface i_2 {
    Object i();
}
