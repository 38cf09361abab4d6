/*
 * Assembles a plugin host from a PluginBuilder. Extensions that implement PluginExtension may add
 * to the builder's lists through applyExtensions. The PluginHost constructor then copies the
 * builder's services and appends one registry factory per extension type. Modules and listeners
 * are taken over by reference, so later changes to the builder's lists show up in the host.
 */
package app.plugins;

import extensions.Extension;

import parsing.BlockRegistry;
import parsing.ContextParser;
import parsing.ParsingContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PluginHost {
    public final ParserHelper helper;
    public final ArrayList listeners;
    public final ArrayList modules;
    public final ArrayList services;

    public static final class PluginBuilder {
        public final ArrayList listeners = new ArrayList();
        public final ArrayList modules = new ArrayList();
        /**
         * The field refers to the registry's core-type set itself rather than to a new set.
         */
        public final LinkedHashSet extensions = BlockRegistry.coreTypes;
        public final ArrayList services = new ArrayList();

        public final void applyExtensions(Set set) {
            if (set == null) {
                throw new NullPointerException("extensions must not be null");
            }
            Iterator it = set.iterator();
            while (it.hasNext()) {
                Extension extension = (Extension) it.next();
                // Extensions that are not PluginExtension are skipped; only these get to change
                // this builder.
                if (extension instanceof PluginExtension) {
                    ((PluginExtension) extension).configure(this);
                }
            }
        }
    }

    public interface PluginExtension extends Extension {
        void configure(PluginBuilder pluginBuilder);
    }

    public PluginHost(PluginBuilder pluginBuilder) {
        ArrayList arrayList = pluginBuilder.services;
        Set set = pluginBuilder.extensions;
        LinkedHashSet coreTypes = BlockRegistry.coreTypes;
        ArrayList allServices = new ArrayList();
        allServices.addAll(arrayList);
        Iterator it = set.iterator();
        while (it.hasNext()) {
            // Each extension element is cast to Class and used as a key into the registry's
            // factory map, so its factory lands after the builder's own services.
            allServices.add(BlockRegistry.factories.get((Class) it.next()));
        }
        this.services = allServices;
        this.helper = new ParserHelper();
        this.modules = pluginBuilder.modules;
        this.listeners = pluginBuilder.listeners;
        new ContextParser(new ParsingContext(this.listeners, Collections.emptyMap()));
    }
}
