package com.fendania.tieatie;

import android.app.ActionBar;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ShareActionProvider;
import android.widget.Toast;

import com.fendania.tieatie.Adapters.DrawerListAdapter;
import com.fendania.tieatie.Adapters.MainListAdapter;
import com.fendania.tieatie.Adapters.MainListWideAdapter;
import de.keyboardsurfer.android.widget.crouton.Style;
import com.fendania.tieatie.Database.DBAdapter;
import com.fendania.tieatie.Datatypes.DrawerListItem;
import com.fendania.tieatie.Datatypes.Tie;
import com.fendania.tieatie.Global.GlobalConstants;
import com.fendania.tieatie.Global.GlobalMethods;
import com.github.amlcurran.showcaseview.targets.ActionViewTarget;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.fendania.tieatie.SmartDialogs.SweetAlertDialog;
import com.fendania.tieatie.Utils.TieSortData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public class MainActivity extends FragmentActivity implements AdapterView.OnItemClickListener , AdapterView.OnItemLongClickListener , MainListWideAdapter.CallbackWide, ShareActionProvider.OnShareTargetSelectedListener {

	// Declare Variables
	ListView list;         // the tie list
	ListView expList;      // the drawer list
	ArrayList<Tie> ties = new ArrayList<Tie>(); // the ties
	/**
	 * Keyed by tie ID, never by list position; it keeps its entries across list switches.
	 */
	HashMap<Integer, Boolean> map = new HashMap<Integer, Boolean>();  // TieID  -> isFavorite
    DrawerListAdapter drawerListAdapter;    // the adapter
    ArrayList<DrawerListItem> drawerListItems = new ArrayList<DrawerListItem>();
	DBAdapter db;
	SharedPreferences preferences; 
	boolean bIsLandScape;
	MainListAdapter simpleAdapter;
	MainListWideAdapter wideAdapter;
	ActionBarDrawerToggle mDrawerToggle;
	/**
	 * Set to ALL_TIES during initialization; it drives both drawer switching and favorite
	 * handling.
	 */
	private MAIN_LIST_STATE mainListState;
	ShareActionProvider myShareActionProvider;
	private Intent shareIntent;
	
	private AdView adView;
	private LinearLayout adviewLayout;
	
	// enumerator to track the favorites or all ties in main list
	public enum MAIN_LIST_STATE {
		FAVORITES,
		ALL_TIES
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// create
		super.onCreate(savedInstanceState);
		
		// show main layout
		setContentView(R.layout.main);
		
		// get db instance
		db = DBAdapter.getInstance(getBaseContext());
		// Opened before the ties are loaded, because favorites are read from the database; closed
		// in onDestroy.
		db.open();
		
		// init the tie data and the favorites
		initTies_checkForFavorites();
		
		// init the drawer list adapter
		drawerListAdapter = new DrawerListAdapter(this, drawerListItems, ties.size(), db);
		
		// init the views
		list = (ListView) findViewById(R.id.listViewTies);
		expList = (ListView) findViewById(R.id.ExpList);
		
		// assign the adapter to the drawer view
		expList.setAdapter(drawerListAdapter);
		expList.setOnItemClickListener(this);
		
        // check the device orientation
		bIsLandScape = false;
        // The orientation is read once per creation; onConfigurationChanged only forwards to the
        // drawer toggle, so the adapter choice does not change until the activity is created
        // again.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        	bIsLandScape = true;
        
        // set the adapter the main list
     	// according with the orientation (portrait/landscape)
		if (bIsLandScape) {
        	// let the wide adapter call back on favorite changes
        	wideAdapter = new MainListWideAdapter(this, ties, map);
        	// In landscape, favorites are toggled through the wide adapter callback instead of a
        	// long press, so the list listeners are cleared.
        	wideAdapter.setCallbackWide(this);
        	list.setAdapter(wideAdapter);
        	
        	// disable on main list item click 
        	list.setOnItemClickListener(null);
    		list.setOnItemLongClickListener(null);        	
		}else{
        	simpleAdapter = new MainListAdapter(this, ties, map); 
        	list.setAdapter(simpleAdapter);
        	
        	// enable on main list item click 
    		list.setOnItemClickListener(this);          
    		list.setOnItemLongClickListener(this);
		}
		
		// init the actionbar and its properties
        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
		
		// init the actionabar drawer
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		// R.string.yes and R.string.no serve as the drawer's open and close descriptions.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout , R.drawable.ic_drawer, R.string.yes, R.string.no) {
			@Override
			public void onDrawerClosed(View view) {
				super.onDrawerClosed(view);
				// show navigation tutorial
				showNavDrawerTutorial();
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
			}
		};
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		
		// open drawer by default
		mDrawerLayout.openDrawer(expList); 
		
		// show new policy message
		showNewPolicyWindow();
		
		// set advertisement
		setAdds();
		
	}
	
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu items for use in the action bar
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.activity_main, menu);
	    
	    // Locate MenuItem with ShareActionProvider
	    MenuItem item = menu.findItem(R.id.menu_item_share);
	    
	    // Fetch and store ShareActionProvider
	    myShareActionProvider = (ShareActionProvider) item.getActionProvider();

	    myShareActionProvider.setOnShareTargetSelectedListener(this);
	    
	    // This needs shareIntent from initTies_checkForFavorites and the provider fetched just
	    // above; it must come after both.
	    doShare();
	    return super.onCreateOptionsMenu(menu);
	}
	
	private void doShare(){
	     // When you want to share set the share intent.
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.shareAppText) + "\n\n" +getString(R.string.shareAppDownloadLink));
		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.shareAppSubject));
		  
		// shareActionProvider has nothing set yet.  
		myShareActionProvider.setShareIntent(shareIntent); //Now set the intent.
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
		boolean state = true;
		// The drawer toggle handles the home button first; only other items reach the switch.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
      	  return true;
        }
	    switch (item.getItemId()) {
	        case R.id.menu_drawer:
				if (mDrawerLayout.isDrawerOpen(expList)) {
					mDrawerLayout.closeDrawer(expList);
				} else {
					mDrawerLayout.openDrawer(expList);
				}
				break;
	        default:
	            state = super.onOptionsItemSelected(item);
	    }
	    return state;
	}
	
	private DrawerLayout mDrawerLayout;
	
	@Override
	public void onBackPressed() {
		// Back closes an open drawer before leaving the activity.
		if (mDrawerLayout.isDrawerOpen(expList)) {
			mDrawerLayout.closeDrawer(expList);
		} else {
			super.onBackPressed();
		}
	}
	
