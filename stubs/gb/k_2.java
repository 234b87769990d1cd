// Stand-in for the push SDK's time provider (plain).
package gb;

public class k_2 {
}
