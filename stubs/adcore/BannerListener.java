// Stand-in for the ads SDK's banner listener.
package adcore;

public interface BannerListener {
    void onAdLoaded();
    void onAdFailedToLoad(AdError2 error);
}
