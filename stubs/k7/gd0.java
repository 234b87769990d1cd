// Stand-in for the ads SDK's ad web view.
package k7;

public interface gd0 extends fz {
}
