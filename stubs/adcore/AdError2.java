// Stand-in for the ads SDK's load error: a message.
package adcore;

public final class AdError2 {
    public final String message;

    public AdError2(String message) { this.message = message; }
}
