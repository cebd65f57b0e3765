package com.fendania.tieatie.ShowcaseView;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Interface for classes which draw the showcase and background to the screen
 */
interface ShowcaseDrawer {
    /**
     * x and y give the showcase position within buffer, and scaleMultiplier scales the drawn
     * shape.
     */
    public void drawShowcase(Bitmap buffer, float x, float y, float scaleMultiplier);

    public void drawToCanvas(Canvas canvas, Bitmap bitmap);

    public void erase(Bitmap bitmapBuffer);

    public int getShowcaseWidth();

    public int getShowcaseHeight();

    public float getBlockedRadius();

    /**
     * Both colour setters take a plain int; this parameter is named as a resource ID.
     */
    public void setBackgroundColour(int backgroundColorResId);

    public void setShowcaseColour(int showcaseColor);
}
