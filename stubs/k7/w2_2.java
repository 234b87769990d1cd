// Stand-in for the video player's TrackIdGenerator: c() next id, a() track id, b() format id.
package k7;

public class w2_2 {
    public final int a0, step;
    public int id = Integer.MIN_VALUE;

    public w2_2(int first, int step) { a0 = first; this.step = step; }

    public void c() { id = id == Integer.MIN_VALUE ? a0 : id + step; }

    /**
     * Before c() this gives Integer.MIN_VALUE; ExoPlayer throws IllegalStateException.
     */
    public int a() { return id; }

    public String b() { return String.valueOf(id); }
}
