/*
 * Drives MainActivity in portrait through Robolectric. The tests cover the tie list and its order,
 * favourites added by long press and kept across a restart, and the drawer's favourites, all-ties
 * and rate rows. They also cover the share menu item, drawer toggling, the tutorial on the first
 * close, the ad view's listener and lifecycle, and the cookie notice shown only for some locales.
 * startApp builds a fresh activity and caches its views, and tests call it again to simulate a
 * restart. AppTestHelper.reset clears the database singleton after each test.
 */
package com.fendania.tieatie;

import static com.fendania.tieatie.AppTestHelper.croutonShows;
import static com.fendania.tieatie.AppTestHelper.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ShareActionProvider;
import android.widget.TextView;

import com.fendania.tieatie.Global.GlobalMethods;
import com.fendania.tieatie.SmartDialogs.SweetAlertDialog;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Expected both as the rate intent's data and at the end of the share text.
	 */
	private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.fendania.tieatie";

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private ListView list;
	private ListView drawer;
	private DrawerLayout drawerLayout;

	@Before
	public void startApp() {
		// setup runs create, start, post-create, resume and visible, so the options menu and the
		// drawer are ready before any test runs.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		list = (ListView) activity.findViewById(R.id.listViewTies);
		drawer = (ListView) activity.findViewById(R.id.ExpList);
		drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
	}

	@After
	public void tearDown() {
		AppTestHelper.reset();
	}

	private View row(ListView listView, int position) {
		// Asking the adapter for a new row with a null convertView reads the current data rather
		// than what the ListView last laid out.
		return listView.getAdapter().getView(position, null, listView);
	}

	private String text(ListView listView, int position, int iTextId) {
		return ((TextView) row(listView, position).findViewById(iTextId)).getText().toString();
	}

	private void longPress(int position) {
		// Calls the listener directly with no view, passing the position as the id too.
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
	}

	@Test
	public void listsTheTiesByPriorityWithTheDrawerOpen() {
		assertEquals("Tie Knots", activity.getActionBar().getTitle());
		// Twenty-two rows, one for each tie ID from 1 to 22.
		assertEquals(22, list.getAdapter().getCount());
		String[] first = { "Four-in-Hand", "Half Windsor", "Diagonal", "Windsor", "Oriental" };
		for (int i = 0; i < first.length; i++)
			assertEquals(first[i], text(list, i, R.id.tieName));
		assertEquals("Bow Tie", text(list, 21, R.id.tieName));
		// Tie 21 is second by priority, so row 1 shows its small description.
		assertEquals(GlobalMethods.getTie(21, activity).getSmallDesc(), text(list, 1, R.id.tieSmallDesc));
		// The portrait favourite mark is hidden while no favourites are stored.
		assertEquals(View.GONE, row(list, 0).findViewById(R.id.tieFavorite).getVisibility());
		ImageView image = (ImageView) row(list, 0).findViewById(R.id.tieImage);
		// The shadow drawable reports the resource it was created from, which shows the row image
		// is the tie's final image.
		assertEquals(R.drawable.fourinhand_final, shadowOf(image.getDrawable()).getCreatedFromResId());
		// The drawer starts open at launch.
		assertTrue(drawerLayout.isDrawerOpen(drawer));
	}

	@Test
	public void longPressAddsAndRemovesAFavouriteThatOutlivesTheScreen() {
		// Row 0 is the Four-in-Hand; the long press stores it, and the drawer's favourites row
		// then counts 1.
		longPress(0);
		assertTrue(croutonShows(activity, "Four-in-Hand has been added"));
		assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tieFavorite).getVisibility());
		assertEquals("1", text(drawer, 0, R.id.drawerRowCount));

		// Destroying and rebuilding the activity keeps the database, because reset does not run
		// until the test ends.
		controller.pause().stop().destroy();
		startApp();
		assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tieFavorite).getVisibility());
		assertEquals("1", text(drawer, 0, R.id.drawerRowCount));

		longPress(0);
		assertTrue(croutonShows(activity, "Four-in-Hand has been removed"));
		assertEquals(View.GONE, row(list, 0).findViewById(R.id.tieFavorite).getVisibility());
		assertEquals("0", text(drawer, 0, R.id.drawerRowCount));
	}

	@Test
	public void drawerSwitchesBetweenFavouritesAndAllTies() {
		// Drawer row 1 shows the 22 given at construction, and row 2, the rate row, has its count
		// hidden.
		assertEquals("22", text(drawer, 1, R.id.drawerRowCount));
		assertEquals(View.GONE, row(drawer, 2).findViewById(R.id.drawerRowCount).getVisibility());

		// with no favourites the list stays as it is
		shadowOf(drawer).performItemClick(0);
		// Choosing favourites with none stored only shows a Crouton.
		assertTrue(croutonShows(activity, activity.getString(R.string.not_favorites_founds)));
		assertEquals(22, list.getAdapter().getCount());

		// Row 2 of the full list is the Diagonal, so after choosing favourites it is the only row.
		longPress(2);
		shadowOf(drawer).performItemClick(0);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Diagonal", text(list, 0, R.id.tieName));

		// removing a favourite from the favourites list takes it out of the list
		longPress(0);
		// The long press now uses position 0 of the favourites list, and that list shrinks at
		// once.
		assertEquals(0, list.getAdapter().getCount());
		assertEquals("0", text(drawer, 0, R.id.drawerRowCount));

		// Drawer row 1 brings back all 22 ties in priority order.
		shadowOf(drawer).performItemClick(1);
		assertEquals(22, list.getAdapter().getCount());
		assertEquals("Four-in-Hand", text(list, 0, R.id.tieName));
	}

	@Test
	public void rateOpensTheStoreOnlineAndAlertsOffline() {
		// The network starts out connected, so the rate row sends an ACTION_VIEW intent for the
		// store page.
		shadowOf(drawer).performItemClick(2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(STORE_LINK), intent.getData());

		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, a Crouton is shown instead of an intent, so nothing is started.
		shadowOf(cm).setActiveNetworkInfo(null);
		shadowOf(drawer).performItemClick(2);
		assertTrue(croutonShows(activity, activity.getString(R.string.no_active_internet)));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void shareItemCarriesTheAppTextAndLink() throws Exception {
		// ShareActionProvider has no getter for its intent, so the intent is read back through the
		// hidden ActivityChooserModel class by reflection.
		ShareActionProvider provider = (ShareActionProvider) shadowOf(activity).getOptionsMenu()
				.findItem(R.id.menu_item_share).getActionProvider();
		assertNotNull(provider);
		Object model = ReflectionHelpers.callStaticMethod(Class.forName("android.widget.ActivityChooserModel"), "get",
				ClassParameter.from(Context.class, activity),
				ClassParameter.from(String.class, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME));
		Intent share = ReflectionHelpers.callInstanceMethod(model, "getIntent");
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The link follows the share text after a blank line.
		assertEquals(activity.getString(R.string.shareAppText) + "\n\n" + STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(activity.getString(R.string.shareAppSubject), share.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void homeMenuAndBackToggleTheDrawer() {
		// The home button closes the open drawer and the menu_drawer item reopens it, with settle
		// letting each slide finish before the check.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		settle(drawerLayout);
		assertFalse(drawerLayout.isDrawerOpen(drawer));

		shadowOf(activity).clickMenuItem(R.id.menu_drawer);
		settle(drawerLayout);
		assertTrue(drawerLayout.isDrawerOpen(drawer));

		// back closes the drawer first, then leaves
		activity.onBackPressed();
		settle(drawerLayout);
		assertFalse(drawerLayout.isDrawerOpen(drawer));
		assertFalse(activity.isFinishing());
		// With the drawer closed, back finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	private List<ShowcaseView> showingTutorials(View view, List<ShowcaseView> found) {
		// A showing ShowcaseView is collected without searching its children, while a hidden one
		// is searched like any other ViewGroup.
		if (view instanceof ShowcaseView && ((ShowcaseView) view).isShowing())
			found.add((ShowcaseView) view);
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				showingTutorials(((ViewGroup) view).getChildAt(i), found);
		return found;
	}

	@Test
	public void firstDrawerCloseShowsTheTutorialUntilDismissed() {
		View decor = activity.getWindow().getDecorView();
		// No tutorial is shown while the drawer is open at launch, and the first back, which
		// closes the drawer, brings up exactly one.
		assertTrue(showingTutorials(decor, new ArrayList<ShowcaseView>()).isEmpty());
		activity.onBackPressed();
		settle(drawerLayout);
		List<ShowcaseView> tutorials = showingTutorials(decor, new ArrayList<ShowcaseView>());
		assertEquals(1, tutorials.size());

		// After the tutorial's button dismisses it, opening and closing the drawer again brings no
		// tutorial back.
		showingTutorialButton(tutorials.get(0)).performClick();
		settle(drawerLayout);
		drawerLayout.openDrawer(drawer);
		settle(drawerLayout);
		activity.onBackPressed();
		settle(drawerLayout);
		assertTrue(showingTutorials(decor, new ArrayList<ShowcaseView>()).isEmpty());
	}

	private Button showingTutorialButton(ShowcaseView tutorial) {
		for (int i = 0; i < tutorial.getChildCount(); i++)
			if (tutorial.getChildAt(i) instanceof Button)
				return (Button) tutorial.getChildAt(i);
		throw new AssertionError("no button on the tutorial");
	}

	@Test
	public void adViewGetsItsListenerAndFollowsTheLifecycle() {
		AdView adView = (AdView) activity.findViewById(R.id.adView);
		View adviewLayout = activity.findViewById(R.id.adviewLayout);
		AdListener listener = adView.getAdListener();
		// A failure before any ad has loaded hides the ad view but leaves its container visible.
		listener.onAdFailedToLoad(0);
		assertEquals(View.GONE, adView.getVisibility());
		assertEquals(View.VISIBLE, adviewLayout.getVisibility());
		listener.onAdLoaded();
		assertEquals(View.VISIBLE, adView.getVisibility());
		// a later failure leaves a shown ad in place
		listener.onAdFailedToLoad(0);
		assertEquals(View.VISIBLE, adView.getVisibility());
		// Cycles pause, resume, stop and destroy with the ad view present, and the test passes
		// only if none of them throws.
		controller.pause().resume().pause().stop().destroy();
	}

	@Test
	public void startRequestsAnAd() {
		// Only create has run here, so the test listener is swapped in before the later lifecycle
		// steps make the request.
		ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).create();
		final List<Integer> answers = new ArrayList<Integer>();
		((AdView) started.get().findViewById(R.id.adView)).setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				answers.add(errorCode);
			}
		});
		started.start().resume().visible();
		// Exactly one failure callback after idling shows that one request was made and answered.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, answers.size());
	}

	@Test
	public void noCookieNoticeOutsideTheListedCountries() {
		// With the default locale no dialog has been shown at all.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	@Config(qualifiers = "en-rGB")
	public void cookieNoticeShowsOnceAndGotItClosesIt() {
		SweetAlertDialog notice = (SweetAlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(notice.isShowing());
		assertTrue(AppTestHelper.shows(notice.getWindow().getDecorView(), activity.getString(R.string.CookieMainMessage)));
		// Confirm closes the notice without starting anything.
		notice.findViewById(R.id.confirm_button).performClick();
		assertFalse(notice.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		controller.pause().stop().destroy();
		startApp();
		// After the restart, the shown-dialog list still holds only the first notice, so it was
		// not shown again.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	@Config(qualifiers = "en-rGB")
	public void cookieNoticeLearnMoreOpensTheLink() {
		SweetAlertDialog notice = (SweetAlertDialog) ShadowDialog.getLatestDialog();
		// The cancel button is the learn-more action: it closes the notice and opens the address
		// held in learmMoreLink.
		notice.findViewById(R.id.cancel_button).performClick();
		assertFalse(notice.isShowing());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(activity.getString(R.string.learmMoreLink)), intent.getData());
	}
}
