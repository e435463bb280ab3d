/*
 * Wraps the invite layout, which exposes no child views, so binding only checks the root and casts
 * it to ConstraintLayout.
 */
package com.evredex.lx_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_login.R;

public final class ActivityInternalInviteBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityInternalInviteBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityInternalInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInternalInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still lets the parent supply layout params;
        // addView then attaches only on request.
        View root = inflater.inflate(R.layout.activity_internal_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInternalInviteBinding bind(View rootView) {
        // With no child lookups, this null check is the only guard; a root of another type fails
        // at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityInternalInviteBinding((ConstraintLayout) rootView);
    }
}
