// Stand-in for the push SDK's open influence signal handler (plain).
package fa;

public final class c_2 extends a_2 {
    public c_2(i3.b_2 repository, com.onesignal.x1_2 logger, gb.k_2 timeProvider) { super(repository, logger, timeProvider); }
}
