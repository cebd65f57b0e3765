/*
 * Holds state and checks shared by the Robolectric tests. reset clears process-wide state after
 * each test. shows searches a view tree for visible text. croutonShows and settle advance the
 * paused main looper so that queued messages and the drawer's animation can run.
 */
package com.fendania.tieatie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendania.tieatie.Database.DBAdapter;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** What the app's tests share: a clean start and a look at what the screen shows. */
final class AppTestHelper {

	private AppTestHelper() {
	}

	// the process-wide database and Crouton queue outlive a test's application
	static void reset() {
		Crouton.cancelAllCroutons();
		// A fresh DBAdapter instance lets the next test open the database against its own
		// application.
		ReflectionHelpers.setStaticField(DBAdapter.class, "instance", null);
	}

	static boolean shows(View view, String text) {
		// isShown needs the view and all its ancestors to be visible, so text in a hidden branch
		// never matches.
		if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()))
			return true;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (shows(((ViewGroup) view).getChildAt(i), text))
					return true;
		return false;
	}

	// Croutons queue up one after another, so this waits up to a few seconds for the text
	static boolean croutonShows(Activity activity, String text) {
		// Twenty tries 500 ms apart give a queued Crouton up to ten seconds to appear.
		for (int i = 0; i < 20; i++) {
			if (shows(activity.getWindow().getDecorView(), text))
				return true;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		}
		return false;
	}

	// lets the drawer finish sliding: it moves only while drawn
	static void settle(DrawerLayout drawerLayout) {
		// Sixty 20 ms steps cover 1.2 seconds of animation, with computeScroll run after each
		// step.
		for (int i = 0; i < 60; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			drawerLayout.computeScroll();
		}
	}
}
