/*
 * Thin wrappers that call two platform methods with fixed trailing arguments: startForeground with
 * a service type of 16, and saveAttributeDataForStyleable with 0 as the last argument.
 */
package app.platform;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ServiceCompat {

    public static void startForegroundCompat(Service service, int conversionResult, Notification notification) {
        service.startForeground(conversionResult, notification, 16);
    }
    public static void saveAttributeData(CoordinatorLayout coordinatorLayout, Context context, int[] dependsName, AttributeSet layoutBehavior, TypedArray ta, int specChanged) {
        // specChanged fills the default style attribute slot, and the final 0 fills the default
        // style resource slot.
        coordinatorLayout.saveAttributeDataForStyleable(context, dependsName, layoutBehavior, ta, specChanged, 0);
    }
}
