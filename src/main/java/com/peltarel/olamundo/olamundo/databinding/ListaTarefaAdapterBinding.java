/*
 * Binds the lista_tarefa_adapter layout, a LinearLayout root holding one CheckBox, to a single
 * field. inflate creates the layout and bind finds the checkbox, throwing when it is absent, so a
 * returned binding always holds both views.
 */
package com.peltarel.olamundo.olamundo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltarel.olamundo.olamundo.R;

public final class ListaTarefaAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox meta;

    private ListaTarefaAdapterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox meta) {
        this.rootView = rootView;
        this.meta = meta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListaTarefaAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListaTarefaAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to inflate and attaches manually afterwards, so a null parent is fine
        // unless attachToParent is true.
        View root = inflater.inflate(R.layout.lista_tarefa_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListaTarefaAdapterBinding bind(@NonNull View rootView) {
        // With only one view to find, a plain if replaces the labeled-block pattern; the error
        // names the absent id the same way.
        int id = R.id.meta;
        CheckBox meta = rootView.findViewById(id);
        if (meta == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ListaTarefaAdapterBinding((LinearLayout) rootView, meta);
    }
}
