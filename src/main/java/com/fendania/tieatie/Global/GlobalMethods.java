/*
 * Builds fully populated Tie objects for tie knots from Android string and drawable resources, and
 * adds three small static helpers: a connectivity check, a step-pairing converter and a one-call
 * Crouton message. getTie maps a numeric choice to a new Tie whose ordered TieStep list ends with
 * a result step. convertSingleTieStepsToDouble then regroups any such list into consecutive pairs,
 * padding a lone last step. Nothing is kept between calls: every method is static, and every Tie
 * and list is built anew from the Context passed in.
 */
package com.fendania.tieatie.Global;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import com.fendania.tieatie.Datatypes.Tie;
import com.fendania.tieatie.Datatypes.TieDoubleStep;
import com.fendania.tieatie.Datatypes.TieStep;
import com.fendania.tieatie.R;

import java.util.ArrayList;

/**
 * Has only static methods and no fields, so callers never need an instance and no state carries
 * over from one call to the next.
 */
public class GlobalMethods {

	/**
	 * Returns true only when the device has an active network that reports itself connected; it
	 * does not check whether any particular server can be reached.
	 */
	public static boolean isOnline(Context con) {
		// getSystemService returns Object, so the cast to ConnectivityManager is needed before any
		// network query can be made.
		ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, which is why the
		// null test below has to come before isConnected().
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// The && short-circuits, so isConnected() is never called on a null NetworkInfo and cannot
		// throw here.
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		// Reached both when there is no active network at all and when one exists but is not
		// connected yet, for example while it is still connecting.
		return false;
	}

