// Stand-in for the support library's Application base: attaches the process lifecycle owner.
package c1;

import android.app.Application;

import androidx.lifecycle.q;

public class b_2 extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        q.q.attach(this);
    }
}
