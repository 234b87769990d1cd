// Stand-in for the ads SDK's loaded mediation ad (no members are called).
package n6;

public class u_2 {
}
