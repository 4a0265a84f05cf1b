package unnamed;

import android.support.v7.widget.DefaultItemAnimator;

/** The menu list's item animator. */
public class MoreItemAnimator extends DefaultItemAnimator{
}
