/*
 * Accessibility command that dismisses a view the way a swipe would. If the behavior allows
 * dismissal, it shifts the view one full width sideways and makes it fully transparent.
 */
package swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import accessibility.ViewCommand;

import viewcompat.ViewHelper;

public final class SwipeDismissDelegate implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    @Override // ViewCommand
    public final boolean perform(View view) {
        boolean isRtl;
        if (!this.behavior.canSwipeDismissView(view)) {
            return false;
        }
        if (ViewHelper.Direction.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        int swipeDirection = this.behavior.swipeDirection;
        boolean dismissToLeft = false;
        // Direction 0 dismisses to the left only in RTL layouts, and direction 1 only in LTR
        // layouts. For a 300-pixel view with direction 1 in LTR, the offset is -300. Every other
        // case moves the view +300.
        if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
            dismissToLeft = true;
        }
        int width = view.getWidth();
        if (dismissToLeft) {
            width = -width;
        }
        ViewHelper.offsetHorizontal(view, width);
        view.setAlpha(0.0f);
        if (this.behavior != null) {
            return true;
        }
        throw null;
    }

    public SwipeDismissDelegate(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }
}
