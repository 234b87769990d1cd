// Stand-in for the push SDK's preference store / context holder (plain).
package k7;

public class bs {
}
