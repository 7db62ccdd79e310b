/*
 * Binds a loading-dialog layout. Its RelativeLayout root also fills the rlStepFindLoading field,
 * and a LottieAnimationView is the only child searched for. inflate builds the tree from the
 * layout resource and finishes through bind, so getRoot() and rlStepFindLoading return the same
 * object.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjRequestDataLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlStepFindLoading;

    @NonNull
    public final LottieAnimationView viewLottie;

    private QjRequestDataLoadingDialogBinding(@NonNull RelativeLayout rootView,
                                              @NonNull RelativeLayout rlStepFindLoading,
                                              @NonNull LottieAnimationView viewLottie) {
        this.rootView = rootView;
        this.rlStepFindLoading = rlStepFindLoading;
        this.viewLottie = viewLottie;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjRequestDataLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the dialog root stays detached with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjRequestDataLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching happens below on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.qj_request_data_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjRequestDataLoadingDialogBinding bind(@NonNull View rootView) {
        // Looks up the child view; if it is missing, fails with its resource name.
        int id;
        // id is assigned only by the single lookup, and the only break follows it. So id is always
        // set when the throw is reached.
        missingId: {
            // The root cannot be found by findChildViewById, which searches only beneath it, so it
            // is cast directly. A root that is not a RelativeLayout throws ClassCastException
            // before any lookup.
            RelativeLayout rlStepFindLoading = (RelativeLayout) rootView;

            id = R.id.view_lottie;
            LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
            if (viewLottie == null) {
                break missingId;
            }

            // The same root object fills both the private root and rlStepFindLoading.
            return new QjRequestDataLoadingDialogBinding((RelativeLayout) rootView,
                    rlStepFindLoading, viewLottie);
        }
        // Appends the full resource name of the absent view_lottie to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
