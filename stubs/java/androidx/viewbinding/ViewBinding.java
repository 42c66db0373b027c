// Local replacement for androidx.viewbinding.ViewBinding (the view-binding runtime is not served
// here): the one member the project's binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
