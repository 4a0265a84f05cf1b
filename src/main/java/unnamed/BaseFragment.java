package unnamed;

import android.support.v4.app.Fragment;

/** The base class of the menu tabs. */
public class BaseFragment extends Fragment{
}
