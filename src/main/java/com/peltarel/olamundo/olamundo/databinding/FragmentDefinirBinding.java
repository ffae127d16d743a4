/*
 * Binds the views of the fragment_definir layout, a LinearLayout root holding an animation view,
 * an image, a text field and a title, into final fields. inflate builds the layout and hands its
 * root to bind, which looks up each child by id and throws, naming the first absent id, if any
 * lookup fails.
 */
package com.peltarel.olamundo.olamundo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.peltarel.olamundo.olamundo.R;

public final class FragmentDefinirBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView definir;

    @NonNull
    public final EditText editquestion;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentDefinirBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView definir,
            @NonNull EditText editquestion, @NonNull TextView title) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.definir = definir;
        this.editquestion = editquestion;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDefinirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDefinirBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand, so bind runs on the layout's own
        // root either way; attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_definir, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDefinirBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out with id still set to that view's id, which
        // the code after the block turns into the error message.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.definir;
            ImageView definir = rootView.findViewById(id);
            if (definir == null) {
                break missingId;
            }

            id = R.id.editquestion;
            EditText editquestion = rootView.findViewById(id);
            if (editquestion == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast needs the passed root to be a LinearLayout, else ClassCastException.
            return new FragmentDefinirBinding((LinearLayout) rootView, animationView, definir,
                    editquestion, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
