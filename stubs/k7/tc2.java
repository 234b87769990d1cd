// Stand-in for the ads SDK's result type (no members are called).
package k7;

public class tc2 {
}
