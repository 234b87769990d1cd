// Stand-in for the ads SDK's listenable future.
package k7;

import concurrent.ListenableFuture;

public interface ww1<V> extends ListenableFuture<V> {
}
