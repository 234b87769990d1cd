// Stand-in for Glide's Options (no members are called).
package u2;

public class h_2 {
}
