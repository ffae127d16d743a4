// Stand-in for androidx.viewbinding.ViewBinding (Android Gradle Plugin's view binding library),
// which no registry reached here serves: the one member the app's bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
