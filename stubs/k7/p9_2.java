// Stand-in for the ads SDK's signal generator interface (no members are called).
package k7;

public interface p9_2 {
}
