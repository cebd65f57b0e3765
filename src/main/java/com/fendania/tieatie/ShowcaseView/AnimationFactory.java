package com.fendania.tieatie.ShowcaseView;

import android.graphics.Point;
import android.view.View;

import com.github.amlcurran.showcaseview.ShowcaseView;

/**
 * Used internally to abstract the current platform's approach to animation.
 */
interface AnimationFactory {

    /**
     * Implemented by callers that want to know when a fade-in starts.
     */
    public interface AnimationStartListener {
        /**
         * Called when the animation begins.
         */
        public void onAnimationStart();
    }

    /**
     * Implemented by callers that want to know when a fade-out has finished.
     */
    public interface AnimationEndListener {
        /**
         * Called when the animation ends.
         */
        public void onAnimationEnd();
    }

    /**
     * Fade a view to visible from transparent.
     *
     * @param view       The view to fade in.
     * @param duration   The length of time in milis to run the fade for.
     * @param listener   The listener to receive animation events.
     */
    public void fadeInView(View view, long duration, AnimationStartListener listener);

    /**
     * Fade a view out to transparent.
     */
    public void fadeOutView(View view, long duration, AnimationEndListener listener);

    /**
     * This takes no listener, so a caller gets no signal when the move to point finishes.
     */
    void animateTargetToPoint(ShowcaseView showcaseView, Point point);

}
