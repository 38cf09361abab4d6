/*
 * Three unrelated static helpers.
 */
package com.adyen.checkout.ach.internal.provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.adyen.checkout.components.core.internal.util.m_2;
import com.adyen.checkout.components.core.internal.util.n_2;

import java.util.List;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class a_2 {
    public static int a(List list, int i, int i2) {
        // Returns list size times i plus i2; for example, a list of 3 with i=31 and i2=7 gives
        // 100.
        return (list.size() * i) + i2;
    }

    public static ViewModel b(ViewModelStoreOwner viewModelStoreOwner, m_2 factory, String str, Class cls) {
        // Builds a ViewModelProvider from the owner and factory and passes it, with the key and
        // class, to n_2.a.
        return n_2.a(new ViewModelProvider(viewModelStoreOwner, factory), str, cls);
    }

    public static String c(ConfigurableProvider configurableProvider, String str, String str2, String str3, String str4) {
        // Registers str2 under str in the provider, then returns the other two strings joined.
        configurableProvider.addAlgorithm(str, str2);
        return str3 + str4;
    }
}
