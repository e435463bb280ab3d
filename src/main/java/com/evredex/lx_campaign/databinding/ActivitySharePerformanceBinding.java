/*
 * Holds typed references to the views of the activity_share_performance layout, whose root is a
 * ConstraintLayout. inflate creates the layout and hands its root to bind, which looks up
 * twenty-two child views by id and passes them, with the root, to the private constructor. If any
 * lookup returns null, bind throws with the resource name of the first missing id instead of
 * producing a partly filled binding. All fields are final and set once, so a binding stays tied to
 * the view tree it was built from.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_campaign.widget.ShareView;
import com.evredex.lib_campaign.widget.SummaryHeadLayout;
import com.evredex.lib_common.widget.circlehead.CircleImageView;
import com.evredex.lx_campaign.R;

public final class ActivitySharePerformanceBinding implements ViewBinding
{
    /**
     * Root of the inflated tree, kept private and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View completionBackView;

    @NonNull
    public final View costBackView;

    @NonNull
    public final ImageView ivCompletionBg;

    @NonNull
    public final ImageView ivContentBg;

    @NonNull
    public final ImageView ivShowNameBg;

    @NonNull
    public final ImageView ivTaskCostBg;

    /**
     * Declared as the circle-clipping image view, so the view under this id must be of that class.
     */
    @NonNull
    public final CircleImageView ivUseRoleHead;

    @NonNull
    public final ImageView ivUserRoleBg;

    @NonNull
    public final View nameBackView;

    /**
     * For custom view types like this one, a view of another class under the id makes bind fail
     * with ClassCastException, not with the missing-id error.
     */
    @NonNull
    public final SummaryHeadLayout shlHeads;

    @NonNull
    public final ShareView svEnding;

    @NonNull
    public final TextView tvCharacterNames;

    @NonNull
    public final TextView tvCompletionDegree;

    @NonNull
    public final TextView tvCompletionText;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvCostTime;

    @NonNull
    public final TextView tvShowNameText;

    @NonNull
    public final TextView tvTaskCostText;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUseRoleName;

    @NonNull
    public final TextView tvUseRoleNameText;

    @NonNull
    public final View useRoleBack;

    /**
     * Private, so instances come only from bind, after every view has been checked to be non-null.
     */
    private ActivitySharePerformanceBinding(@NonNull ConstraintLayout rootView, @NonNull View completionBackView,
            @NonNull View costBackView, @NonNull ImageView ivCompletionBg, @NonNull ImageView ivContentBg,
            @NonNull ImageView ivShowNameBg, @NonNull ImageView ivTaskCostBg, @NonNull CircleImageView ivUseRoleHead,
            @NonNull ImageView ivUserRoleBg, @NonNull View nameBackView, @NonNull SummaryHeadLayout shlHeads,
            @NonNull ShareView svEnding, @NonNull TextView tvCharacterNames, @NonNull TextView tvCompletionDegree,
            @NonNull TextView tvCompletionText, @NonNull TextView tvContinue, @NonNull TextView tvCostTime,
            @NonNull TextView tvShowNameText, @NonNull TextView tvTaskCostText, @NonNull TextView tvTitle,
            @NonNull TextView tvUseRoleName, @NonNull TextView tvUseRoleNameText, @NonNull View useRoleBack)
    {
        this.rootView = rootView;
        this.completionBackView = completionBackView;
        this.costBackView = costBackView;
        this.ivCompletionBg = ivCompletionBg;
        this.ivContentBg = ivContentBg;
        this.ivShowNameBg = ivShowNameBg;
        this.ivTaskCostBg = ivTaskCostBg;
        this.ivUseRoleHead = ivUseRoleHead;
        this.ivUserRoleBg = ivUserRoleBg;
        this.nameBackView = nameBackView;
        this.shlHeads = shlHeads;
        this.svEnding = svEnding;
        this.tvCharacterNames = tvCharacterNames;
        this.tvCompletionDegree = tvCompletionDegree;
        this.tvCompletionText = tvCompletionText;
        this.tvContinue = tvContinue;
        this.tvCostTime = tvCostTime;
        this.tvShowNameText = tvShowNameText;
        this.tvTaskCostText = tvTaskCostText;
        this.tvTitle = tvTitle;
        this.tvUseRoleName = tvUseRoleName;
        this.tvUseRoleNameText = tvUseRoleNameText;
        this.useRoleBack = useRoleBack;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ActivitySharePerformanceBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySharePerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating against the parent with attach set to false lets the parent supply layout
        // params; attaching is done separately so that bind still receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_share_performance, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySharePerformanceBinding bind(@NonNull View rootView)
    {
        // Holds the id of the latest lookup, so after a break it names the view that was missing.
        int id;
        // Labelled block: any null lookup breaks out to the error path after it, and the return
        // inside is reached only when all twenty-two views are found.
        missingId: {
            // Lookups run in field order; when several views are missing, only the first in this
            // order is reported.
            id = R.id.completionBackView;
            View completionBackView = rootView.findViewById(id);
            if (completionBackView == null)
            {
                break missingId;
            }

            id = R.id.costBackView;
            View costBackView = rootView.findViewById(id);
            if (costBackView == null)
            {
                break missingId;
            }

            id = R.id.ivCompletionBg;
            ImageView ivCompletionBg = rootView.findViewById(id);
            if (ivCompletionBg == null)
            {
                break missingId;
            }

            id = R.id.ivContentBg;
            ImageView ivContentBg = rootView.findViewById(id);
            if (ivContentBg == null)
            {
                break missingId;
            }

            id = R.id.ivShowNameBg;
            ImageView ivShowNameBg = rootView.findViewById(id);
            if (ivShowNameBg == null)
            {
                break missingId;
            }

            id = R.id.ivTaskCostBg;
            ImageView ivTaskCostBg = rootView.findViewById(id);
            if (ivTaskCostBg == null)
            {
                break missingId;
            }

            id = R.id.ivUseRoleHead;
            // findViewById is generic, so the assignment casts the result; a view of another class
            // under this id throws ClassCastException here.
            CircleImageView ivUseRoleHead = rootView.findViewById(id);
            if (ivUseRoleHead == null)
            {
                break missingId;
            }

            id = R.id.ivUserRoleBg;
            ImageView ivUserRoleBg = rootView.findViewById(id);
            if (ivUserRoleBg == null)
            {
                break missingId;
            }

            id = R.id.nameBackView;
            View nameBackView = rootView.findViewById(id);
            if (nameBackView == null)
            {
                break missingId;
            }

            id = R.id.shlHeads;
            SummaryHeadLayout shlHeads = rootView.findViewById(id);
            if (shlHeads == null)
            {
                break missingId;
            }

            id = R.id.svEnding;
            ShareView svEnding = rootView.findViewById(id);
            if (svEnding == null)
            {
                break missingId;
            }

            id = R.id.tvCharacterNames;
            TextView tvCharacterNames = rootView.findViewById(id);
            if (tvCharacterNames == null)
            {
                break missingId;
            }

            id = R.id.tvCompletionDegree;
            TextView tvCompletionDegree = rootView.findViewById(id);
            if (tvCompletionDegree == null)
            {
                break missingId;
            }

            id = R.id.tvCompletionText;
            TextView tvCompletionText = rootView.findViewById(id);
            if (tvCompletionText == null)
            {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = rootView.findViewById(id);
            if (tvContinue == null)
            {
                break missingId;
            }

            id = R.id.tvCostTime;
            TextView tvCostTime = rootView.findViewById(id);
            if (tvCostTime == null)
            {
                break missingId;
            }

            id = R.id.tvShowNameText;
            TextView tvShowNameText = rootView.findViewById(id);
            if (tvShowNameText == null)
            {
                break missingId;
            }

            id = R.id.tvTaskCostText;
            TextView tvTaskCostText = rootView.findViewById(id);
            if (tvTaskCostText == null)
            {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null)
            {
                break missingId;
            }

            id = R.id.tvUseRoleName;
            TextView tvUseRoleName = rootView.findViewById(id);
            if (tvUseRoleName == null)
            {
                break missingId;
            }

            id = R.id.tvUseRoleNameText;
            TextView tvUseRoleNameText = rootView.findViewById(id);
            if (tvUseRoleNameText == null)
            {
                break missingId;
            }

            // Last lookup; passing it means every required view is present.
            id = R.id.useRoleBack;
            View useRoleBack = rootView.findViewById(id);
            if (useRoleBack == null)
            {
                break missingId;
            }

            // rootView is cast without a check; a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new ActivitySharePerformanceBinding((ConstraintLayout) rootView, completionBackView,
                    costBackView, ivCompletionBg, ivContentBg, ivShowNameBg, ivTaskCostBg, ivUseRoleHead,
                    ivUserRoleBg, nameBackView, shlHeads, svEnding, tvCharacterNames, tvCompletionDegree,
                    tvCompletionText, tvContinue, tvCostTime, tvShowNameText, tvTaskCostText, tvTitle,
                    tvUseRoleName, tvUseRoleNameText, useRoleBack);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // it throws if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing any of these views fails here, at bind time, rather than leaving a null
        // in a @NonNull field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
