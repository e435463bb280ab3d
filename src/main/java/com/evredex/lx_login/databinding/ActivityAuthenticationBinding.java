/*
 * Holds direct references to the views of the authentication layout. inflate builds the layout,
 * optionally adds it to a parent, and hands it to bind. bind looks up five required children by ID
 * in a fixed order and fails on the first one that is absent; the root must be a LinearLayout.
 */
package com.evredex.lx_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_login.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnSubmit;
    public final CommonEditText etIdCard;
    public final CommonEditText etRealName;
    public final TextView tvContent;
    public final TextView tvTips;

    private ActivityAuthenticationBinding(LinearLayout rootView, TextView btnSubmit, CommonEditText etIdCard, CommonEditText etRealName, TextView tvContent, TextView tvTips) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etIdCard = etIdCard;
        this.etRealName = etRealName;
        this.tvContent = tvContent;
        this.tvTips = tvTips;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAuthenticationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent generate layout params from the
        // root's layout attributes, while the explicit addView decides attachment.
        View root = inflater.inflate(R.layout.activity_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAuthenticationBinding bind(View rootView) {
        // id always holds the last ID searched, so the failure path names exactly the view that
        // was not found.
        int id = R.id.btnSubmit;
        TextView btnSubmit = rootView.findViewById(id);
        if (btnSubmit != null) {
            id = R.id.etIdCard;
            CommonEditText etIdCard = rootView.findViewById(id);
            if (etIdCard != null) {
                id = R.id.etRealName;
                CommonEditText etRealName = rootView.findViewById(id);
                if (etRealName != null) {
                    id = R.id.tvContent;
                    TextView tvContent = rootView.findViewById(id);
                    if (tvContent != null) {
                        id = R.id.tvTips;
                        TextView tvTips = rootView.findViewById(id);
                        if (tvTips != null) {
                            // The cast throws ClassCastException if the root is not a
                            // LinearLayout.
                            return new ActivityAuthenticationBinding((LinearLayout) rootView, btnSubmit, etIdCard, etRealName, tvContent, tvTips);
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name of that ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
