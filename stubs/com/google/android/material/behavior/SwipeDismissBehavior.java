// Stand-in for Material's SwipeDismissBehavior: swipe direction and a plain accept rule.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int swipeDirection;
    public boolean acceptsViews = true;

    public boolean canSwipeDismissView(View view) {
        return acceptsViews;
    }
}
