/*
 * Binds each Tie to a row view inflated from a layout chosen at construction. The public
 * constructor uses the portrait row, and the package-private one lets MainListWideAdapter supply
 * its own layout. getView fills the image, name and small description, then hands the favourite
 * view to showFavorite, which subclasses override to change how the mark looks and behaves.
 */
package com.fendania.tieatie.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendania.tieatie.Datatypes.Tie;
import com.fendania.tieatie.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The main list in portrait: one row per tie with its image, name, small description and a mark
 * when the map (tie ID -> is favourite) holds true for it. The list and map are the caller's own,
 * so notifyDataSetChanged shows their changes.
 */
public class MainListAdapter extends ArrayAdapter<Tie> {

	/**
	 * A tie ID with no entry counts as not favourite, because getView compares against
	 * Boolean.TRUE instead of unboxing the value.
	 */
	private HashMap<Integer, Boolean> map;
	private int iRowLayout;

	public MainListAdapter(Context context, ArrayList<Tie> ties, HashMap<Integer, Boolean> map) {
		this(context, ties, map, R.layout.main_list_row);
	}

	MainListAdapter(Context context, ArrayList<Tie> ties, HashMap<Integer, Boolean> map, int iRowLayout) {
		super(context, 0, ties);
		this.map = map;
		this.iRowLayout = iRowLayout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(iRowLayout, parent, false);

		Tie tie = getItem(position);
		((ImageView) convertView.findViewById(R.id.tieImage)).setImageResource(tie.getImage());
		((TextView) convertView.findViewById(R.id.tieName)).setText(tie.getName());
		((TextView) convertView.findViewById(R.id.tieSmallDesc)).setText(tie.getSmallDesc());
		// Boolean.TRUE.equals avoids a NullPointerException when map.get returns null; for
		// example, an ID absent from the map hides the mark.
		showFavorite(convertView.findViewById(R.id.tieFavorite), tie, Boolean.TRUE.equals(map.get(tie.getTieID())));
		return convertView;
	}

	// the portrait row only marks a favourite
	protected void showFavorite(View favoriteView, Tie tie, boolean bIsFavorite) {
		favoriteView.setVisibility(bIsFavorite ? View.VISIBLE : View.GONE);
	}
}
