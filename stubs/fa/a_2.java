// Stand-in for the push SDK's influence signal handler (plain).
package fa;

public abstract class a_2 {
    public final i3.b_2 repository;
    public final com.onesignal.x1_2 logger;
    public final gb.k_2 timeProvider;

    protected a_2(i3.b_2 repository, com.onesignal.x1_2 logger, gb.k_2 timeProvider) {
        this.repository = repository;
        this.logger = logger;
        this.timeProvider = timeProvider;
    }
}
