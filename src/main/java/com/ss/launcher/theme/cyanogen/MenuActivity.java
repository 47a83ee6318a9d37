/*
 * A menu screen that gives five text entries a font loaded from assets and its own touch listener,
 * then sends all their clicks to one handler. Each pick opens the wallpaper chooser, a store
 * search, the website or the themes list, or closes the menu. The store search falls back to the
 * website when no store app can handle it. Each creation also shows a toast and calls
 * AppRater.app_launched.
 */
package com.ss.launcher.theme.cyanogen;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class MenuActivity extends Activity implements View.OnClickListener {

	public static final String PREFS_NAME = "sampleGameSettings";
	/**
	 * Static, so the font is shared by the whole class and loaded again on every onCreate.
	 */
	public static Typeface tf;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		// Loaded before the setTypeface calls below, which all use it.
		tf = Typeface.createFromAsset(getAssets(), "fonts/butterbelly.ttf");
		TextView menuWallpaper = findViewById(R.id.mwallpaper);
		TextView menuMoreThemes = findViewById(R.id.mthemes);
		TextView menusiteInfo = findViewById(R.id.msite);
		TextView menuMyThemes = findViewById(R.id.mabout);
		TextView menuExit = findViewById(R.id.mexit);

		menuWallpaper.setTypeface(tf);
		menuMoreThemes.setTypeface(tf);
		menusiteInfo.setTypeface(tf);
		menuMyThemes.setTypeface(tf);
		menuExit.setTypeface(tf);

		// Each entry gets its own CustomTouchListener instance, not a shared one.
		menuWallpaper.setOnTouchListener(new CustomTouchListener());
		menuMoreThemes.setOnTouchListener(new CustomTouchListener());
		menusiteInfo.setOnTouchListener(new CustomTouchListener());
		menuMyThemes.setOnTouchListener(new CustomTouchListener());
		menuExit.setOnTouchListener(new CustomTouchListener());

		menuWallpaper.setOnClickListener(this);
		menuMoreThemes.setOnClickListener(this);
		menusiteInfo.setOnClickListener(this);
		menuMyThemes.setOnClickListener(this);
		menuExit.setOnClickListener(this);
		
		Toast.makeText(this, "Theme Studio - Wallpaper Selector", Toast.LENGTH_LONG).show();
		
		AppRater.app_launched(this);
	}

	@Override
	public void onClick(View v) {
		// Views whose id matches no case are ignored.
		switch(v.getId()) {
		case R.id.mwallpaper:
			// Launch wallpaper chooser
			startActivity(new Intent(this, wallpaper.class));
			break;
		case R.id.mthemes:
			String marketuriString = "market://search?q=pub:\"Alex Example\"&c=apps";

			// Open the store search for the publisher's apps, falling back to the website
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketuriString));
			// Limiting the intent to the store package means a device without that app throws
			// ActivityNotFoundException, which sends control to the website fallback below.
			marketIntent.setPackage("com.android.vending");
			marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try
			{
				startActivity(marketIntent);
			}
			catch (android.content.ActivityNotFoundException anfe)
			{
				String link = "http://www.theme-studio.example/";
				Uri uri = Uri.parse(link);
				Intent newIntentWebPage = new Intent(Intent.ACTION_VIEW, uri);
				newIntentWebPage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					startActivity(newIntentWebPage);
				}
				catch (android.content.ActivityNotFoundException enfe)
				{
					enfe.printStackTrace();
				}

			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			// Runs after the store or web attempt whether or not either launch succeeded, so the
			// menu always closes on this choice.
			finish();
			break;
		case R.id.msite:
			String siteurl = "http://www.theme-studio.example/";
			Intent mysite = new Intent(Intent.ACTION_VIEW);
			mysite.setData(Uri.parse(siteurl));	
			startActivity(mysite);
			// Unlike the store choice, this branch leaves the menu open.
			break;
		case R.id.mabout:
			// Launch themes list
			startActivity(new Intent(this, mythemes.class));
			break;
		case R.id.mexit:
			finish();
			break;
		}
	}
}
