package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xt.sloganvpn.utils.glide.DiskCacheModule;

import java.util.Collections;
import java.util.Set;

/**
 * Hands Glide the app's DiskCacheModule. Glide looks this class up by name when it starts; it is
 * what Glide's annotation processor generates for an AppGlideModule, written by hand since the
 * build runs no annotation processor.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final DiskCacheModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new DiskCacheModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
