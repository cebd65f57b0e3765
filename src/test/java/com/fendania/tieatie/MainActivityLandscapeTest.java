/*
 * Runs MainActivity with the land qualifier, where rows show the full description and a CheckBox
 * star. Tapping the star stores or removes the favourite and announces it in a Crouton, and
 * tapping a row starts the guide. Each test gets a freshly set-up activity, and
 * AppTestHelper.reset clears the shared database singleton afterwards.
 */
package com.fendania.tieatie;

import static com.fendania.tieatie.AppTestHelper.croutonShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.fendania.tieatie.Global.GlobalConstants;
import com.fendania.tieatie.Global.GlobalMethods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MainActivityLandscapeTest {

	private MainActivity activity;
	private ListView list;

	@Before
	public void startApp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = (ListView) activity.findViewById(R.id.listViewTies);
	}

	@After
	public void tearDown() {
		AppTestHelper.reset();
	}

	private View row(int position) {
		// Rows are built fresh with a null convertView, so each call shows the current favourites
		// map.
		return list.getAdapter().getView(position, null, list);
	}

	private CheckBox star(int position) {
		return (CheckBox) row(position).findViewById(R.id.tieFavorite);
	}

	@Test
	public void wideRowStarAddsAndRemovesAFavourite() {
		// No long-press listener is set in landscape, so the star is the only way to change a
		// favourite here.
		assertNull(list.getOnItemLongClickListener());
		assertEquals(GlobalMethods.getTie(GlobalConstants.FOUR_IN_HAND_KNOT, activity).getDescription(),
				((TextView) row(0).findViewById(R.id.tieDescription)).getText().toString());
		assertFalse(star(0).isChecked());

		// Each star() call builds a new row, so the checked state asserted afterwards comes from
		// the map, not from the view that was clicked.
		star(0).performClick();
		assertTrue(croutonShows(activity, "Four-in-Hand has been added"));
		assertTrue(star(0).isChecked());

		star(0).performClick();
		assertTrue(croutonShows(activity, "Four-in-Hand has been removed"));
		assertFalse(star(0).isChecked());
	}

	@Test
	public void tappingAWideRowOpensItsGuide() {
		// No item listener is set, so the click is handled by the row's own OnClickListener set in
		// getView.
		assertNull(list.getOnItemClickListener());
		row(1).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The plain pager action shows that the default configuration is not a tablet; position 1
		// is the Half Windsor in priority order.
		assertEquals("com.fendania.canadanews.TiePagerActivity", intent.getAction());
		assertEquals(GlobalConstants.HALF_WINDSOR_KNOT, intent.getIntExtra(GlobalConstants.ID_OF_TIE_SELECTED, 0));
	}
}
