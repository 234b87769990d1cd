// Stand-in for the to-string helper: "Name{v1, v2}" over a chain of jr1 holders, l is the last one.
package androidx.fragment.app;

import k7.jr1;

public final class f0_2 {
    private final String name;
    private final jr1 head = new jr1();
    public Object l = head;

    public f0_2(String name) { this.name = name; }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('{');
        for (jr1 e = head.j; e != null; e = e.j) sb.append(e.i).append(e.j != null ? ", " : "");
        return sb.append('}').toString();
    }
}
