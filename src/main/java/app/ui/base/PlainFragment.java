/*
 * Bare Fragment subclass whose constructor only calls the superclass.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;

public class PlainFragment extends Fragment {
    public PlainFragment() {
        super();
    }
}
