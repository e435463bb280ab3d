/*
 * Wraps a layout whose only bound view is its FrameLayout root; inflate creates it against an
 * optional parent, and bind checks the root for null before casting it.
 */
package com.evredex.lx_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.evredex.lx_login.R;

public final class ActivityWxEntryBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityWxEntryBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWxEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWxEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wx_entry, parent, false);
        // Adding after inflation keeps the returned root as the inflated layout rather than the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWxEntryBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new ActivityWxEntryBinding((FrameLayout) rootView);
    }
}
