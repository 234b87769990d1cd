// Stand-in for the ads SDK's ad listener interface (no members are called).
package k7;

public interface bh {
}
