// Stand-in for the ads SDK's full-screen ad load callback.
package adloader;

import adcore.AdError2;

public abstract class AdLoadCallback {
    public abstract void onAdFailedToLoad(AdError2 error);
    public abstract void onAdLoaded(Object ad);
}
