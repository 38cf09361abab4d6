/*
 * A Function0 over a plain androidx Fragment that returns whatever the matching class's static
 * fragmentProducer method yields, choosing among three fragment classes by id.
 */
package com.jalnonia.breeze.myStays.bookings;

import androidx.fragment.app.Fragment;

import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyFragment;
import com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSwitchSupplier implements Function0 {
    public final int id;
    public final Fragment fragment;

    public FragmentSwitchSupplier(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Fragment fragment = this.fragment;
        // Id 0 maps to BookingsFragment, id 1 to LoadMobileKeyFragment, and any other value to
        // EmployeeIDDialogFragment, so the held fragment must be of that class.
        switch (i) {
            case 0:
                return BookingsFragment.fragmentProducer((BookingsFragment) fragment);
            case 1:
                return LoadMobileKeyFragment.fragmentProducer((LoadMobileKeyFragment) fragment);
            default:
                return EmployeeIDDialogFragment.fragmentProducer((EmployeeIDDialogFragment) fragment);
        }
    }
}
