/*
 * Two unrelated static helpers. One registers an algorithm with a Bouncy Castle
 * ConfigurableProvider under the class name classPrefix + className. The other checks whether a
 * Bundle contains a key.
 */
package com.jalnonia.breeze.feature.facilities;

import android.os.Bundle;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ProviderBundleUtils
{
    public static void registerAlgorithm(String classPrefix, String className, ConfigurableProvider configurableProvider, String key, ASN1ObjectIdentifier objectIdentifier) {
        configurableProvider.addAlgorithm(key, objectIdentifier, classPrefix + className);
    }

    public static boolean bundleContainsKey(Class cls, Bundle bundle, String key) {
        // The bundle's class loader is set first so that its values can be read using the given
        // class's loader.
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(key);
    }
}
