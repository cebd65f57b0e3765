/*
 * Checks the favourites table within one open DBAdapter session. A tie code can be stored only
 * once, lookups and the cursor see exactly that row, and deleting succeeds once and then reports
 * that nothing was removed.
 */
package com.fendania.tieatie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.fendania.tieatie.Database.DBAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

	@After
	public void tearDown() {
		AppTestHelper.reset();
	}

	@Test
	public void aTieIsAFavouriteAtMostOnce() {
		DBAdapter db = DBAdapter.getInstance(RuntimeEnvironment.getApplication());
		db.open();
		// AUTOINCREMENT row ids start at 1, so a successful insert returns at least 1.
		assertTrue(db.insertFavorite("Pratt", 5) >= 1);
		// Inserting code 5 again hits the UNIQUE constraint, so insert returns -1.
		assertEquals(-1, db.insertFavorite("Pratt", 5));
		assertTrue(db.isTieInFavorites(5));
		assertFalse(db.isTieInFavorites(6));

		Cursor c = db.getAllFavorites();
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals(5, c.getInt(c.getColumnIndex("favCode")));
		c.close();

		assertTrue(db.deleteFavoriteFromCode(5));
		assertFalse(db.deleteFavoriteFromCode(5));
		assertFalse(db.isTieInFavorites(5));
		db.close();
	}
}
