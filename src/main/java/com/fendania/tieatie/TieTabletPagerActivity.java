/*
 * Shows the steps of one tie as swipeable pages on a tablet, two steps to a page. onCreate looks
 * up the tie by the id in the launching intent, titles the action bar from it and hands the paired
 * steps to TiePagerAdapter, which builds one ArrayListFragment per page and labels each tab with
 * its step numbers. Each fragment carries its texts and images in its argument bundle, saves them
 * again in its own state and fills its views once its activity exists. A help dialog shows only
 * until a preference flag is set, and a banner ad loads when Play services are available.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendania.tieatie.Datatypes.Tie;
import com.fendania.tieatie.Datatypes.TieDoubleStep;
import com.fendania.tieatie.Global.GlobalConstants;
import com.fendania.tieatie.Global.GlobalMethods;
import com.fendania.tieatie.SmartDialogs.SweetAlertDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.ArrayList;

public class TieTabletPagerActivity extends FragmentActivity {

	/**
	 * Built in onCreate from the paired steps; it is the pager's only adapter.
	 */
	TiePagerAdapter tiePagerAdapter;
	ViewPager viewPager;
	/**
	 * The tie on show, read once in onCreate and used again by the description menu item.
	 */
	Tie tie;
	/**
	 * Stays null unless Play services are available, so the lifecycle methods check it before use.
	 */
	private AdView adView;
	
	/**
	 * Key in the default shared preferences that records that the swipe help dialog has been
	 * shown.
	 */
	String sALERT_MESSAGE_SHOWN_TABLET_SWIPE_VIEWS = "sMessageShownForSwipeTabletViews";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pager_tie_activity);
		// A saved state means the activity is being recreated, for example after rotation, so the
		// slide-in animation only plays on a fresh launch.
		if (savedInstanceState == null) {
			overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
		viewPager = (ViewPager)findViewById(R.id.pager);
		// Falls back to tie id 1 when the intent carries no id.
		tie = GlobalMethods.getTie(getIntent().getIntExtra(GlobalConstants.ID_OF_TIE_SELECTED, 1),getBaseContext());
		setActionBar(tie);
		// The step count is passed separately because the paired list alone cannot tell whether
		// the last page holds one step or two.
		tiePagerAdapter = new TiePagerAdapter(getSupportFragmentManager(), GlobalMethods.convertSingleTieStepsToDouble(tie.getTieSteps()), tie.getName(), tie.getPreparation(), tie.getTieSteps().size());
		viewPager.setAdapter(tiePagerAdapter);
		
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}
        });
		
		PagerTabStrip pagerTabStrip = (PagerTabStrip) findViewById(R.id.pagerTabStrip);
		pagerTabStrip.setDrawFullUnderline(true);
		pagerTabStrip.setTabIndicatorColor(getResources().getColor(R.color.tabStripIndicatorColor));
		pagerTabStrip.setTextColor(getResources().getColor(R.color.white));
		pagerTabStrip.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_tabstrip));
		
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// The flag is written right after the dialog is shown, so the dialog appears once per
		// install. commit writes synchronously.
		if (!preferences.getBoolean(sALERT_MESSAGE_SHOWN_TABLET_SWIPE_VIEWS, false)) {
			makeAlertDialog();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean(sALERT_MESSAGE_SHOWN_TABLET_SWIPE_VIEWS, true);
			editor.commit(); 
		}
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
		// Starts as true because both handled items consume the event. Only the default branch
		// defers to the superclass.
		boolean result = true;
		switch(item.getItemId()){
		case android.R.id.home:
			finish();
			break;
		case R.id.tieDesc:
			// Shows the tie's own name, image and description, not the help text used by
			// makeAlertDialog.
			final SweetAlertDialog pDialog1 = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
			pDialog1.setCancelable(true);
			pDialog1.setCanceledOnTouchOutside(false);
			pDialog1.setTitleText(tie.getName(),0).setCustomImage(tie.getImage());
			pDialog1.setContentText(tie.getDescription(), 0);
			pDialog1.show();
	   		break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
			  
    }

	/**
	 * Called in onCreate before the adapter exists. It needs a non-null tie.
	 */
	private void setActionBar(Tie tie) {
		ActionBar ab = getActionBar();
		ab.setHomeButtonEnabled(true); 
	    ab.setDisplayHomeAsUpEnabled(true);
	    ab.setDisplayUseLogoEnabled(true);
	    ab.setTitle(tie.getName());
		ab.setLogo(tie.getImage());
	}
	
	@Override
	public void finish() {
	    super.finish();
	    // Replaces the default exit animation so that leaving slides right, the reverse of the
	    // entry in onCreate.
	    overridePendingTransition(0, R.anim.anim_slide_out_right);
	}
	
	/**
	 * Each page shows one TieDoubleStep, so page positions count pairs rather than single steps.
	 */
	private class TiePagerAdapter extends FragmentStatePagerAdapter{
		
		ArrayList<TieDoubleStep> _itemsTieStep = new ArrayList<TieDoubleStep>();
		String _sName;
		String _sPrep;
		int _iNumOfSteps;
		
		public TiePagerAdapter(FragmentManager fm, ArrayList<TieDoubleStep> itemsTieStep, String sName, String sPrep, int iNumOfSteps) {
			super(fm);
			_itemsTieStep = itemsTieStep;
			_sName = sName;
			_sPrep = sPrep;
			_iNumOfSteps = iNumOfSteps;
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
			// With an even step count every page holds two steps and the total is twice the page
			// count. For 6 steps on 3 pages, position 1 reads "3 - 4 / 6".
			if (_iNumOfSteps%2 == 0)
				return String.valueOf(position*2+1) + " - " + String.valueOf(position*2+2) + " / " + String.valueOf(_itemsTieStep.size()*2);
			else{
				// With an odd count only the last page holds one step. For 5 steps on 3 pages,
				// position 2 reads "5 / 5" and position 1 reads "3 - 4 / 5".
				if (position == _itemsTieStep.size()-1)
					return String.valueOf(position*2+1) + " / " + String.valueOf(_iNumOfSteps);
				else
					return String.valueOf(position*2+1) + " - " + String.valueOf(position*2+2) + " / " + String.valueOf(_iNumOfSteps);
			}
				
		}

		
		@Override
		public Fragment getItem(int position) {
		     // Every title is prefixed with the tie name. The preparation text goes only to the
		     // first page, and all other pages get an empty string, which onActivityCreated tests
		     // for.
		     return ArrayListFragment.newInstance( 
		    		 _sName + " : " + _itemsTieStep.get(position).getTitleTieStep1(), 
		    		 _itemsTieStep.get(position).getDescTieStep1(), 
		    		 _itemsTieStep.get(position).getImageTieStep1(),
		    		 _sName + " : " + _itemsTieStep.get(position).getTitleTieStep2(),
		    		 _itemsTieStep.get(position).getDescTieStep2(), 
		    		 _itemsTieStep.get(position).getImageTieStep2(),
		    		 position == 0 ? _sPrep : "");
		 }
	}
	
	/**
	 * Public and static so the framework can recreate it with its no-argument constructor. All of
	 * its data therefore travels through bundles.
	 */
	@SuppressLint("NewApi")
	public static class ArrayListFragment extends Fragment {

		int iImage1;
		int iImage2;
		String sTitle1;
		String sTitle2;
		String sSubTitle1;
		String sSubTitle2;
		String sPrep;
		
		/**
		 * These keys are shared by the argument bundle and the saved-state bundle, so the two
		 * restore paths in onCreate read the same entries.
		 */
		private static final String IMAGE1 = "ssImage1";
		private static final String IMAGE2 = "ssImage2";
		private static final String TITLE1 = "sTitle1";
		private static final String SUBTITLE1 = "sSubtitle1";
		private static final String TITLE2 = "sTitle2";
		private static final String SUBTITLE2 = "sSubtitle2";
		private static final String PREPARATION = "sPreparation";
		
		@SuppressLint("NewApi")
		static ArrayListFragment newInstance (String sTitle1, String sSubTitle1, int iImage1, String sTitle2, String sSubTitle2, int iImage2, String sPrep) {
			ArrayListFragment f = new ArrayListFragment();

			Bundle args = new Bundle();
			args.putInt(IMAGE1, iImage1);
			args.putString(TITLE1, sTitle1);
			args.putString(SUBTITLE1, sSubTitle1);
			args.putInt(IMAGE2, iImage2);
			args.putString(TITLE2, sTitle2);
			args.putString(SUBTITLE2, sSubTitle2);
			args.putString(PREPARATION, sPrep);
			f.setArguments(args);
			return f;
		}

		/**
		 * Reads the step data from the arguments, overridden by any saved state.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			if (getArguments() != null) {
				iImage1 = getArguments().getInt(IMAGE1);
				sTitle1 = getArguments().getString(TITLE1);
				sSubTitle1 = getArguments().getString(SUBTITLE1);
				iImage2 = getArguments().getInt(IMAGE2);
				sTitle2 = getArguments().getString(TITLE2);
				sSubTitle2 = getArguments().getString(SUBTITLE2);
				sPrep = getArguments().getString(PREPARATION);
			}
			// Saved state is read after the arguments, so when both exist the saved values win.
			if (savedInstanceState != null) {
				iImage1 = savedInstanceState.getInt(IMAGE1);
				sTitle1 = savedInstanceState.getString(TITLE1);
				sSubTitle1 = savedInstanceState.getString(SUBTITLE1);
				iImage2 = savedInstanceState.getInt(IMAGE2);
				sTitle2 = savedInstanceState.getString(TITLE2);
				sSubTitle2 = savedInstanceState.getString(SUBTITLE2);
				sPrep = savedInstanceState.getString(PREPARATION);
			}
		}
		

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View v;
	        // If the main layout fails to inflate, the fallback layout is used. onActivityCreated
	        // then needs the same view ids in it.
	        try {
	        	v = inflater.inflate(R.layout.tablet_fragment_pager, container, false);
	        }
	        catch (Exception e) {
	        	v = inflater.inflate(R.layout.tablet_fragment_pager_exception, container, false);
	        }
	        return v;
		}

		

		
		@Override
	    public void onSaveInstanceState(Bundle outState) {
	        outState.putInt(IMAGE1, iImage1);
	        outState.putString(TITLE1, sTitle1);
	        outState.putString(SUBTITLE1, sSubTitle1);
			outState.putInt(IMAGE2, iImage2);
			outState.putString(TITLE2, sTitle2);
			outState.putString(SUBTITLE2, sSubTitle2);
			outState.putString(PREPARATION, sPrep);
	        super.onSaveInstanceState(outState);
	    }
		
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			// Runs after onCreateView, so getView() returns the inflated layout here.
			ImageView flagImage = (ImageView) getView().findViewById(R.id.flag_image);
			flagImage.setImageResource(iImage1);
			
			TextView txtMeaningtitle = (TextView) getView().findViewById(R.id.flagMeaningMainTitle);
			txtMeaningtitle.setText(sTitle1);
			
			TextView txtMeaningMain = (TextView) getView().findViewById(R.id.flagMeaningMainText);
			// On the first page the preparation text goes above the first step's description, on
			// its own line.
			if(sPrep.equals(""))
				txtMeaningMain.setText(sSubTitle1);
			else
				txtMeaningMain.setText(sPrep + "\n" + sSubTitle1);
			
			RelativeLayout rl2 = (RelativeLayout) getView().findViewById(R.id.RelativeLayout_2);
			// an image of -1 marks a page without a second step
			if (iImage2 != -1){
				rl2.setVisibility(View.VISIBLE);
				
				ImageView flagImage2 = (ImageView) getView().findViewById(R.id.flag_image_2);
				flagImage2.setImageResource(iImage2);
				TextView txtMeaningtitle2 = (TextView) getView().findViewById(R.id.flagMeaningMainTitle_2);
				txtMeaningtitle2.setText(sTitle2);
				TextView txtMeaningMain2 = (TextView) getView().findViewById(R.id.flagMeaningMainText_2);
				txtMeaningMain2.setText(sSubTitle2);
			}
			else{
				// INVISIBLE rather than GONE keeps the second block's space in the layout, so the
				// first step keeps the same position on every page.
				rl2.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null)
			adView.destroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
	}

	@Override
	public void onPause() {
		// The ad is paused before the superclass call. onResume resumes it after the superclass
		// call.
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	private void showAdds(){
		int connectionStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());
		// Any status other than SUCCESS skips the ad entirely, and adView stays null.
		if (connectionStatus == ConnectionResult.SUCCESS) {
				adView = (AdView) this.findViewById(R.id.adView);
				adView.loadAd(new AdRequest.Builder().build());
				// The listener is attached after loadAd is called.
				adView.setAdListener(new AdListener(){
						@Override
						public void onAdLoaded(){
							adView.setVisibility(View.VISIBLE);
							// If the transparent colour cannot be resolved, the background falls
							// back to black.
							try{adView.setBackgroundColor(getResources().getColor(android.R.color.transparent));}
							catch (Exception e){adView.setBackgroundColor(Color.BLACK);}
						}
						@Override
						public void onAdFailedToLoad(int errorCode){
							// A failure only hides the view if no ad has been shown yet, so an ad
							// that already loaded stays visible when a later request fails.
							if (adView.getVisibility() != View.VISIBLE)
								adView.setVisibility(View.GONE);
						}
				});
		}
	}
	
	/**
	 * This is the help dialog onCreate shows on the first launch, with fixed string resources in
	 * place of tie data.
	 */
	private void makeAlertDialog(){
		final SweetAlertDialog pDialog1 = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
		pDialog1.setCancelable(true);
		pDialog1.setCanceledOnTouchOutside(false);
		pDialog1.setTitleText(getString(R.string.details),0).setCustomImage(R.drawable.info_big);
		pDialog1.setContentText(getString(R.string.pageDetailsInfo), 0);
		pDialog1.show();
	}
	
}
