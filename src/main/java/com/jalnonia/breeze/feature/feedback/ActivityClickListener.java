/*
 * Routes clicks to a captured activity by selector. Selector 0 casts it to FeedbackActivity and
 * finishes it. Any other selector casts it to MainActivity and passes it, with the clicked view,
 * to the mobile-key handler.
 */
package com.jalnonia.breeze.feature.feedback;

import android.view.View;

import com.jalnonia.breeze.main.MainActivity;
import com.jalnonia.breeze.shared.base.ui.BaseActivity;

// Shared click listener; the selector picks which activity handler runs.
public final class ActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int selector;

    public ActivityClickListener(BaseActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        BaseActivity activity = this.activity;
        // The cast happens per case, so the selector must match the activity's concrete class.
        switch (selector) {
            case 0:
                ((FeedbackActivity) activity).finish();
                return;
            default:
                MainActivity.onMobileKeyFabClicked((MainActivity) activity, view);
                return;
        }
    }
}