// ON ITEM CLICK
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		if (parent.equals(list)) {
		
			Intent i = null;
			
			if (getResources().getBoolean(R.bool.isTablet)) {
				i = new Intent("com.fendania.canadanews.TieTabletPagerActivity");
			}else{
				i = new Intent("com.fendania.canadanews.TiePagerActivity");
			}
			
			// Position indexes ties, which holds whichever list is shown (all or favorites).
			i.putExtra(GlobalConstants.ID_OF_TIE_SELECTED, ties.get(position).getTieID());
			
			try{
	
				// An unknown action string ends up here and shows a toast instead of crashing.
				startActivity(i);
				
			}catch(android.content.ActivityNotFoundException ex){
				Toast.makeText(getBaseContext(), getString(R.string.errorOccured), Toast.LENGTH_LONG).show();
			}
		}else if (parent.equals(expList)) {
			// handle the 3 different types of drawer click
			mDrawerLayout.closeDrawer(expList);
			
			// check if favorites selected  but no favorites founds in the db
			if (drawerListItems.get(position).getCode() == GlobalConstants.FAVORITES_DRAWER_SELECTED) {
				Cursor c = db.getAllFavorites();
				if (c == null || c.getCount() == 0) {
					GlobalMethods.showTheCrouton(this, getString(R.string.not_favorites_founds), Style.ALERT);
					
					if (c!= null)
						c.close();
					return;
				} 
				c.close();
			}
			
			// The list is swapped only when the selected row differs from the current state;
			// choosing the list already shown just closes the drawer.
			if (mainListState == MAIN_LIST_STATE.ALL_TIES && drawerListItems.get(position).getCode() == GlobalConstants.FAVORITES_DRAWER_SELECTED) {
				mainListState = MAIN_LIST_STATE.FAVORITES; 

				reloadFavTies();
				updateAdapters();
				
			}else if (mainListState == MAIN_LIST_STATE.FAVORITES && drawerListItems.get(position).getCode() == GlobalConstants.ALL_TIES_DRAWER_SELECTED) {
				mainListState = MAIN_LIST_STATE.ALL_TIES; 
				
				reloadAllTies();
				updateAdapters();
			}else if (drawerListItems.get(position).getCode() == GlobalConstants.RATE_US_DRAWER_SELECTED) {
				// rate the app
				if (!GlobalMethods.isOnline(getBaseContext())) {
					GlobalMethods.showTheCrouton(this, getString(R.string.no_active_internet), Style.ALERT);
					return;
				}
				
				String link = "https://play.google.com/store/apps/details?id=com.fendania.tieatie";
				
	            try{   
	               Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
	               startActivity( browserIntent);
	            }
	            catch (Exception e){
					Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.errorOccured), Toast.LENGTH_LONG).show();
	            }
			}
		}
	}
	
	// check the orientation and update the required adapter
	private void updateAdapters() {
		// Only the adapter matching the orientation read in onCreate is ever created; the other
		// stays null, so this branch must follow bIsLandScape.
		if (bIsLandScape) 
			wideAdapter.notifyDataSetChanged();
		else 
			simpleAdapter.notifyDataSetChanged();
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		handleFavoriteTie(ties.get(position).getName(), ties.get(position).getTieID());
		
		return true;
	}
	
	@Override
	public void onTieFavoriteHandleWide(int iID, String sName) {
		handleFavoriteTie(sName, iID);
	}
	
	// remove or add from ties and favorites
	private void handleFavoriteTie(String sTieName, int iTieID){
		// check current main list state
		if (mainListState == MAIN_LIST_STATE.ALL_TIES) { 

			// check if tie is favorite.
			if(db.isTieInFavorites(iTieID)){

				// remove   
				if(db.deleteFavoriteFromCode(iTieID)){
					map.put(iTieID, false); 
					
					// notify user
					GlobalMethods.showTheCrouton(this, sTieName+" "+getString(R.string.has_been_removed), Style.CONFIRM);
				} 

			}else{
				// add
				if(db.insertFavorite(sTieName, iTieID)>=1){
					map.put(iTieID, true); // store the frag list tie as selected
					
					// notify user
					GlobalMethods.showTheCrouton(this, sTieName+" "+getString(R.string.has_been_added), Style.CONFIRM);
				}
			}
		}else if (mainListState == MAIN_LIST_STATE.FAVORITES) {

			if(db.isTieInFavorites(iTieID)){ 

				// remove
				if(db.deleteFavoriteFromCode(iTieID)){
					// The map must be updated before reloadFavTies, because that rebuild keeps
					// only ties whose map entry is true.
					map.put(iTieID, false); // store the frag list tie as unselected 
						
					// reload favorites
					reloadFavTies();
					
					// notify user
					GlobalMethods.showTheCrouton(this, sTieName+" "+getString(R.string.has_been_removed), Style.CONFIRM);
				} 
			}	  
		}
		
		// Both lists are refreshed on every path, including when the database call reports no
		// change. The drawer is refreshed too because it shows the favorites count.
		updateAdapters();
		// notify any change in favorites count to the drawer
		drawerListAdapter.notifyDataSetChanged();
	}
	

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		try{
			if(db != null)
				db.close();
		}catch(Exception ex){
		}
		
		if(map != null)
			map.clear();
		
		if(ties != null)
			ties.clear();
		
		if (adView != null) {
			adView.destroy();
		}
	} 
