// Stand-in for the ads SDK's ad request and its builder (nothing set).
package adcore;

public final class AdRequestConfig {
    public AdRequestConfig(Builder builder) {}

    public static final class Builder {
    }
}