	/**
	 * Returns a new Tie for the knot whose GlobalConstants value equals choice, or null when
	 * choice matches none of the 22 branches, so every caller must handle null. Each branch adds
	 * its numbered steps in order, then one result step titled with the tieResult string. That
	 * step's text is the same conclusion string later passed to the Tie constructor, and its final
	 * drawable doubles as the Tie's main image. All text is read through con, so it follows that
	 * Context's resources and locale.
	 */
	public static final Tie getTie(int choice, Context con) {
		// Stays null unless a branch assigns it; this is what makes an unknown choice come back as
		// null rather than throw.
		Tie tie = null;
		// Built fresh on each call and handed to the Tie below, so Ties returned by separate calls
		// never share a step list.
		ArrayList<TieStep> itemsTieStep = new ArrayList<TieStep>();

		// The branches are tested in order with ==, so if two constants ever held the same value,
		// only the earlier branch could be reached.
		if (choice == GlobalConstants.FOUR_IN_HAND_KNOT) {
			// fourInHand
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.fourInHandStep_1), R.drawable.fourinhand_1));
			// Each step title is the tieStep string, a space and a hand-written 1-based position,
			// so this entry's title ends in " 2". Inserting a step means renumbering every later
			// line by hand.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.fourInHandStep_2), R.drawable.fourinhand_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.fourInHandStep_3), R.drawable.fourinhand_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.fourInHandStep_4), R.drawable.fourinhand_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.fourInHandStep_5), R.drawable.fourinhand_5));
			// With five numbered steps plus this result step, the four-in-hand list has 6 entries,
			// which convertSingleTieStepsToDouble turns into 3 full pairs, with step 5 sharing the
			// last pair with the result.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.founrInHandConclusion), R.drawable.fourinhand_final));
			// The last two arguments are the tie's ID, which is also its choice number, and its
			// priority in the list; GlobalConstants holds both, each from 1 to 22 once.
			tie = new Tie(con.getString(R.string.fourInHandName), con.getString(R.string.fourInHandDesc), con.getString(R.string.fourInHandSmallDesc), R.drawable.fourinhand_final, itemsTieStep,
					con.getString(R.string.founrInHandPreparation), con.getString(R.string.founrInHandConclusion), "http://www.tieknots.example/tie_knots_examples/four_in_hand.png", GlobalConstants.FOUR_IN_HAND_KNOT, GlobalConstants.FOUR_IN_HAND_KNOT_PRIORITY);
		} else if (choice == GlobalConstants.DIAGONAL_KNOT) {
			// diagonal tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.diagonalStep_1), R.drawable.diagonalknot_1));
			// Diagonal has seven numbered steps plus the result, 8 entries, an even count that
			// pairs into 4 items with no padding.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.diagonalStep_2), R.drawable.diagonalknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.diagonalStep_3), R.drawable.diagonalknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.diagonalStep_4), R.drawable.diagonalknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.diagonalStep_5), R.drawable.diagonalknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.diagonalStep_6), R.drawable.diagonalknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.diagonalStep_7), R.drawable.diagonalknot_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.diagonalConclusion), R.drawable.diagonalknot_final));

			// Every branch passes its arguments in this order: the Name, Desc and SmallDesc
			// strings, the final image, the step list, the Preparation and Conclusion strings, a
			// URL string, then two constants. Only the four-in-hand branch passes a non-empty URL;
			// this branch and all later ones pass an empty string there.
			tie = new Tie(con.getString(R.string.diagonalName), con.getString(R.string.diagonalDesc), con.getString(R.string.diagonalSmallDesc), R.drawable.diagonalknot_final, itemsTieStep,
					con.getString(R.string.diagonalPreparation), con.getString(R.string.diagonalConclusion), "", GlobalConstants.DIAGONAL_KNOT, GlobalConstants.DIAGONAL_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.ORIENTAL_KNOT) {
			// oriental tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.orientalStep_1), R.drawable.balthusknot_1));
			// The step just above uses balthusknot_1 rather than an oriental image. Nicky, St
			// Andrew, Kelvin, Grantchester and Hanover do the same for their first step, so
			// changing that drawable changes the opening picture of seven knots.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.orientalStep_2), R.drawable.orientalknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.orientalStep_3), R.drawable.orientalknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.orientalStep_4), R.drawable.orientalknot_4));
			// With four numbered steps and this result, oriental has 5 entries, the shortest list
			// here. The odd count leaves the result step alone in the last pair after conversion.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.orientalConclusion), R.drawable.orientalknot_final));
			// Preparation and conclusion are read from the oriental keys. The conclusion string is
			// the same one already used as the text of the result step above.
			tie = new Tie(con.getString(R.string.orientalName), con.getString(R.string.orientalDesc), con.getString(R.string.orientalSmallDesc), R.drawable.orientalknot_final, itemsTieStep,
					con.getString(R.string.orientalPreparation), con.getString(R.string.orientalConclusion), "", GlobalConstants.ORIENTAL_KNOT, GlobalConstants.ORIENTAL_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.NICKY_KNOT) {
			// nicky tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.nickyStep_1), R.drawable.balthusknot_1));
			// Nicky's first step, on the line above, also borrows balthusknot_1; from here on its
			// own nickyknot images are used.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.nickyStep_2), R.drawable.nickyknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.nickyStep_3), R.drawable.nickyknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.nickyStep_4), R.drawable.nickyknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.nickyStep_5), R.drawable.nickyknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.nickyStep_6), R.drawable.nickyknot_6));
			// Six numbered steps plus this result give 7 entries, so pairing yields 3 full pairs
			// and a fourth holding only the result.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.nickyConclusion), R.drawable.nickyknot_final));
			tie = new Tie(con.getString(R.string.nickyName), con.getString(R.string.nickyDesc), con.getString(R.string.nickySmallDesc), R.drawable.nickyknot_final, itemsTieStep,
					con.getString(R.string.nickyPreparation), con.getString(R.string.nickyConclusion), "", GlobalConstants.NICKY_KNOT, GlobalConstants.NICKY_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.PRATT_KNOT) {
			// pratt tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.prattStep_1), R.drawable.prattknot_1));
			// Pratt, unlike the knots that borrow balthusknot_1, uses its own prattknot images
			// from the first step on.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.prattStep_2), R.drawable.prattknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.prattStep_3), R.drawable.prattknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.prattStep_4), R.drawable.prattknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.prattStep_5), R.drawable.prattknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.prattStep_6), R.drawable.prattknot_6));
			// Seven entries in total, the same shape as nicky and kelvin, so the converted list
			// ends with the result step padded by two empty strings and -1.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.prattConclusion), R.drawable.prattknot_final));
			tie = new Tie(con.getString(R.string.prattName), con.getString(R.string.prattDesc), con.getString(R.string.prattSmallDesc), R.drawable.prattknot_final, itemsTieStep,
					con.getString(R.string.prattPreparation), con.getString(R.string.prattConclusion), "", GlobalConstants.PRATT_KNOT, GlobalConstants.PRATT_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.VICTORIA_KNOT) {
			// victoria tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.victoriaStep_1), R.drawable.victoriaknot_1));
			// Victoria has seven numbered steps plus the result, 8 entries, so step 7 and the
			// result share the last of 4 pairs.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.victoriaStep_2), R.drawable.victoriaknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.victoriaStep_3), R.drawable.victoriaknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.victoriaStep_4), R.drawable.victoriaknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.victoriaStep_5), R.drawable.victoriaknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.victoriaStep_6), R.drawable.victoriaknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.victoriaStep_7), R.drawable.victoriaknot_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.victoriaConclusion), R.drawable.victoriaknot_final));
			tie = new Tie(con.getString(R.string.victoriaName), con.getString(R.string.victoriaDesc), con.getString(R.string.victoriaSmallDesc), R.drawable.victoriaknot_final, itemsTieStep,
					con.getString(R.string.victoriaPreparation), con.getString(R.string.victoriaConclusion), "", GlobalConstants.VICTORIA_KNOT, GlobalConstants.VICTORIA_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.ST_ANDREW_KNOT) {
			// st andrews tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.StAndrewsStep_1), R.drawable.balthusknot_1));
			// Text keys for this knot start with a capital StAndrews, while its images are named
			// standrewknot and its constant ST_ANDREW_KNOT. Each R reference must match its
			// resource name exactly or the code will not compile.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.StAndrewsStep_2), R.drawable.standrewknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.StAndrewsStep_3), R.drawable.standrewknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.StAndrewsStep_4), R.drawable.standrewknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.StAndrewsStep_5), R.drawable.standrewknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.StAndrewsStep_6), R.drawable.standrewknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.StAndrewsStep_7), R.drawable.standrewknot_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 8, con.getString(R.string.StAndrewsStep_8), R.drawable.standrewknot_8));
			// Eight numbered steps plus the result give 9 entries: 4 full pairs and a padded fifth
			// holding the result.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.StAndrewsConclusion), R.drawable.standrewknot_final));
			tie = new Tie(con.getString(R.string.StAndrewsName), con.getString(R.string.StAndrewsDesc), con.getString(R.string.StAndrewsSmallDesc), R.drawable.standrewknot_final, itemsTieStep,
					con.getString(R.string.StAndrewsPreparation), con.getString(R.string.StAndrewsConclusion), "", GlobalConstants.ST_ANDREW_KNOT, GlobalConstants.ST_ANDREW_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.KELVIN_KNOT) {
			// kelvin tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.kelvinStep_1), R.drawable.balthusknot_1));
			// Kelvin's first step, on the line above, is another borrower of balthusknot_1; steps
			// 2 to 6 use kelvinknot images.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.kelvinStep_2), R.drawable.kelvinknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.kelvinStep_3), R.drawable.kelvinknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.kelvinStep_4), R.drawable.kelvinknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.kelvinStep_5), R.drawable.kelvinknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.kelvinStep_6), R.drawable.kelvinknot_6));
			// Seven entries, so kelvin converts like nicky and pratt: 3 full pairs and the result
			// on its own.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.kelvinConclusion), R.drawable.kelvinknot_final));
			tie = new Tie(con.getString(R.string.kelvinName), con.getString(R.string.kelvinDesc), con.getString(R.string.kelvinSmallDesc), R.drawable.kelvinknot_final, itemsTieStep,
					con.getString(R.string.kelvinPreparation), con.getString(R.string.kelvinConclusion), "", GlobalConstants.KELVIN_KNOT, GlobalConstants.KELVIN_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.BALTHUS_KNOT) {
			// balthus tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.balthusStep_1), R.drawable.balthusknot_1));
			// The balthusknot_1 image on the line above is the one the oriental, nicky, St Andrew,
			// Kelvin, Grantchester and Hanover branches also use for their first step.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.balthusStep_2), R.drawable.balthusknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.balthusStep_3), R.drawable.balthusknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.balthusStep_4), R.drawable.balthusknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.balthusStep_5), R.drawable.balthusknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.balthusStep_6), R.drawable.balthusknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.balthusStep_7), R.drawable.balthusknot_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 8, con.getString(R.string.balthusStep_8), R.drawable.balthusknot_8));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 9, con.getString(R.string.balthusStep_9), R.drawable.balthusknot_9));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 10, con.getString(R.string.balthusStep_10), R.drawable.balthusknot_10));
			// Ten numbered steps plus the result make 11 entries, which pair into 5 full items
			// plus the result alone.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.balthusConclusion), R.drawable.balthusknot_final));
			tie = new Tie(con.getString(R.string.balthusName), con.getString(R.string.balthusDesc), con.getString(R.string.balthusSmallDesc), R.drawable.balthusknot_final, itemsTieStep,
					con.getString(R.string.balthusPreparation), con.getString(R.string.balthusConclusion), "", GlobalConstants.BALTHUS_KNOT, GlobalConstants.BALTHUS_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.GRANTCHESTER_KNOT) {
			// grantchester tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.grantchesterStep_1), R.drawable.balthusknot_1));
			// Grantchester's first step borrows balthusknot_1 as well; the rest of its images are
			// its own grantchesterknot files.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.grantchesterStep_2), R.drawable.grantchesterknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.grantchesterStep_3), R.drawable.grantchesterknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.grantchesterStep_4), R.drawable.grantchesterknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.grantchesterStep_5), R.drawable.grantchesterknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.grantchesterStep_6), R.drawable.grantchesterknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.grantchesterStep_7), R.drawable.grantchesterknot_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 8, con.getString(R.string.grantchesterStep_8), R.drawable.grantchesterknot_8));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 9, con.getString(R.string.grantchesterStep_9), R.drawable.grantchesterknot_9));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 10, con.getString(R.string.grantchesterStep_10), R.drawable.grantchesterknot_10));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.grantchesterConclusion), R.drawable.grantchesterknot_final));
			// The Tie constructor call wraps before itemsTieStep here, but the argument order is
			// the same as in every other branch.
			tie = new Tie(con.getString(R.string.grantchesterName), con.getString(R.string.grantchesterDesc), con.getString(R.string.grantchesterSmallDesc), R.drawable.grantchesterknot_final,
					itemsTieStep, con.getString(R.string.grantchesterPreparation), con.getString(R.string.grantchesterConclusion), "", GlobalConstants.GRANTCHESTER_KNOT, GlobalConstants.GRANTCHESTER_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.ONASIS_KNOT) {
			// onassis tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.onasisStep_1), R.drawable.onassisknot_1));
			// Text keys are spelled onasis while images are spelled onassisknot; each spelling has
			// to match its own resource name.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.onasisStep_2), R.drawable.onassisknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.onasisStep_3), R.drawable.onassisknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.onasisStep_4), R.drawable.onassisknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.onasisStep_5), R.drawable.onassisknot_5));
			// Five numbered steps plus the result give 6 entries, the same size as four-in-hand,
			// so conversion yields 3 full pairs.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.onasisConclusion), R.drawable.onassisknot_final));
			tie = new Tie(con.getString(R.string.onasisName), con.getString(R.string.onasisDesc), con.getString(R.string.onasisSmallDesc), R.drawable.onassisknot_final, itemsTieStep,
					con.getString(R.string.onasisPreparation), con.getString(R.string.onasisConclusion), "", GlobalConstants.ONASIS_KNOT, GlobalConstants.ONASIS_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.CHRISTENSEN_KNOT) {
			// christensen tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.christensenStep_1), R.drawable.christensenknot_1));
			// Christensen has nine numbered steps and the result, 10 entries, pairing evenly into
			// 5 items.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.christensenStep_2), R.drawable.christensenknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.christensenStep_3), R.drawable.christensenknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.christensenStep_4), R.drawable.christensenknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.christensenStep_5), R.drawable.christensenknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.christensenStep_6), R.drawable.christensenknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.christensenStep_7), R.drawable.christensenknot_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 8, con.getString(R.string.christensenStep_8), R.drawable.christensenknot_8));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 9, con.getString(R.string.christensenStep_9), R.drawable.christensenknot_9));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.christensenConclusion), R.drawable.christensenknot_final));
			tie = new Tie(con.getString(R.string.christensenName), con.getString(R.string.christensenDesc), con.getString(R.string.christensenSmallDesc), R.drawable.christensenknot_final,
					itemsTieStep, con.getString(R.string.christensenPreparation), con.getString(R.string.christensenConclusion), "", GlobalConstants.CHRISTENSEN_KNOT, GlobalConstants.CHRISTENSEN_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.VANWIJK_KNOT) {
			// vanwijk tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.vanwijkStep_1), R.drawable.vanwijkknot_1));
			// Vanwijk has the same length as christensen: nine numbered steps plus the result, 10
			// entries, giving 5 pairs after conversion.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.vanwijkStep_2), R.drawable.vanwijkknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.vanwijkStep_3), R.drawable.vanwijkknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.vanwijkStep_4), R.drawable.vanwijkknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.vanwijkStep_5), R.drawable.vanwijkknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.vanwijkStep_6), R.drawable.vanwijkknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.vanwijkStep_7), R.drawable.vanwijkknot_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 8, con.getString(R.string.vanwijkStep_8), R.drawable.vanwijkknot_8));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 9, con.getString(R.string.vanwijkStep_9), R.drawable.vanwijkknot_9));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.vanwijkConclusion), R.drawable.vanwijkknot_final));
			tie = new Tie(con.getString(R.string.vanwijkName), con.getString(R.string.vanwijkDesc), con.getString(R.string.vanwijkSmallDesc), R.drawable.vanwijkknot_final, itemsTieStep,
					con.getString(R.string.vanwijkPreparation), con.getString(R.string.vanwijkConclusion), "", GlobalConstants.VANWIJK_KNOT, GlobalConstants.VANWIJK_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.PRINCE_ALBERT) {
			// prince albert tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.princeAlbertStep_1), R.drawable.prince_albert_1));
			// Images for this knot use underscores (prince_albert_n), and its constants
			// PRINCE_ALBERT and PRINCE_ALBERT_PRIORITY have no _KNOT suffix.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.princeAlbertStep_2), R.drawable.prince_albert_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.princeAlbertStep_3), R.drawable.prince_albert_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.princeAlbertStep_4), R.drawable.prince_albert_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.princeAlbertStep_5), R.drawable.prince_albert_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.princeAlbertStep_6), R.drawable.prince_albert_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.princeAlbertStep_7), R.drawable.prince_albert_7));
			// Seven numbered steps plus the result give 8 entries, an even count, so no padding
			// entry is created.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.princeAlbertConclusion), R.drawable.prince_albert_final));
			tie = new Tie(con.getString(R.string.princeAlbertName), con.getString(R.string.princeAlbertDesc), con.getString(R.string.princeAlbertSmallDesc), R.drawable.prince_albert_final,
					itemsTieStep, con.getString(R.string.princeAlbertPreparation), con.getString(R.string.princeAlbertConclusion), "", GlobalConstants.PRINCE_ALBERT, GlobalConstants.PRINCE_ALBERT_PRIORITY);

		} else if (choice == GlobalConstants.CAVENDISH_KNOT) {
			// cavendish tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.cavendishStep_1), R.drawable.cavendishknot_1));
			// Cavendish has seven numbered steps and the result, 8 entries, like victoria and
			// prince albert.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.cavendishStep_2), R.drawable.cavendishknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.cavendishStep_3), R.drawable.cavendishknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.cavendishStep_4), R.drawable.cavendishknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.cavendishStep_5), R.drawable.cavendishknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.cavendishStep_6), R.drawable.cavendishknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.cavendishStep_7), R.drawable.cavendishknot_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.cavendishConclusion), R.drawable.cavendishknot_final));
			tie = new Tie(con.getString(R.string.cavendishName), con.getString(R.string.cavendishDesc), con.getString(R.string.cavendishSmallDesc), R.drawable.cavendishknot_final, itemsTieStep,
					con.getString(R.string.cavendishPreparation), con.getString(R.string.cavendishConclusion), "", GlobalConstants.CAVENDISH_KNOT, GlobalConstants.CAVENDISH_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.HANOVER_KNOT) {
			// hanover tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.hanoverStep_1), R.drawable.balthusknot_1));
			// Hanover's first step, on the line above, borrows balthusknot_1; from step 2 on,
			// hanoverknot images are used.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.hanoverStep_2), R.drawable.hanoverknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.hanoverStep_3), R.drawable.hanoverknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.hanoverStep_4), R.drawable.hanoverknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.hanoverStep_5), R.drawable.hanoverknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.hanoverStep_6), R.drawable.hanoverknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.hanoverStep_7), R.drawable.hanoverknot_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 8, con.getString(R.string.hanoverStep_8), R.drawable.hanoverknot_8));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 9, con.getString(R.string.hanoverStep_9), R.drawable.hanoverknot_9));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 10, con.getString(R.string.hanoverStep_10), R.drawable.hanoverknot_10));
			// Ten numbered steps plus the result give 11 entries, the same as balthus,
			// grantchester and the bow tie.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.hanoverConclusion), R.drawable.hanoverknot_final));
			tie = new Tie(con.getString(R.string.hanoverName), con.getString(R.string.hanoverDesc), con.getString(R.string.hanoverSmallDesc), R.drawable.hanoverknot_final, itemsTieStep,
					con.getString(R.string.hanoverPreparation), con.getString(R.string.hanoverConclusion), "", GlobalConstants.HANOVER_KNOT, GlobalConstants.HANOVER_KNOT_PRIORITY);

		}

		else if (choice == GlobalConstants.CAPE_KNOT) {
			// cape tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.capeStep_1), R.drawable.capeknot_1));
			// Cape has eleven numbered steps plus the result, 12 entries, which pair evenly into 6
			// items.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.capeStep_2), R.drawable.capeknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.capeStep_3), R.drawable.capeknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.capeStep_4), R.drawable.capeknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.capeStep_5), R.drawable.capeknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.capeStep_6), R.drawable.capeknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.capeStep_7), R.drawable.capeknot_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 8, con.getString(R.string.capeStep_8), R.drawable.capeknot_8));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 9, con.getString(R.string.capeStep_9), R.drawable.capeknot_9));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 10, con.getString(R.string.capeStep_10), R.drawable.capeknot_10));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 11, con.getString(R.string.capeStep_11), R.drawable.capeknot_11));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.capeConclusion), R.drawable.capeknot_final));
			tie = new Tie(con.getString(R.string.capeName), con.getString(R.string.capeDesc), con.getString(R.string.capeSmallDesc), R.drawable.capeknot_final, itemsTieStep,
					con.getString(R.string.capePreparation), con.getString(R.string.capeConclusion), "", GlobalConstants.CAPE_KNOT, GlobalConstants.CAPE_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.HALF_WINDSOR_KNOT) {
			// halfwindsor tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.halfWindsorStep_1), R.drawable.halfwindsorknot_1));
			// The displayed step 2 uses the _2_prestep text and image. After it, the displayed
			// number runs one ahead of the resource suffix: the step titled " 3" shows
			// halfWindsorStep_2, and so on up to " 7" showing halfWindsorStep_6.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.halfWindsorStep_2_prestep), R.drawable.halfwindsorknot_2_prestep));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.halfWindsorStep_2), R.drawable.halfwindsorknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.halfWindsorStep_3), R.drawable.halfwindsorknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.halfWindsorStep_4), R.drawable.halfwindsorknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.halfWindsorStep_5), R.drawable.halfwindsorknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.halfWindsorStep_6), R.drawable.halfwindsorknot_6));
			// Seven displayed steps plus the result give 8 entries, so the half Windsor converts
			// into 4 full pairs.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.halfWindsorConclusion), R.drawable.halfwindsorknot_final));
			tie = new Tie(con.getString(R.string.halfWindsorName), con.getString(R.string.halfWindsorDesc), con.getString(R.string.halfWindsorSmallDesc), R.drawable.halfwindsorknot_final,
					itemsTieStep, con.getString(R.string.halfWindsorPreparation), con.getString(R.string.halfWindsorConclusion), "", GlobalConstants.HALF_WINDSOR_KNOT, GlobalConstants.HALF_WINDSOR_KNOT_PRIORITY);

		}

		else if (choice == GlobalConstants.WINDSOR_KNOT) {
			// windsor tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.windsorStep_1), R.drawable.windsorknot_1));
			// Text keys follow the displayed numbers (windsorStep_1 to _8), but the images shift
			// after the prestep image. Step n from 3 to 8 shows windsorknot_(n-1); for example,
			// step 5 uses windsorknot_4.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.windsorStep_2), R.drawable.windsorknot_2_prestep));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.windsorStep_3), R.drawable.windsorknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.windsorStep_4), R.drawable.windsorknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.windsorStep_5), R.drawable.windsorknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.windsorStep_6), R.drawable.windsorknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.windsorStep_7), R.drawable.windsorknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 8, con.getString(R.string.windsorStep_8), R.drawable.windsorknot_7));
			// Eight displayed steps plus the result give 9 entries, so the last converted item
			// holds only the result.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.windsorConclusion), R.drawable.windsorknot_final));
			tie = new Tie(con.getString(R.string.windsorName), con.getString(R.string.windsorDesc), con.getString(R.string.windsorSmallDesc), R.drawable.windsorknot_final, itemsTieStep,
					con.getString(R.string.windsorPreparation), con.getString(R.string.windsorConclusion), "", GlobalConstants.WINDSOR_KNOT, GlobalConstants.WINDSOR_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.ELDREDGE_KNOT) {
			// eldredge tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.eldredgeStep_1), R.drawable.eldredgeknot_1));
			// Eldredge is the longest list here: fourteen numbered steps plus the result, 15
			// entries, giving 7 full pairs and the result alone.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.eldredgeStep_2), R.drawable.eldredgeknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.eldredgeStep_3), R.drawable.eldredgeknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.eldredgeStep_4), R.drawable.eldredgeknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.eldredgeStep_5), R.drawable.eldredgeknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.eldredgeStep_6), R.drawable.eldredgeknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.eldredgeStep_7), R.drawable.eldredgeknot_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 8, con.getString(R.string.eldredgeStep_8), R.drawable.eldredgeknot_8));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 9, con.getString(R.string.eldredgeStep_9), R.drawable.eldredgeknot_9));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 10, con.getString(R.string.eldredgeStep_10), R.drawable.eldredgeknot_10));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 11, con.getString(R.string.eldredgeStep_11), R.drawable.eldredgeknot_11));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 12, con.getString(R.string.eldredgeStep_12), R.drawable.eldredgeknot_12));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 13, con.getString(R.string.eldredgeStep_13), R.drawable.eldredgeknot_13));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 14, con.getString(R.string.eldredgeStep_14), R.drawable.eldredgeknot_14));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.eldredgeConclusion), R.drawable.eldredgeknot_final));
			tie = new Tie(con.getString(R.string.eldredgeName), con.getString(R.string.eldredgeDesc), con.getString(R.string.eldredgeSmallDesc), R.drawable.eldredgeknot_final,
					itemsTieStep, con.getString(R.string.eldredgePreparation), con.getString(R.string.eldredgeConclusion), "", GlobalConstants.ELDREDGE_KNOT, GlobalConstants.ELDREDGE_KNOT_PRIORITY);

		} else if (choice == GlobalConstants.TRINITY_KNOT) {
			// trinity tie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.trinityStep_1), R.drawable.trinityknot_1));
			// Trinity has twelve numbered steps plus the result, 13 entries, so conversion gives 6
			// full pairs and a padded seventh item.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.trinityStep_2), R.drawable.trinityknot_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.trinityStep_3), R.drawable.trinityknot_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.trinityStep_4), R.drawable.trinityknot_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.trinityStep_5), R.drawable.trinityknot_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.trinityStep_6), R.drawable.trinityknot_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.trinityStep_7), R.drawable.trinityknot_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 8, con.getString(R.string.trinityStep_8), R.drawable.trinityknot_8));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 9, con.getString(R.string.trinityStep_9), R.drawable.trinityknot_9));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 10, con.getString(R.string.trinityStep_10), R.drawable.trinityknot_10));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 11, con.getString(R.string.trinityStep_11), R.drawable.trinityknot_11));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 12, con.getString(R.string.trinityStep_12), R.drawable.trinityknot_12));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.trinityConclusion), R.drawable.trinityknot_final));
			tie = new Tie(con.getString(R.string.trinityName), con.getString(R.string.trinityDesc), con.getString(R.string.trinitySmallDesc), R.drawable.trinityknot_final, itemsTieStep,
					con.getString(R.string.trinityPreparation), con.getString(R.string.trinityConclusion), "", GlobalConstants.TRINITY_KNOT, GlobalConstants.TRINITY_KNOT_PRIORITY);

		}

		else if (choice == GlobalConstants.BOW_TIE) {
			// BowTie
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 1, con.getString(R.string.bowTieStep_1), R.drawable.bow_tie_guide_1));
			// Bow tie images are named bow_tie_guide_n, and its constants BOW_TIE and
			// BOW_TIE_PRIORITY have no _KNOT suffix.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 2, con.getString(R.string.bowTieStep_2), R.drawable.bow_tie_guide_2));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 3, con.getString(R.string.bowTieStep_3), R.drawable.bow_tie_guide_3));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 4, con.getString(R.string.bowTieStep_4), R.drawable.bow_tie_guide_4));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 5, con.getString(R.string.bowTieStep_5), R.drawable.bow_tie_guide_5));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 6, con.getString(R.string.bowTieStep_6), R.drawable.bow_tie_guide_6));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 7, con.getString(R.string.bowTieStep_7), R.drawable.bow_tie_guide_7));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 8, con.getString(R.string.bowTieStep_8), R.drawable.bow_tie_guide_8));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 9, con.getString(R.string.bowTieStep_9), R.drawable.bow_tie_guide_9));
			itemsTieStep.add(new TieStep(con.getString(R.string.tieStep) + " " + 10, con.getString(R.string.bowTieStep_10), R.drawable.bow_tie_guide_10));
			// Ten numbered steps plus the result give 11 entries: 5 full pairs and the result on
			// its own.
			itemsTieStep.add(new TieStep(con.getString(R.string.tieResult), con.getString(R.string.bowTieConclusion), R.drawable.bow_tie_guide_final));
			tie = new Tie(con.getString(R.string.bowTieName), con.getString(R.string.bowTieDesc), con.getString(R.string.bowTieSmallDesc), R.drawable.bow_tie_guide_final, itemsTieStep,
					con.getString(R.string.bowTiePreparation), con.getString(R.string.bowTieConclusion), "", GlobalConstants.BOW_TIE, GlobalConstants.BOW_TIE_PRIORITY);

		}
		// Null when no branch matched; otherwise the Tie built by the single branch whose constant
		// equals choice.
		return tie;
	}

	/**
	 * Regroups an ordered step list into consecutive pairs, keeping order: entries 0 and 1 form
	 * the first item, 2 and 3 the second, and so on. For n entries the result has (n + 1) / 2
	 * items in integer division, so 5 steps give 3 and 6 steps also give 3. An empty list gives an
	 * empty result, and a null list throws NullPointerException at the first size() call. The
	 * input is only read, never modified.
	 */
	public static ArrayList<TieDoubleStep> convertSingleTieStepsToDouble(ArrayList<TieStep> singleSteps) {
		// A new list on each call, filled in the same order as the input.
		ArrayList<TieDoubleStep> doubleSteps = new ArrayList<TieDoubleStep>();

		// Parity picks the loop bound: with an odd count, pairing right to the end would call
		// get(i + 1) past the last entry and throw IndexOutOfBoundsException.
		if (singleSteps.size() % 2 == 0) {
			// even number
			for (int i = 0; i < singleSteps.size(); i += 2) {
				// The first three arguments come from entry i and the last three from entry i + 1,
				// each as title, description and image.
				doubleSteps.add(new TieDoubleStep(singleSteps.get(i).getTitleTieStep(), singleSteps.get(i).getDescTieStep(), singleSteps.get(i).getImageTieStep(), singleSteps.get(i + 1)
						.getTitleTieStep(), singleSteps.get(i + 1).getDescTieStep(), singleSteps.get(i + 1).getImageTieStep()));
			}
		} else {
			// odd number
			for (int i = 0; i < singleSteps.size() - 1; i += 2) {
				doubleSteps.add(new TieDoubleStep(singleSteps.get(i).getTitleTieStep(), singleSteps.get(i).getDescTieStep(), singleSteps.get(i).getImageTieStep(), singleSteps.get(i + 1)
						.getTitleTieStep(), singleSteps.get(i + 1).getDescTieStep(), singleSteps.get(i + 1).getImageTieStep()));
			}

			// Then add the odd (last) element
			doubleSteps.add(new TieDoubleStep(singleSteps.get(singleSteps.size() - 1).getTitleTieStep(), singleSteps.get(singleSteps.size() - 1).getDescTieStep(), singleSteps.get(
					singleSteps.size() - 1).getImageTieStep(), "", "", -1));
		}
		// In the odd case the final item's second half holds two empty strings and -1 in place of
		// an image id, so any code reading that half must expect those values.
		return doubleSteps;
	}
	
	/**
	 * Creates a Crouton bound to the given activity with the given text and style, then displays
	 * it.
	 */
	public static void showTheCrouton(Activity activity, String croutonText, Style croutonStyle) {
		Crouton crouton = Crouton.makeText(activity, croutonText, croutonStyle);
		// makeText only builds the Crouton; it reaches the screen only through this show() call.
		crouton.show();
	}

}
