package com.fendania.tieatie.ShowcaseView;

import android.widget.RelativeLayout;

public interface ShowcaseViewApi {
    /**
     * Is the ShowcaseView visible
     */
    public boolean isShowing();

    /**
     * Change the title text on the ShowcaseView
     */
    public void setContentTitle(CharSequence text);

    /**
     * Change the content text on the ShowcaseView
     */
    public void setContentText(CharSequence text);

    /**
     * Set if the showcase view should hide when touching outside
     */
    public void setHideOnTouchOutside(boolean shouldHide);

    /**
     * Show the showcaseview if it is hidden
     */
    public void show();

    /**
     * Hide the showcaseview if it is visible
     */
    public void hide();

    /**
     * Set whether the showcaseview blocks touches
     */
    public void setBlocksTouches(boolean blockTouches);

    /**
     * The theme is passed as a plain int.
     */
    public void setStyle(int theme);

    /**
     * These params are RelativeLayout.LayoutParams, so the button must sit inside a RelativeLayout
     * for them to apply.
     */
    public void setButtonPosition(RelativeLayout.LayoutParams layoutParams);
}
