/*
 * Builds MainActivity through its full start-up and prints its action bar title, then each row of
 * the ties list and of the drawer list, as that list's adapter renders the row.
 */
package com.fendania.tieatie;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user does (MainActivity, the launcher activity) and prints what the screen
 * shows. Run by the README's start command; it is no test and checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		// setup() takes the activity through create, start and resume and makes it visible, so
		// both lists already have their adapters when they are read.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("== " + activity.getActionBar().getTitle());
		System.out.println("-- ties");
		printRows((ListView) activity.findViewById(R.id.listViewTies), R.id.tieName, R.id.tieSmallDesc);
		System.out.println("-- drawer");
		printRows((ListView) activity.findViewById(R.id.ExpList), R.id.drawerRowTitle, R.id.drawerRowCount);
	}

	private static void printRows(ListView list, int iFirstText, int iSecondText) {
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build a fresh row each time, and the row's two
			// TextViews are then looked up in it.
			View row = adapter.getView(i, null, list);
			TextView second = (TextView) row.findViewById(iSecondText);
			// The second text follows a bar only when it is VISIBLE; a row whose second view is
			// GONE or INVISIBLE prints its first text alone.
			System.out.println(((TextView) row.findViewById(iFirstText)).getText()
					+ (second.getVisibility() == View.VISIBLE ? "  |  " + second.getText() : ""));
		}
	}
}
