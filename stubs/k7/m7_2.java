// Stand-in for the ads SDK's signal exception.
package k7;

public class m7_2 extends Exception {
    public m7_2(String msg) { super(msg); }
}
