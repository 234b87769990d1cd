// Stand-in for Play services' connection callbacks: a connected, b result, c suspended.
package z6;

import android.os.Bundle;

public interface x0 {
    void a(Bundle bundle);
    void b(x6.b_2 result);
    void c(int cause);
}
