/*
 * Drives the phone and tablet step-by-step guide activities under Robolectric. tapTie starts
 * MainActivity and clicks a list row to get the intent a user would send. The tests start a guide
 * with that intent and read its ViewPager pages through page and pageText. They check page counts,
 * titles and texts against the Tie from GlobalMethods.getTie, the details dialog, the home
 * button's exit animation, and a swipe hint that shows only on the first opening of each guide.
 */
package com.fendania.tieatie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fendania.tieatie.Datatypes.Tie;
import com.fendania.tieatie.Global.GlobalConstants;
import com.fendania.tieatie.Global.GlobalMethods;
import com.fendania.tieatie.SmartDialogs.SweetAlertDialog;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TieGuideTest {

	/**
	 * Runs after every test, pass or fail, so the next test starts from AppTestHelper's reset
	 * state rather than from what an earlier test left.
	 */
	@After
	public void tearDown() {
		AppTestHelper.reset();
	}

	// taps a row of the main list as a user does; the intent it sends must reach guideClass
	static Intent tapTie(int position, Class<? extends Activity> guideClass) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// performItemClick goes through the list's item click listener, so the intent checked
		// below is the one MainActivity builds for that row.
		shadowOf((ListView) main.findViewById(R.id.listViewTies)).performItemClick(position);
		// Returns the first activity start recorded since the click, or null if the click started
		// nothing.
		Intent intent = shadowOf(main).getNextStartedActivity();
		// Resolving through the package manager checks the intent against the manifest, so a wrong
		// target fails here rather than when the guide is built.
		assertEquals(guideClass.getName(), main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		return intent;
	}

	static View page(ViewPager pager, int position) {
		// getView is null until the fragment's view exists, so the page must be in the pager's
		// loaded range; oddStepCountEndsWithAHalfPage moves to item 2 before reading it for this
		// reason.
		return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
	}

	static String pageText(ViewPager pager, int position, int iTextId) {
		return ((TextView) page(pager, position).findViewById(iTextId)).getText().toString();
	}

	@Test
	public void phoneGuideShowsOneStepAPage() {
		Intent intent = tapTie(1, TiePagerActivity.class);
		TiePagerActivity guide = Robolectric.buildActivity(TiePagerActivity.class, intent).setup().get();
		Tie tie = GlobalMethods.getTie(GlobalConstants.HALF_WINDSOR_KNOT, guide);
		assertEquals("Half Windsor", guide.getActionBar().getTitle());

		ViewPager pager = (ViewPager) guide.findViewById(R.id.pager);
		PagerAdapter adapter = pager.getAdapter();
		// Eight steps at one a page give eight pages, titled 1 / 8 through 8 / 8.
		assertEquals(8, adapter.getCount());
		assertEquals("1 / 8", adapter.getPageTitle(0));
		assertEquals("8 / 8", adapter.getPageTitle(7));
		assertEquals("Half Windsor : Step 1", pageText(pager, 0, R.id.flagMeaningMainTitle));
		// The first page puts the tie's preparation text above step 1, joined by a newline; page 2
		// shows its step alone.
		assertEquals(tie.getPreparation() + "\n" + tie.getTieSteps().get(0).getDescTieStep(),
				pageText(pager, 0, R.id.flagMeaningMainText));
		assertEquals(tie.getTieSteps().get(1).getDescTieStep(), pageText(pager, 1, R.id.flagMeaningMainText));
	}

	@Test
	public void detailsShowsTheTieAndHomeSlidesTheGuideOut() {
		// The intent is built directly rather than through tapTie, so both guide classes get the
		// same extra; with no qualifier set here, the tablet guide runs at default size.
		Intent intent = new Intent().putExtra(GlobalConstants.ID_OF_TIE_SELECTED, GlobalConstants.BALTHUS_KNOT);
		for (Class<? extends Activity> guideClass : GUIDES) {
			Activity guide = Robolectric.buildActivity(guideClass, intent).setup().get();
			Tie tie = GlobalMethods.getTie(GlobalConstants.BALTHUS_KNOT, guide);
			shadowOf(guide).clickMenuItem(R.id.tieDesc);
			SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals(tie.getName(), ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
			assertEquals(tie.getDescription(), ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
			ImageView image = (ImageView) dialog.findViewById(R.id.custom_image);
			assertEquals(View.VISIBLE, image.getVisibility());
			// getCreatedFromResId gives the resource the drawable was loaded from, so this holds
			// only if the dialog's image comes from the Tie's image id.
			assertEquals(tie.getImage(), shadowOf(image.getDrawable()).getCreatedFromResId());

			// A listener on the ad view shows the guide wired up its ad callbacks; the stub AdView
			// only stores it.
			assertNotNull(((AdView) guide.findViewById(R.id.adView)).getAdListener());
			shadowOf(guide).clickMenuItem(android.R.id.home);
			assertTrue(guide.isFinishing());
			// Home must finish the guide and queue the slide-out-right exit animation.
			assertEquals(R.anim.anim_slide_out_right, shadowOf(guide).getPendingTransitionExitAnimationResourceId());
		}
	}

	private static final List<Class<? extends Activity>> GUIDES = Arrays.<Class<? extends Activity>>asList(
			TiePagerActivity.class, TieTabletPagerActivity.class);

	@Test
	public void swipeHintShowsOnTheFirstOpeningOfEachGuide() {
		// ShadowDialog keeps every dialog shown during the test, so the expected count grows by
		// one per guide: 1 after the phone guide, 2 after the tablet guide.
		int iShown = 0;
		for (Class<? extends Activity> guideClass : GUIDES) {
			// Started without an intent, since only the hint is checked here.
			Robolectric.buildActivity(guideClass).setup();
			assertEquals(++iShown, ShadowDialog.getShownDialogs().size());
			SweetAlertDialog hint = (SweetAlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(AppTestHelper.shows(hint.getWindow().getDecorView(), hint.getContext().getString(R.string.pageDetailsInfo)));
			assertEquals(View.GONE, hint.findViewById(R.id.cancel_button).getVisibility());
			// the confirm button shows without a text set, and closes the hint without a listener
			hint.findViewById(R.id.confirm_button).performClick();
			assertFalse(hint.isShowing());

			// A second launch of the same guide shows no new dialog, so the count stays at iShown;
			// the next guide still shows its own hint, so the hint is tracked per guide.
			Robolectric.buildActivity(guideClass).setup();
			assertEquals(iShown, ShadowDialog.getShownDialogs().size());
		}
	}
}
