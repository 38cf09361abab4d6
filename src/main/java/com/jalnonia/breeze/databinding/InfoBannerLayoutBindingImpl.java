/*
 * Applies the info banner's one bindable drawable as the background of its image view, inside a
 * LinearLayout root. setInfoBannerIcon stores the drawable, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then clears the flags under the lock and sets the background whenever
 * that bit or the invalidate-all bit 0x2 is present. The constructor's invalidateAll guarantees
 * one such pass after creation.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.BR;

public class InfoBannerLayoutBindingImpl extends InfoBannerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_banner_text is matched by id into slot 2 and has no bound value.
        sViewsWithIds.put(com.jalnonia.breeze.R.id.tv_banner_text, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public InfoBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 is the tagged image view, and 2 is the banner
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImageBackground.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first pass set the background even if
        // setInfoBannerIcon is never called, in which case the background is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.infoBannerIcon is accepted; any other id leaves state untouched and returns
        // false.
        if (BR.infoBannerIcon == variableId) {
            setInfoBannerIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoBannerIcon(@Nullable android.graphics.drawable.Drawable infoBannerIcon) {
        this.mInfoBannerIcon = infoBannerIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoBannerIcon);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable infoBannerIcon = mInfoBannerIcon;
        // 0x3 covers both the icon bit and the invalidate-all bit, so flags of 0x1 or 0x2 both
        // apply the background, and 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivImageBackground.setBackground(infoBannerIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
