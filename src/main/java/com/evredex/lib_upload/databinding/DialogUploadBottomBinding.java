/*
 * Turns the upload bottom-dialog layout into one object with typed fields for its views. The
 * inflate methods build the view tree from the layout resource and pass it to bind. Bind looks up
 * the four required children by id, in this order: delTopLine, tvCancel, tvDelete, tvSelectPhoto.
 * It stops at the first one that is missing.
 */
package com.evredex.lib_upload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evredex.lib_upload.R;

public final class DialogUploadBottomBinding implements ViewBinding {
    public final View delTopLine;
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvSelectPhoto;

    private DialogUploadBottomBinding(LinearLayout rootView, View delTopLine, TextView tvCancel, TextView tvDelete, TextView tvSelectPhoto) {
        this.rootView = rootView;
        this.delTopLine = delTopLine;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvSelectPhoto = tvSelectPhoto;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * window or dialog.
     */
    public static DialogUploadBottomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogUploadBottomBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToParent) {
        // The view is never attached during inflation; it is added explicitly below. So root must
        // be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_upload_bottom, root, false);
        if (attachToParent) {
            root.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogUploadBottomBinding bind(View rootView) {
        // id always holds the id currently being looked up, so the exception below names exactly
        // the view that was missing.
        int id = R.id.delTopLine;
        View delTopLine = rootView.findViewById(id);
        if (delTopLine != null) {
            id = R.id.tvCancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel != null) {
                id = R.id.tvDelete;
                TextView tvDelete = (TextView) rootView.findViewById(id);
                if (tvDelete != null) {
                    id = R.id.tvSelectPhoto;
                    TextView tvSelectPhoto = (TextView) rootView.findViewById(id);
                    if (tvSelectPhoto != null) {
                        // The root view must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new DialogUploadBottomBinding((LinearLayout) rootView, delTopLine, tvCancel, tvDelete, tvSelectPhoto);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
