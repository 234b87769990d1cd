/*
 * Click listener that ignores every click; the call screen gives it to its block button.
 */
package prank;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        /* Do Nothing */
    }
}
