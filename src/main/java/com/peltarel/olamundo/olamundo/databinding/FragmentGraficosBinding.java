/*
 * Binds the seven PieChart views of the fragment_graficos layout, all children of a LinearLayout
 * root, into final fields. inflate creates the layout and passes its root to bind, which finds
 * each chart by id in a fixed order and either returns a binding holding all of them or throws on
 * the first one absent.
 */
package com.peltarel.olamundo.olamundo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.peltarel.olamundo.olamundo.R;

public final class FragmentGraficosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PieChart gdomingo;

    @NonNull
    public final PieChart gquarta;

    @NonNull
    public final PieChart gquinta;

    @NonNull
    public final PieChart gsabado;

    @NonNull
    public final PieChart gsegunda;

    @NonNull
    public final PieChart gsexta;

    @NonNull
    public final PieChart gterca;

    /**
     * Private constructor; bind is the only path, and it passes only non-null charts.
     */
    private FragmentGraficosBinding(@NonNull LinearLayout rootView, @NonNull PieChart gdomingo,
            @NonNull PieChart gquarta, @NonNull PieChart gquinta, @NonNull PieChart gsabado,
            @NonNull PieChart gsegunda, @NonNull PieChart gsexta, @NonNull PieChart gterca) {
        this.rootView = rootView;
        this.gdomingo = gdomingo;
        this.gquarta = gquarta;
        this.gquinta = gquinta;
        this.gsabado = gsabado;
        this.gsegunda = gsegunda;
        this.gsexta = gsexta;
        this.gterca = gterca;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGraficosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGraficosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the root is added to parent afterwards only when
        // attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_graficos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGraficosBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order gdomingo, gquarta, gquinta, gsabado, gsegunda, gsexta, gterca;
        // if, say, gquinta and gterca are both absent, id still holds R.id.gquinta when the block
        // is left, so only that one is reported.
        missingId: {
            id = R.id.gdomingo;
            PieChart gdomingo = rootView.findViewById(id);
            if (gdomingo == null) {
                break missingId;
            }

            id = R.id.gquarta;
            PieChart gquarta = rootView.findViewById(id);
            if (gquarta == null) {
                break missingId;
            }

            id = R.id.gquinta;
            PieChart gquinta = rootView.findViewById(id);
            if (gquinta == null) {
                break missingId;
            }

            id = R.id.gsabado;
            PieChart gsabado = rootView.findViewById(id);
            if (gsabado == null) {
                break missingId;
            }

            id = R.id.gsegunda;
            PieChart gsegunda = rootView.findViewById(id);
            if (gsegunda == null) {
                break missingId;
            }

            id = R.id.gsexta;
            PieChart gsexta = rootView.findViewById(id);
            if (gsexta == null) {
                break missingId;
            }

            id = R.id.gterca;
            PieChart gterca = rootView.findViewById(id);
            if (gterca == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; casting the root fails unless it is a
            // LinearLayout.
            return new FragmentGraficosBinding((LinearLayout) rootView, gdomingo, gquarta, gquinta,
                    gsabado, gsegunda, gsexta, gterca);
        }
        // getResourceName turns the int id into its resource name so the message names the view
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
