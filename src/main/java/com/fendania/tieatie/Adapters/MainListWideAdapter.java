/*
 * Extends the portrait binding for the wide row. After MainListAdapter.getView has filled the
 * shared fields, it adds the description and a click listener on the whole row, and its
 * showFavorite override treats the favourite view as a CheckBox whose taps go to CallbackWide. The
 * check state is set from the map on every bind. Row taps start the guide activity from here
 * rather than through a ListView item listener.
 */
package com.fendania.tieatie.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.fendania.tieatie.Datatypes.Tie;
import com.fendania.tieatie.Global.GlobalConstants;
import com.fendania.tieatie.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The main list in landscape: each row also shows the tie's description and a favourite control
 * that reports taps through CallbackWide. A tap on the row opens the tie's guide.
 */
public class MainListWideAdapter extends MainListAdapter {

	/**
	 * Stays null until setCallbackWide is called, and star taps before then do nothing.
	 */
	private CallbackWide callbackWide;

	public interface CallbackWide {
		void onTieFavoriteHandleWide(int iID, String sName);
	}

	public MainListWideAdapter(Context context, ArrayList<Tie> ties, HashMap<Integer, Boolean> map) {
		super(context, ties, map, R.layout.main_list_wide_row);
	}

	public void setCallbackWide(CallbackWide callbackWide) {
		this.callbackWide = callbackWide;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		final Tie tie = getItem(position);
		((TextView) row.findViewById(R.id.tieDescription)).setText(tie.getDescription());

		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openTieGuide(tie.getTieID());
			}
		});
		return row;
	}

	@Override
	protected void showFavorite(View favoriteView, final Tie tie, boolean bIsFavorite) {
		((CheckBox) favoriteView).setChecked(bIsFavorite);
		// A new listener on every bind replaces the one left on a recycled view, so a tap always
		// reports the tie currently bound to that row.
		favoriteView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callbackWide != null)
					callbackWide.onTieFavoriteHandleWide(tie.getTieID(), tie.getName());
			}
		});
	}

	// opens the guide the way MainActivity.onItemClick does in portrait
	private void openTieGuide(int iTieID) {
		Intent i = null;
		// isTablet is a resource value, so the device configuration decides which pager action is
		// used.
		if (getContext().getResources().getBoolean(R.bool.isTablet)) {
			i = new Intent("com.fendania.canadanews.TieTabletPagerActivity");
		} else {
			i = new Intent("com.fendania.canadanews.TiePagerActivity");
		}
		i.putExtra(GlobalConstants.ID_OF_TIE_SELECTED, iTieID);

		// When no activity answers the action, a long toast is shown instead of letting
		// ActivityNotFoundException end the app.
		try {
			getContext().startActivity(i);
		} catch (android.content.ActivityNotFoundException ex) {
			Toast.makeText(getContext(), getContext().getString(R.string.errorOccured), Toast.LENGTH_LONG).show();
		}
	}
}
