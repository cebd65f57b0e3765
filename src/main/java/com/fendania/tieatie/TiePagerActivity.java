/*
 * Shows one tie's tying steps as swipeable pages, one page per step of the tie whose ID comes in
 * the launching intent, with a tab strip that shows the page position. onCreate loads the tie,
 * sets up the action bar, builds the adapter that turns each step into a fragment whose image and
 * text travel in its arguments, and styles the strip. A swipe hint dialog appears on the first
 * visit only, tracked by a flag in default shared preferences. A banner ad is loaded only when
 * Google Play Services reports success, and the ad view's pause, resume and destroy follow the
 * activity lifecycle.
 */
package com.fendania.tieatie;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendania.tieatie.Datatypes.Tie;
import com.fendania.tieatie.Datatypes.TieStep;
import com.fendania.tieatie.Global.GlobalConstants;
import com.fendania.tieatie.Global.GlobalMethods;
import com.fendania.tieatie.SmartDialogs.SweetAlertDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.ArrayList;

public class TiePagerActivity extends FragmentActivity  {

	Tie tie;
	/**
	 * Preference key for the first-run swipe hint flag; changing it makes the hint show again on
	 * existing installs.
	 */
	String sALERT_MESSAGE_SHOWN_SWIPE_VIEWS = "sMessageShownForSwipeViews";
	/**
	 * Stays null unless showAdds found Google Play Services available, which is why each lifecycle
	 * method checks it.
	 */
	private AdView adView;
	TiePagerAdapter tiePagerAdapter;
	ViewPager viewPager; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pager_tie_activity);
		// The slide-in animation runs only on a fresh start, not when the activity is recreated
		// from saved state.
		if (savedInstanceState == null) 
		{
			overridePendingTransition(R.anim.anim_slide_in_left,
					R.anim.anim_slide_out_left);
		}
		
		viewPager = (ViewPager) findViewById(R.id.pager);
		
		// If the intent carries no tie ID, the default 1 is used.
		tie = GlobalMethods.getTie(getIntent().getIntExtra(GlobalConstants.ID_OF_TIE_SELECTED,
				1), getBaseContext());
		
		// setActionBar reads the tie, so it must come after the tie is loaded.
		setActionBar(tie);

		// The adapter gets the step list, name and preparation text; the preparation ends up on
		// the first page only.
		tiePagerAdapter = new TiePagerAdapter(
				getSupportFragmentManager(), tie.getTieSteps(), tie.getName(),
				tie.getPreparation());
		
		viewPager.setAdapter(tiePagerAdapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
		});
		


		// customize tabstrip
		PagerTabStrip pagerTabStrip = (PagerTabStrip) findViewById(R.id.pagerTabStrip);
		
		pagerTabStrip.setDrawFullUnderline(true);
		pagerTabStrip.setTabIndicatorColor(getResources().getColor(
				R.color.tabStripIndicatorColor));
		pagerTabStrip.setTextColor(getResources().getColor(R.color.white));
		pagerTabStrip.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.gradient_tabstrip));

		
		

		SharedPreferences mPrefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		// Reading false (the default) means the hint was never shown; the flag is committed right
		// after, so later openings skip the dialog.
		if (!mPrefs
				.getBoolean(sALERT_MESSAGE_SHOWN_SWIPE_VIEWS, false)) {
			makeAlertDialog();
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putBoolean(sALERT_MESSAGE_SHOWN_SWIPE_VIEWS, true);
			editor.commit();

		}  

		// Called last, after setContentView, since it looks up the ad view in the inflated layout.
		showAdds();	

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.pager_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Assumed handled unless the default branch delegates to the superclass and returns its
		// answer.
		boolean handled = true;
		switch (item.getItemId()) {
		// Home, the up arrow enabled in setActionBar, closes the activity, which also runs the
		// right-slide exit animation in finish.
		case android.R.id.home:
			finish();
			break;
		case R.id.tieDesc:
			
			// Shows the tie's name, image and description in a cancelable dialog that does not
			// close on an outside touch.
			SweetAlertDialog sd = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
			sd.setCancelable(true);
			sd.setCanceledOnTouchOutside(false);
			sd.setTitleText(tie.getName(), 0).setCustomImage(tie.getImage());
			sd.setContentText(tie.getDescription(), 0);
			sd.show();
			break;
		default:
			// let the superclass handle anything not handled
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}

	private void setActionBar(Tie tie) {

		ActionBar ab = getActionBar();

		// enable ActionBar app icon to behave as up navigation
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);

		ab.setDisplayUseLogoEnabled(true);

		ab.setTitle(tie.getName());

		ab.setLogo(tie.getImage());

	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so this exit animation replaces the default; 0 means no enter
		// animation for the activity underneath.
		overridePendingTransition(0, R.anim.anim_slide_out_right);
	}

	
	
	 

	@SuppressLint("NewApi")
	public static class ArrayListFragment extends Fragment {

		private final static String IMAGE = "ssImage";
		private final static String TITLE = "sTitle";
		private final static String SUBTITLE = "sSubtitle";
		private final static String PREPARATION = "sPreparation";
		
		int iImage;
		String sTitle;
		String sSubTitle;
		String sPrep;
		
		

		/**
		 * Factory used by the adapter; values go into arguments rather than a constructor because
		 * fragments are re-created through the no-argument constructor.
		 */
		@SuppressLint("NewApi")
		static ArrayListFragment newInstance(String sTitle, String sSubtitle,
				int iImage, String sPrep) {
			
			ArrayListFragment f = new ArrayListFragment();
			

			Bundle args = new Bundle();
			
			args.putInt(IMAGE, iImage);
			args.putString(TITLE, sTitle);
			args.putString(SUBTITLE, sSubtitle);
			args.putString(PREPARATION, sPrep);

			f.setArguments(args);
			

			return f;
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (getArguments() != null) {
				
				 iImage = getArguments().getInt(IMAGE);
				 sTitle = getArguments().getString(TITLE);
				 sSubTitle = getArguments().getString(SUBTITLE);
				 sPrep = getArguments().getString(PREPARATION);
				
			}
			// Saved state is read after the arguments, so on recreation the saved values win.
			if (savedInstanceState != null) {
				 iImage = savedInstanceState.getInt(IMAGE);
				 sTitle = savedInstanceState.getString(TITLE);
				 sSubTitle = savedInstanceState.getString(SUBTITLE);
				 sPrep = savedInstanceState.getString(PREPARATION);
			}

		}
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			
			View v = null;
			// If inflating the main layout throws, an alternate layout is inflated instead;
			// onActivityCreated then looks up the same view IDs in whichever layout was used.
			try {
				v = inflater.inflate(R.layout.flags_fragment_pager, container,
						false);
			}
			 catch (Exception e) {
				v = inflater.inflate(R.layout.flags_fragment_pager_exception,
						container, false);
			}

			return v;
		}
		

		@Override
		public void onSaveInstanceState(Bundle outState) {
			
			
			outState.putInt(IMAGE, iImage);
			outState.putString(TITLE, sTitle);
			outState.putString(SUBTITLE, sSubTitle);
			outState.putString(PREPARATION, sPrep);
			super.onSaveInstanceState(outState);
		}

		/**
		 * Views are filled here rather than in onCreateView, from the fields set in onCreate.
		 */
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			
			

			ImageView flagImage = (ImageView) getView().findViewById(
					R.id.flag_image);
			
			flagImage.setImageResource(iImage);
			
			
			TextView txtMeaningtitle = (TextView) getView().findViewById(
					R.id.flagMeaningMainTitle);
			txtMeaningtitle.setText(sTitle);

			TextView txtMeaningMain = (TextView) getView().findViewById(
					R.id.flagMeaningMainText);
			txtMeaningMain.setText(sSubTitle);
			
			
			
			
			// Only the first page carries preparation text (the others get ""), so on page one the
			// body becomes the preparation, a line break, then the step description; other pages
			// show the description alone.
			if(sPrep.equals(""))
			{
				txtMeaningMain.setText(sSubTitle);
			}
			else
			{
				txtMeaningMain.setText(sPrep + "\n" + sSubTitle);
			}
			
			
			
			

		}
	}

	// ///////////// ADAPTER
	private class TiePagerAdapter extends FragmentStatePagerAdapter { 

		/**
		 * An index in this list is a page position; getCount and getPageTitle both use its size.
		 */
		ArrayList<TieStep> _itemsTieStep = new ArrayList<TieStep>();
		String _sName;
		String _sPrep;

		public TiePagerAdapter(FragmentManager fm,
				ArrayList<TieStep> itemsTieStep, String sName, String sPrep) {
			super(fm);
			this._itemsTieStep = itemsTieStep;
			this._sName = sName;
			this._sPrep = sPrep;
		}
		
		 
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			
		    super.destroyItem(container, position, object);
		}

		@Override
		public int getCount() {
			return _itemsTieStep.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Titles are one-based: position 0 of 5 steps reads "1 / 5".
			return (position + 1) + " / " + _itemsTieStep.size();
		}

		@Override 
		public Fragment getItem(int position) {

			
			
			
			
			// The page title joins the tie name and step title, e.g. name "X" and step "Y" give "X
			// : Y".
			return ArrayListFragment.newInstance(
					_sName + " : "
							+ _itemsTieStep.get(position).getTitleTieStep(),
					_itemsTieStep.get(position).getDescTieStep(),
					_itemsTieStep.get(position).getImageTieStep(),
					position == 0 ? _sPrep : "");
					
				
		}

		

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The ad view is destroyed with the activity when an ad was set up.
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		// The ad is paused before super.onPause, mirroring onResume, where it resumes after
		// super.onResume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	private void showAdds() {
		// check if Google Play Services are present in device
		int connectionStatus = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(getBaseContext());
		// Only SUCCESS sets up the ad; any other status leaves adView null and no ad is requested.
		switch (connectionStatus) {
		case ConnectionResult.SUCCESS:
			adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(new AdRequest.Builder().build());
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {

					// Shows the ad view on load, with a transparent background, or a black one if
					// the color lookup throws.
					adView.setVisibility(View.VISIBLE);
					try {
						adView.setBackgroundColor(getResources().getColor(
								android.R.color.transparent));
					} catch (Exception e) {
						adView.setBackgroundColor(Color.BLACK);
					}

				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					// On failure the view is set to GONE only if it is not already visible, so an
					// ad loaded earlier stays shown.
					if (adView.getVisibility() != View.VISIBLE) {
						adView.setVisibility(View.GONE);
					}
				}
			});
			break;
		}
	}

	/**
	 * Builds the first-run hint dialog from fixed string resources and an info image; onCreate
	 * calls it only when the preference flag is unset.
	 */
	private void makeAlertDialog() {

		SweetAlertDialog sd = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
		sd.setCancelable(true);
		sd.setCanceledOnTouchOutside(false);
		sd.setTitleText(getString(R.string.details), 0).setCustomImage(
				R.drawable.info_big);
		sd.setContentText(getString(R.string.pageDetailsInfo), 0);

		sd.show();

	}

}