// INITIALIZATION AND FAVORITES HANDLING 
	// load the ties and check which ones are favorites
	private void initTies_checkForFavorites(){
		int i = 0;
		
		// set to start on all ties list
		mainListState = MAIN_LIST_STATE.ALL_TIES;
		
		// get the preferences
		preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		// init the share methods (need it)
		shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");

		
		// load the ties
		for (i = 1; i <= 22; i++) {
			Tie tie = GlobalMethods.getTie(i, getBaseContext());
					
			ties.add(tie);
			
			// by default all not favorites
			map.put(tie.getTieID(), false);
		}
		
		// now sort the list
		Collections.sort(ties, new TieSortData());
		
		// check favorites from the db to change the layout selection
		Cursor c = db.getAllFavorites();
		if (c == null) 
			return;
		
		// traverse the favorites an apply true in the checkbox map
		for (i = 0; i < c.getCount(); i++) {
			c.moveToPosition(i);
		
			// get the tie code
			int iFavCode = c.getInt(c.getColumnIndex("favCode"));
			
			map.put(iFavCode, true);  // true -> is a favorite
		}
		c.close();
		
		// populate the drawer
		drawerListItems.add(new DrawerListItem(getString(R.string.drawer_list_favorites_row), GlobalConstants.FAVORITES_DRAWER_SELECTED));
		drawerListItems.add(new DrawerListItem(getString(R.string.drawer_list_all_ties_row), GlobalConstants.ALL_TIES_DRAWER_SELECTED));
		drawerListItems.add(new DrawerListItem(getString(R.string.drawer_list_rate_app), GlobalConstants.RATE_US_DRAWER_SELECTED));

	}
	
	// reload all ties
	private void reloadAllTies() {
		ties.clear();
		
		for (int i = 1; i <= 22; i++) {
			Tie tie = GlobalMethods.getTie(i, getBaseContext());
					
			ties.add(tie);
		}
		
		// now sort the list
		Collections.sort(ties, new TieSortData());
	}
	
	// traverse all ties and reload only the ones marked as favorites
	private void reloadFavTies() {
		ties.clear();
		
		// load the ties
		for (int i = 1; i <= 22; i++) {
			Tie tie = GlobalMethods.getTie(i, getBaseContext());

			// check if it is favorite
			if (map.get(tie.getTieID()) != null) {
				if (map.get(tie.getTieID()) == true) {
					ties.add(tie); // is a favorite
				}
			}
		}
		
		// now sort the list
		Collections.sort(ties, new TieSortData());	
	}
	
	@Override
	public boolean onShareTargetSelected(ShareActionProvider source, Intent intent) {
		// We don't do any logging here
		return false;
	}
	
	private void setAdds() {
		// check if Google Services are installed
		int connectionStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());
		
		// if are installed set up the ad views
		if (connectionStatus == ConnectionResult.SUCCESS) {
			adviewLayout = (LinearLayout) findViewById(R.id.adviewLayout);
			adView = (AdView) this.findViewById(R.id.adView);
			adView.loadAd(new AdRequest.Builder().build());
			
			// listen to layout changes and update margins accordingly
			adView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				
				@Override
				public void onLayoutChange(View pV, int pLeft, int pTop, int pRight, int pBottom, int pOldLeft, int pOldTop, int pOldRight, int pOldBottom) {
					FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
					// The bottom margin equals the ad height, so the last rows are not hidden
					// behind the banner. It is recomputed on every layout change of the ad view.
					param.setMargins(0, 0, 0,adView.getHeight());
					list.setLayoutParams(param);
				}
			});
			
			// set the adds listener
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {

					// change adview layout visibility
					adviewLayout.setVisibility(View.VISIBLE);

					
					adView.setVisibility(AdView.VISIBLE);
					
					try{
						// get the deprecated transparent color
						adView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
					}catch(Exception ex){
						//otherwise set it to black
						adView.setBackgroundColor(Color.BLACK);
					}
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					// The ad view is hidden only if no ad has been shown yet; a banner already
					// visible stays after a later failed load.
					if (adView.getVisibility() != AdView.VISIBLE) {
						adView.setVisibility(AdView.GONE);
						adviewLayout.setVisibility(AdView.VISIBLE);
					}
				}
			});
		}
	}
	
	// show the trick on how to re open the drawer (first open only)
	private void showNavDrawerTutorial() {
		try{// show the ShowcaseView tutorial
			RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lps.addRule(RelativeLayout.CENTER_HORIZONTAL);
		    // 12 dp are turned into pixels: density 2.0 gives 24 px, and density 1.5 gives 18 px.
		    // The cast truncates any fraction.
		    int margin = (int) (getResources().getDisplayMetrics().density * 12);
		    lps.setMargins(margin, margin, margin, margin);

			new ShowcaseView.Builder(this)
			    .setTarget(new ActionViewTarget(this, ActionViewTarget.Type.HOME))
			    .setContentTitle(getString(R.string.showNavigationDrawerTutorialTitle))
			    .setContentText(getString(R.string.showNavigationDrawerTutorialDescription))
			    .setStyle(R.style.CustomShowcaseTheme2).singleShot(GlobalConstants.iSINGLE_SHOT_FORNAVIGATION_DRAWER)
			    .build()
				.setButtonPosition(lps);
		}catch(Exception ex){}
	}
	
	// show a dialog telling about the cookie regulation and how to 
	// operate with them. The dialog depends on the user country.
	private void showNewPolicyWindow() {

		// get the user locations
		String myLocale = java.util.Locale.getDefault().getCountry();
		
		// if already showed return
		Boolean bIsCookieshown = preferences.getBoolean("GOOGLE_COOKIES_MESSAGE_SHOWN", false);
		// The flag is set only after the dialog is shown, so users outside the listed countries go
		// through this check on every launch.
		if(bIsCookieshown)
			return;
		
		// check if user country is from the regulation areas of the cookie rules
		if (!(myLocale.equalsIgnoreCase("IT") || 
				myLocale.equalsIgnoreCase("GB") ||
				myLocale.equalsIgnoreCase("FR") ||
				myLocale.equalsIgnoreCase("DE") ||
				myLocale.equalsIgnoreCase("DK") ||
				myLocale.equalsIgnoreCase("ET") ||
				myLocale.equalsIgnoreCase("ES") ||
				myLocale.equalsIgnoreCase("HR") ||
				myLocale.equalsIgnoreCase("LV") ||
				myLocale.equalsIgnoreCase("LT") ||
				myLocale.equalsIgnoreCase("HU") ||
				myLocale.equalsIgnoreCase("CH") ||
				myLocale.equalsIgnoreCase("MT") ||
				myLocale.equalsIgnoreCase("NL") ||
				myLocale.equalsIgnoreCase("PL") ||
				myLocale.equalsIgnoreCase("PT") ||
				myLocale.equalsIgnoreCase("EE") ||
				myLocale.equalsIgnoreCase("SK") ||
				myLocale.equalsIgnoreCase("SL") ||
				myLocale.equalsIgnoreCase("FI") ||
				myLocale.equalsIgnoreCase("CY") ||
				myLocale.equalsIgnoreCase("SE") ||
				myLocale.equalsIgnoreCase("AT") ||
				myLocale.equalsIgnoreCase("CZ") ||
				myLocale.equalsIgnoreCase("FI") ||
				myLocale.equalsIgnoreCase("BG") ||
				myLocale.equalsIgnoreCase("BL") ||
				myLocale.equalsIgnoreCase("BE") ||
				myLocale.equalsIgnoreCase("GR"))){
			return;
		}
		
		// show the dialog
		SweetAlertDialog sd = new SweetAlertDialog(this, 0);

		// title and description
		sd.setTitleText(getBaseContext().getString(R.string.app_name)+" !", 0);
		sd.setContentText(getBaseContext().getString(R.string.CookieMainMessage), 0);
		sd.setCancelable(true);
		// Back dismisses the dialog, but a tap outside does not. Both buttons cancel it, and
		// "learn more" also opens the link.
		sd.setCanceledOnTouchOutside(false);
		sd.setConfirmText(getBaseContext().getString(R.string.gotIt), 0);
		sd.setCancelText(getBaseContext().getString(R.string.learmMore), 0);
		
		sd.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
			
			@Override
			public void onClick(SweetAlertDialog sweetAlertDialog) {
				sweetAlertDialog.cancel();
				
				// open the learn more page
				String link = getBaseContext().getString(R.string.learmMoreLink);
				
	            try{   
	               Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
	               startActivity( browserIntent);
	            }catch(ActivityNotFoundException ex){
					Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.errorOccured), Toast.LENGTH_LONG).show();
					ex.printStackTrace();
	            }catch(Exception ex){
					Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.errorOccured), Toast.LENGTH_LONG).show();
	            }
			}
		});
		sd.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {  
		    @Override  
		    public void onClick(SweetAlertDialog sweetAlertDialog) {    
		    	sweetAlertDialog.cancel();
		    }
		});
		
		sd.show();
		
		// commit writes synchronously, so the flag is stored even if the activity ends right after
		// the dialog opens.
		preferences.edit().putBoolean("GOOGLE_COOKIES_MESSAGE_SHOWN", true).commit();
	}
}
