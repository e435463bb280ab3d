/*
 * Holds references to the fourteen required views of the login layout, including the Group gpTip.
 * inflate builds the layout against an optional parent, then bind resolves each child by ID in the
 * order the fields are declared. It aborts at the first missing one with a NullPointerException
 * that names its resource. The constructor is private, so bind is the only way to build an
 * instance, and every field it stores has passed a null check.
 */
package com.evredex.lx_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_login.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot as ConstraintLayout, narrowing the View return type of
     * ViewBinding.
     */
    private final ConstraintLayout rootView;
    public final TextView btnGetCode;
    public final ConstraintLayout ctlVerify;
    public final AppCompatEditText etPhone;
    public final AppCompatEditText etVerifyCode;
    /**
     * A ConstraintLayout Group, which references other views by ID rather than containing them.
     */
    public final Group gpTip;
    public final ImageView ivAgree;
    public final ImageView ivChat;
    public final ImageView ivQQ;
    public final ImageView ivTopArrow;
    public final ImageView ivWelcomeBack;
    public final ConstraintLayout llLogin;
    public final TextView tvAgreeProtocol;
    public final TextView tvContent;
    public final TextView tvTipOtherLogin;

    /**
     * Parameters are assigned in the same order bind passes them; reordering them would silently
     * swap same-typed views such as the five ImageView arguments.
     */
    private ActivityLoginBinding(ConstraintLayout rootView, TextView btnGetCode, ConstraintLayout ctlVerify, AppCompatEditText etPhone, AppCompatEditText etVerifyCode, Group gpTip, ImageView ivAgree, ImageView ivChat, ImageView ivQQ, ImageView ivTopArrow, ImageView ivWelcomeBack, ConstraintLayout llLogin, TextView tvAgreeProtocol, TextView tvContent, TextView tvTipOtherLogin) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.ctlVerify = ctlVerify;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.gpTip = gpTip;
        this.ivAgree = ivAgree;
        this.ivChat = ivChat;
        this.ivQQ = ivQQ;
        this.ivTopArrow = ivTopArrow;
        this.ivWelcomeBack = ivWelcomeBack;
        this.llLogin = llLogin;
        this.tvAgreeProtocol = tvAgreeProtocol;
        this.tvContent = tvContent;
        this.tvTipOtherLogin = tvTipOtherLogin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root's layout attributes are not turned into layout params at
        // inflation.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because the inflater would otherwise
        // return parent instead of the inflated root that bind needs.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        // id is reassigned before each lookup; after a failed check it still holds the ID of the
        // view that was not found, which the error path turns into a name.
        int id = R.id.btnGetCode;
        // The generic findViewById casts its result, so a view found with the right ID but an
        // incompatible type throws ClassCastException instead of failing the null check.
        TextView btnGetCode = rootView.findViewById(id);
        if (btnGetCode != null) {
            id = R.id.ctlVerify;
            ConstraintLayout ctlVerify = rootView.findViewById(id);
            if (ctlVerify != null) {
                id = R.id.etPhone;
                AppCompatEditText etPhone = rootView.findViewById(id);
                if (etPhone != null) {
                    id = R.id.etVerifyCode;
                    AppCompatEditText etVerifyCode = rootView.findViewById(id);
                    if (etVerifyCode != null) {
                        id = R.id.gpTip;
                        Group gpTip = rootView.findViewById(id);
                        if (gpTip != null) {
                            id = R.id.ivAgree;
                            ImageView ivAgree = rootView.findViewById(id);
                            if (ivAgree != null) {
                                id = R.id.ivChat;
                                ImageView ivChat = rootView.findViewById(id);
                                if (ivChat != null) {
                                    id = R.id.ivQQ;
                                    ImageView ivQQ = rootView.findViewById(id);
                                    if (ivQQ != null) {
                                        id = R.id.ivTopArrow;
                                        ImageView ivTopArrow = rootView.findViewById(id);
                                        if (ivTopArrow != null) {
                                            id = R.id.ivWelcomeBack;
                                            ImageView ivWelcomeBack = rootView.findViewById(id);
                                            if (ivWelcomeBack != null) {
                                                id = R.id.llLogin;
                                                ConstraintLayout llLogin = rootView.findViewById(id);
                                                if (llLogin != null) {
                                                    id = R.id.tvAgreeProtocol;
                                                    TextView tvAgreeProtocol = rootView.findViewById(id);
                                                    if (tvAgreeProtocol != null) {
                                                        id = R.id.tvContent;
                                                        TextView tvContent = rootView.findViewById(id);
                                                        if (tvContent != null) {
                                                            id = R.id.tvTipOtherLogin;
                                                            TextView tvTipOtherLogin = rootView.findViewById(id);
                                                            if (tvTipOtherLogin != null) {
                                                                // Reached only after all fourteen lookups succeed;
                                                                // the root must also be a ConstraintLayout, or the
                                                                // cast throws.
                                                                return new ActivityLoginBinding((ConstraintLayout) rootView, btnGetCode, ctlVerify, etPhone, etVerifyCode, gpTip, ivAgree, ivChat, ivQQ, ivTopArrow, ivWelcomeBack, llLogin, tvAgreeProtocol, tvContent, tvTipOtherLogin);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvAgreeProtocol is absent, id equals R.id.tvAgreeProtocol here and the
        // message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
