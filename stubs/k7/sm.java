// Stand-in for the ads SDK's URL pinger: plain, records the URLs it is given (no network).
package k7;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class sm {
    public final List<String> urls = new CopyOnWriteArrayList<>();

    public void a(String url) { urls.add(url); }
}
