/*
 * Holds references to the six required views of the phone-binding layout. inflate builds the
 * layout against an optional parent and passes it to bind. bind resolves each child by ID in
 * declaration order and stops at the first absent one with a NullPointerException naming it. The
 * root, ctlVerify and llLogin are all typed ConstraintLayout.
 */
package com.evredex.lx_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_login.R;

public final class ActivityLoginBindPhoneBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView btnGetCode;
    public final ConstraintLayout ctlVerify;
    public final AppCompatEditText etPhone;
    public final AppCompatEditText etVerifyCode;
    public final LinearLayout llHello;
    public final ConstraintLayout llLogin;

    private ActivityLoginBindPhoneBinding(ConstraintLayout rootView, TextView btnGetCode, ConstraintLayout ctlVerify, AppCompatEditText etPhone, AppCompatEditText etVerifyCode, LinearLayout llHello, ConstraintLayout llLogin) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.ctlVerify = ctlVerify;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.llHello = llHello;
        this.llLogin = llLogin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBindPhoneBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout attributes produce no layout params until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so the binding's root is the
        // inflated layout even when attached, not the parent.
        View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBindPhoneBinding bind(View rootView) {
        // Each lookup reassigns id before searching, so when a check fails id still names the view
        // that was not found, e.g. ctlVerify if btnGetCode exists but ctlVerify does not.
        int id = R.id.btnGetCode;
        TextView btnGetCode = rootView.findViewById(id);
        if (btnGetCode != null) {
            id = R.id.ctlVerify;
            // findViewById is generic, so a view with this ID but another type throws
            // ClassCastException here rather than reaching the null check.
            ConstraintLayout ctlVerify = rootView.findViewById(id);
            if (ctlVerify != null) {
                id = R.id.etPhone;
                AppCompatEditText etPhone = rootView.findViewById(id);
                if (etPhone != null) {
                    id = R.id.etVerifyCode;
                    AppCompatEditText etVerifyCode = rootView.findViewById(id);
                    if (etVerifyCode != null) {
                        id = R.id.llHello;
                        LinearLayout llHello = rootView.findViewById(id);
                        if (llHello != null) {
                            id = R.id.llLogin;
                            ConstraintLayout llLogin = rootView.findViewById(id);
                            if (llLogin != null) {
                                // Reached only when all six lookups succeed; the root itself must
                                // also be a ConstraintLayout.
                                return new ActivityLoginBindPhoneBinding((ConstraintLayout) rootView, btnGetCode, ctlVerify, etPhone, etVerifyCode, llHello, llLogin);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
