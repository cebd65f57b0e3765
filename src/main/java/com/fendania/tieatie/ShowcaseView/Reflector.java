package com.fendania.tieatie.ShowcaseView;

import android.view.View;
import android.view.ViewParent;

/**
 * Gives access to the action bar views which the ShowcaseView inspects.
 */
interface Reflector {
    /**
     * These are the three action bar variants an implementation may need to read.
     */
    public enum ActionBarType {
        STANDARD, APP_COMPAT, ACTIONBAR_SHERLOCK;
    }

    public View getHomeButton();

    /**
     * The return type is ViewParent, not View.
     */
    public ViewParent getActionBarView();

    public void showcaseActionItem(int index);
}
