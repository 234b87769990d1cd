// Stand-in for the ads SDK's mediation load callback: a(success, returns the ad's callback), j(failure).
package n6;

public interface e_2 {
    Object a(Object ad);

    void j(d6.a_2 error);
}
