/*
 * Fills the navigation drawer's rows from a list of DrawerListItem and uses each row's code to
 * decide whether a count is shown. The favourites count comes from a fresh DBAdapter query on
 * every getView, so it follows inserts and deletes without the adapter being rebuilt. The all-ties
 * count is fixed when the adapter is built. The DBAdapter passed in must already have had open()
 * called, because getAllFavorites queries the handle that open() sets.
 */
package com.fendania.tieatie.Adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fendania.tieatie.Database.DBAdapter;
import com.fendania.tieatie.Datatypes.DrawerListItem;
import com.fendania.tieatie.Global.GlobalConstants;
import com.fendania.tieatie.R;

import java.util.ArrayList;

/**
 * The drawer rows: each shows its title; the favourites row also shows the number of favourites,
 * read from the database each time it is drawn, and the all-ties row the count it was given.
 */
public class DrawerListAdapter extends ArrayAdapter<DrawerListItem> {

	/**
	 * Shown on the all-ties row and set only in the constructor, so a changed tie count needs a
	 * new adapter.
	 */
	private int iNumOfTies;
	private DBAdapter db;

	public DrawerListAdapter(Context context, ArrayList<DrawerListItem> items, int iNumOfTies, DBAdapter db) {
		// Resource 0 is passed because getView always inflates drawer_list_row itself instead of
		// using ArrayAdapter's default view.
		super(context, 0, items);
		this.iNumOfTies = iNumOfTies;
		this.db = db;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.drawer_list_row, parent, false);

		DrawerListItem item = getItem(position);
		((TextView) convertView.findViewById(R.id.drawerRowTitle)).setText(item.getTitle());
		TextView txtCount = (TextView) convertView.findViewById(R.id.drawerRowCount);
		// A recycled row may have had its count hidden by the else branch, so visibility is reset
		// before the branch decides again.
		txtCount.setVisibility(View.VISIBLE);

		if (item.getCode() == GlobalConstants.FAVORITES_DRAWER_SELECTED) {
			// The cursor is only counted and then closed at once; for example, two stored
			// favourites show "2".
			Cursor c = db.getAllFavorites();
			txtCount.setText(String.valueOf(c.getCount()));
			c.close();
		} else if (item.getCode() == GlobalConstants.ALL_TIES_DRAWER_SELECTED) {
			txtCount.setText(String.valueOf(iNumOfTies));
		} else {
			txtCount.setVisibility(View.GONE);
		}
		return convertView;
	}
}
