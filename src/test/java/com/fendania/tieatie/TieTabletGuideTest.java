/*
 * Checks the tablet guide under the sw600dp qualifier, where each pager page holds two steps.
 * openGuide taps a main list row through TieGuideTest.tapTie, which also asserts that the tap
 * resolves to TieTabletPagerActivity, and then starts the guide from that intent. One test walks
 * an eight-step tie. The other walks a five-step tie whose last page carries a single step.
 */
package com.fendania.tieatie;

import static com.fendania.tieatie.TieGuideTest.page;
import static com.fendania.tieatie.TieGuideTest.pageText;
import static com.fendania.tieatie.TieGuideTest.tapTie;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.fendania.tieatie.Datatypes.Tie;
import com.fendania.tieatie.Global.GlobalConstants;
import com.fendania.tieatie.Global.GlobalMethods;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp")
public class TieTabletGuideTest {

	@After
	public void tearDown() {
		AppTestHelper.reset();
	}

	private static ViewPager openGuide(int position) {
		TieTabletPagerActivity guide = Robolectric.buildActivity(TieTabletPagerActivity.class,
				tapTie(position, TieTabletPagerActivity.class)).setup().get();
		return (ViewPager) guide.findViewById(R.id.pager);
	}

	@Test
	public void tabletGuideShowsTwoStepsAPage() {
		// Row 1 is the Half Windsor: eight steps make four pages of two, each titled with its step
		// range over the total.
		ViewPager pager = openGuide(1);
		Tie tie = GlobalMethods.getTie(GlobalConstants.HALF_WINDSOR_KNOT, pager.getContext());
		PagerAdapter adapter = pager.getAdapter();
		assertEquals(4, adapter.getCount());
		String[] titles = { "1 - 2 / 8", "3 - 4 / 8", "5 - 6 / 8", "7 - 8 / 8" };
		for (int i = 0; i < titles.length; i++)
			assertEquals(titles[i], adapter.getPageTitle(i));
		assertEquals(tie.getPreparation() + "\n" + tie.getTieSteps().get(0).getDescTieStep(),
				pageText(pager, 0, R.id.flagMeaningMainText));
		// The second half of a page has its own title and text views, suffixed _2, and its title
		// carries that half's step number.
		assertEquals("Half Windsor : Step 2", pageText(pager, 0, R.id.flagMeaningMainTitle_2));
		assertEquals(tie.getTieSteps().get(1).getDescTieStep(), pageText(pager, 0, R.id.flagMeaningMainText_2));
		assertEquals(View.VISIBLE, page(pager, 0).findViewById(R.id.RelativeLayout_2).getVisibility());
	}

	@Test
	public void oddStepCountEndsWithAHalfPage() {
		// Row 4 opens a five-step tie: pages are 5 / 2 rounded up, 3, and the last one is titled
		// with step 5 alone.
		ViewPager pager = openGuide(4);
		PagerAdapter adapter = pager.getAdapter();
		assertEquals(3, adapter.getCount());
		assertEquals("3 - 4 / 5", adapter.getPageTitle(1));
		assertEquals("5 / 5", adapter.getPageTitle(2));

		// Moving to the last page creates its fragment's view before page() reads it.
		pager.setCurrentItem(2);
		// Here the lone step on the last page is titled Result, not Step 5.
		assertEquals("Oriental : Result", pageText(pager, 2, R.id.flagMeaningMainTitle));
		// INVISIBLE rather than GONE, so the empty second half still keeps its space in the
		// layout.
		assertEquals(View.INVISIBLE, page(pager, 2).findViewById(R.id.RelativeLayout_2).getVisibility());
	}
}
