// Stand-in for Play services' task completion listener holder: k is called under lock j.
package y7;

public class t_2 {
    public final Object j = new Object();
    public L k;

    public interface L {
        void a(Object result);
    }
}
