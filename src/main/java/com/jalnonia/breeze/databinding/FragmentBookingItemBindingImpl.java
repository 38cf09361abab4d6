/*
 * Fills the booking item views and shows the room number from the BookingsViewModel. mapBindings
 * locates 15 views, three of which are included layouts wrapped in their own bindings. Setting the
 * model sets dirty bit 0x1, notifies property 4 and requests a rebind. invalidateAll instead sets
 * bit 0x2. executeBindings takes and clears both bits under the instance lock, then, when either
 * bit is set, reads getMobileKeysShowRoomNumber from the model and writes it into
 * tvShowRoomNumber.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalnonia.breeze.R;

public class FragmentBookingItemBindingImpl extends FragmentBookingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 through 14; slots 0 to 3 have no id entry here and are found through
        // their view tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.badge_expanded_layout, 4);
        sViewsWithIds.put(R.id.badge_collapsed_layout, 5);
        sViewsWithIds.put(R.id.add_booking_layout, 6);
        sViewsWithIds.put(R.id.img_header_background, 7);
        sViewsWithIds.put(R.id.v, 8);
        sViewsWithIds.put(R.id.cv, 9);
        sViewsWithIds.put(R.id.tv_hotel_name, 10);
        sViewsWithIds.put(R.id.tv_hotel_stay_dates, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.ll_actions, 13);
        sViewsWithIds.put(R.id.iv_right_arrow, 14);
    }

    /**
     * All bits set at first, so pending work is reported even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentBookingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 through 14 as read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBookingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts in slots 4 to 6 are wrapped in their own bindings, or passed as null
        // when the view is absent; slot 6 feeds addBookingLayout, slot 5 the collapsed badge and
        // slot 4 the expanded one.
        super(bindingComponent, root, 0
            , bindings[6] != null ? com.jalnonia.breeze.databinding.AddMissingBookingLayoutBinding.bind((View) bindings[6]) : null
            , bindings[5] != null ? com.jalnonia.breeze.databinding.BadgeLayoutBinding.bind((View) bindings[5]) : null
            , bindings[4] != null ? com.jalnonia.breeze.databinding.BadgeLayoutBinding.bind((View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the four tag-located views once they are held in fields.
        this.clLayout.setTag(null);
        this.cvLayout.setTag(null);
        this.layout.setTag(null);
        this.tvShowRoomNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings tests it together with the
                // model bit 0x1.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setBookingsViewModel passes to
        // notifyPropertyChanged; any other id returns false and nothing is stored.
        if (4 == variableId) {
            setBookingsViewModel((com.jalnonia.breeze.myStays.bookings.BookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingsViewModel(@Nullable com.jalnonia.breeze.myStays.bookings.BookingsViewModel BookingsViewModel) {
        this.mBookingsViewModel = BookingsViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model changed, so the next executeBindings rewrites the
            // room number.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while the views
            // update sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnonia.breeze.myStays.bookings.BookingsViewModel bookingsViewModel = mBookingsViewModel;
        java.lang.String bookingsViewModelMobileKeysShowRoomNumber = null;

        // Mask 0x3 covers the model bit and the invalidate-all bit; right after construction the
        // flags are 2, 2 & 3 = 2, so the text is read and set.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the string null, and the room number view is then given null
                // text instead of the read failing.
                if (bookingsViewModel != null) {
                    // read bookingsViewModel.mobileKeysShowRoomNumber
                    bookingsViewModelMobileKeysShowRoomNumber = bookingsViewModel.getMobileKeysShowRoomNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowRoomNumber, bookingsViewModelMobileKeysShowRoomNumber);
        }
    }
}
