/*
 * Packs three no-argument callbacks into one Function0, chosen by a selector fixed at construction
 * together with a fragment. invoke() casts the fragment to the type its branch needs. Selector 0
 * reads the "bookingHotelImages" string list from the gallery fragment's arguments, 1 runs the FAQ
 * click handler, and any other value runs the minibar checkout call. A fragment that does not
 * match its selector throws ClassCastException.
 */
package com.jalnonia.breeze.myStays.booking.hotelGallery;

import com.jalnonia.breeze.myStays.helpAndContact.faq.FAQFragment;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.MinibarCheckOutFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FragmentDispatchFunction0 implements Function0 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ BaseFragment fragment;

    public /* synthetic */ FragmentDispatchFunction0(BaseFragment baseFragment, int selector) {
        this.selector = selector;
        this.fragment = baseFragment;
    }

    public final Object invoke() {
        int selector = this.selector;
        BaseFragment baseFragment = this.fragment;
        switch (selector) {
            case 0:
                return ((BookingHotelGalleryFragment) baseFragment).getArguments()
                        .getStringArrayList("bookingHotelImages");
            case 1:
                return FAQFragment.handleAppFaqClick((FAQFragment) baseFragment);
            default:
                return MinibarCheckOutFragment.produceValue((MinibarCheckOutFragment) baseFragment);
        }
    }
}
