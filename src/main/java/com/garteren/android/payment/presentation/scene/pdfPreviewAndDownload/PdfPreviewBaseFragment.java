/*
 * Hooks the PDF preview and download fragment into Hilt. On attach it builds a fragment-scoped
 * context wrapper once and caches it, then injects PdfViewerAndDownloadFragment's members through
 * the component obtained from this instance. The cached wrapper backs getContext and every
 * inflater this fragment hands out. Both onAttach overloads run the same idempotent sequence.
 */
package com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.pdfviewer.PdfViewerAndDownloadFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PdfPreviewBaseFragment extends BaseFragment {
    /**
     * Cached wrapper around the first attached context; null before attach.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public boolean injected;

    public PdfPreviewBaseFragment(int layoutId) {
        super(layoutId);
        injected = false;
    }

    /**
     * Example: called in the constructor, the host context is null and contextFixDisabled is
     * false, so the result is null.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the same context as the wrapper and only on the first call.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Guard makes injection happen at most once per instance, whichever onAttach overload
            // runs first.
            injected = true;
            ((PdfViewerAndDownloadFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectPdfViewerAndDownloadFragment((PdfViewerAndDownloadFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones a fresh inflater, but it is bound to a new wrapper over this fragment,
        // not the cached componentContext.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects reattachment to a different activity while the old wrapper is still cached.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
