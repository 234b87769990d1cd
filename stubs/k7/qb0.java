// Stand-in for the ads SDK's listener holder: u is the ka0 listener.
package k7;

public class qb0 implements bh {
    public ka0 u;
}
