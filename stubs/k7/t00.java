// Stand-in for the ads SDK's mediation adapter factory.
package k7;

public final class t00 {
}
