/*
 * Pins down GlobalMethods' tie catalogue and helpers. Every ID from 1 to 22 must build a complete
 * Tie whose last step repeats its conclusion and image. Steps must pair up for two-column display,
 * TieSortData must order by priority, and isOnline must need a connected active network. Ties are
 * built with the test application's resources, so the string and drawable resources are checked
 * along with the code.
 */
package com.fendania.tieatie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fendania.tieatie.Datatypes.Tie;
import com.fendania.tieatie.Datatypes.TieDoubleStep;
import com.fendania.tieatie.Datatypes.TieStep;
import com.fendania.tieatie.Global.GlobalMethods;
import com.fendania.tieatie.Utils.TieSortData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GlobalMethodsTest {

	private final Context con = RuntimeEnvironment.getApplication();

	@Test
	public void getTieBuildsEachTieWithItsStepsAndResult() {
		Set<Integer> priorities = new HashSet<Integer>();
		// IDs 1 to 22 are the whole valid range; 0, 23 and -1 are checked for null further down.
		for (int id = 1; id <= 22; id++) {
			Tie tie = GlobalMethods.getTie(id, con);
			assertEquals(id, tie.getTieID());
			priorities.add(tie.getPriority());
			for (String text : Arrays.asList(tie.getName(), tie.getDescription(), tie.getSmallDesc(), tie.getPreparation()))
				assertFalse(tie.getName(), text.isEmpty());

			List<TieStep> steps = tie.getTieSteps();
			Set<String> texts = new HashSet<String>();
			for (int i = 0; i < steps.size(); i++) {
				TieStep step = steps.get(i);
				// Titles run Step 1, Step 2 and so on, except that the last entry is Result; for
				// example, tie 16's nine steps are Step 1 to Step 8 and then Result.
				assertEquals(i == steps.size() - 1 ? "Result" : "Step " + (i + 1), step.getTitleTieStep());
				assertFalse(step.getDescTieStep().isEmpty());
				// Set.add returns false on a duplicate, which catches a tie that reuses the same
				// step text.
				assertTrue(tie.getName() + " repeats a step", texts.add(step.getDescTieStep()));
				assertNotNull(con.getResources().getDrawable(step.getImageTieStep()));
			}
			TieStep result = steps.get(steps.size() - 1);
			assertEquals(tie.getConclusion(), result.getDescTieStep());
			assertEquals(tie.getImage(), result.getImageTieStep());
		}
		// Twenty-two distinct priorities over 22 ties, with 1 and 22 among them, means no two ties
		// share a place in the order.
		assertEquals(22, priorities.size());
		assertTrue(priorities.contains(1) && priorities.contains(22));
		assertEquals(9, GlobalMethods.getTie(16, con).getTieSteps().size());

		// Passing a null context shows that an out-of-range ID returns null before the context is
		// used.
		assertNull(GlobalMethods.getTie(0, null));
		assertNull(GlobalMethods.getTie(23, null));
		assertNull(GlobalMethods.getTie(-1, null));
	}

	private static ArrayList<TieStep> steps(int iCount) {
		ArrayList<TieStep> steps = new ArrayList<TieStep>();
		for (int i = 1; i <= iCount; i++)
			steps.add(new TieStep("t" + i, "d" + i, i));
		return steps;
	}

	@Test
	public void stepsPairUpInOrderWithAHalfLastPairForAnOddCount() {
		// Four steps make two full pairs, (1,2) and (3,4).
		ArrayList<TieDoubleStep> even = GlobalMethods.convertSingleTieStepsToDouble(steps(4));
		assertEquals(2, even.size());
		assertEquals("d3", even.get(1).getDescTieStep1());
		assertEquals("t4", even.get(1).getTitleTieStep2());
		assertEquals(4, even.get(1).getImageTieStep2());

		// Three steps give (1,2) and then (3, empty), where the empty half has an empty
		// description and image -1.
		ArrayList<TieDoubleStep> odd = GlobalMethods.convertSingleTieStepsToDouble(steps(3));
		assertEquals(2, odd.size());
		assertEquals("d2", odd.get(0).getDescTieStep2());
		assertEquals("t3", odd.get(1).getTitleTieStep1());
		assertEquals("", odd.get(1).getDescTieStep2());
		assertEquals(-1, odd.get(1).getImageTieStep2());

		// No steps give no pairs.
		assertTrue(GlobalMethods.convertSingleTieStepsToDouble(steps(0)).isEmpty());
	}

	@Test
	public void tiesSortByPriorityNotById() {
		List<Tie> ties = new ArrayList<Tie>();
		// Ties are added as 22, 16, 1, 21, and the expected order 1, 21, 16, 22 differs from
		// numeric order, which would put 16 before 21.
		for (int id : new int[] { 22, 16, 1, 21 })
			ties.add(GlobalMethods.getTie(id, con));
		Collections.sort(ties, new TieSortData());
		int[] order = { 1, 21, 16, 22 };
		for (int i = 0; i < order.length; i++)
			assertEquals(order[i], ties.get(i).getTieID());
	}

	@Test
	public void isOnlineNeedsAConnectedActiveNetwork() {
		// Robolectric's default active network is connected, so isOnline starts out true.
		assertTrue(GlobalMethods.isOnline(con));
		ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A network that is only CONNECTING counts as offline, and so does having no active
		// network at all.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		assertFalse(GlobalMethods.isOnline(con));
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(GlobalMethods.isOnline(con));
	}
}
