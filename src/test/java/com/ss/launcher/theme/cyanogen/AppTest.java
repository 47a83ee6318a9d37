/*
 * Robolectric tests that drive the menu, rater, wallpaper chooser and themes list through their
 * real layouts and resources. Each test instance sets up a fresh MenuActivity, and that setup
 * itself counts one launch. click performs a click, drains the main looper and returns the next
 * started intent.
 */
package com.ss.launcher.theme.cyanogen;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Address expected for the site entry; one test also registers it as resolvable, so the themes
	 * entry falls back to it.
	 */
	static final String SITE = "http://www.theme-studio.example/";
	/**
	 * Read from AppRater, so the boundary cases follow any change to the thresholds.
	 */
	static final int L = AppRater.LAUNCHES_UNTIL_PROMPT, D = AppRater.DAYS_UNTIL_PROMPT;
	MenuActivity menu = setupActivity(MenuActivity.class);

	void idle() {
		// Runs queued main-looper tasks, such as click handlers posted after a touch.
		shadowOf(Looper.getMainLooper()).idle();
	}

	Intent click(int id) {
		menu.findViewById(id).performClick();
		idle();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void menuOpens() {
		assertEquals(MenuActivity.class.getName(),
				menu.getPackageManager().getLaunchIntentForPackage(menu.getPackageName()).getComponent().getClassName());
		for (int id : new int[] {R.id.mwallpaper, R.id.mthemes, R.id.msite, R.id.mabout, R.id.mexit})
			assertSame(MenuActivity.tf, ((TextView)menu.findViewById(id)).getTypeface());
		assertEquals("Theme Studio - Wallpaper Selector", ShadowToast.getTextOfLatestToast());
		// Setting up the menu alone counts one launch.
		assertEquals(1, menu.getSharedPreferences(MenuActivity.PREFS_NAME, 0).getLong("launch_count", 0));
	}

	@Test
	public void entriesStartTheirScreens() {
		assertEquals(wallpaper.class.getName(), click(R.id.mwallpaper).getComponent().getClassName());
		// The mabout entry is expected to start mythemes.
		assertEquals(mythemes.class.getName(), click(R.id.mabout).getComponent().getClassName());
		Intent site = click(R.id.msite);
		assertEquals(Intent.ACTION_VIEW + SITE, site.getAction() + site.getDataString());
		assertFalse(menu.isFinishing());
		click(R.id.mexit);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void moreThemesOpensStoreElseSite() {
		assertEquals("com.android.vending", click(R.id.mthemes).getPackage());
		assertTrue(menu.isFinishing());
		menu = setupActivity(MenuActivity.class);
		// After this, starting an unresolved intent fails; only the registered site intent
		// resolves, so the menu must fall back to it.
		shadowOf(menu.getApplication()).checkActivities(true);
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE)), new ResolveInfo());
		assertEquals(SITE, click(R.id.mthemes).getDataString());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void pressShowsAndClickFires() {
		TextView entry = menu.findViewById(R.id.mabout);
		int normal = entry.getCurrentTextColor();
		entry.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertNotEquals(normal, entry.getCurrentTextColor());
		entry.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(normal, entry.getCurrentTextColor());
		idle();
		// The click posted by the touch sequence runs only after idling.
		assertNotNull(shadowOf(menu).getNextStartedActivity());
	}

	AlertDialog launch(long launches, long daysAgo) {
		// Stores launches minus 1, so the setup's own count brings the total to launches. daysAgo
		// × 86,400,000 ms backdates the first launch.
		menu.getSharedPreferences(MenuActivity.PREFS_NAME, 0).edit().putLong("launch_count", launches - 1)
				.putLong("date_firstlaunch", System.currentTimeMillis() - daysAgo * 86400000L).commit();
		// Clears the latest dialog, so a null return means this launch showed none.
		ShadowAlertDialog.reset();
		menu = setupActivity(MenuActivity.class);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void raterAsksAfterLaunchesAndDaysUntilAnswered() {
		// With L = 7 and D = 3, 6 launches at 3 days and 7 launches at 2 days show no dialog; 7
		// launches at 3 days do.
		assertNull(launch(L - 1, D));
		assertNull(launch(L, D - 1));
		launch(L, D).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		// No, thanks starts nothing but sets dontshowagain, so the next qualifying launch shows no
		// dialog.
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertNull(launch(L, D));
		// Clearing the preferences removes dontshowagain, so the Rate button can be tested.
		menu.getSharedPreferences(MenuActivity.PREFS_NAME, 0).edit().clear().commit();
		launch(L, D).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("market://details?id=" + menu.getPackageName(), shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void wallpaperSetsTheSelectedOne() {
		wallpaper chooser = setupActivity(wallpaper.class);
		AdapterView<?> gallery = chooser.findViewById(R.id.gallery);
		assertEquals(7, gallery.getCount());
		gallery.setSelection(2);
		idle();
		int third = chooser.getResources().getIdentifier("default_wallpaper_3", "drawable", menu.getPackageName());
		ImageView large = chooser.findViewById(R.id.wallpaper);
		assertEquals(third, shadowOf(large.getDrawable()).getCreatedFromResId());
		chooser.findViewById(R.id.set).performClick();
		// Set must install the full drawable, not its thumbnail.
		assertTrue(WallpaperManager.getInstance(chooser).hasResourceWallpaper(third));
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		assertTrue(chooser.isFinishing());
		// The manifest is expected to route ACTION_SET_WALLPAPER to this chooser.
		assertEquals(wallpaper.class.getName(),
				menu.getPackageManager().resolveActivity(new Intent(Intent.ACTION_SET_WALLPAPER), 0).activityInfo.name);
	}

	@Test
	public void themeTapOpensItsStorePage() {
		mythemes list = setupActivity(mythemes.class);
		AdapterView<?> gallery = list.findViewById(R.id.gallery);
		assertEquals(3, gallery.getCount());
		// Gallery position 1 is expected to map through positions to the denim package.
		gallery.performItemClick(null, 1, 1);
		assertEquals("market://details?id=com.example.theme.denim", shadowOf(list).getNextStartedActivity().getDataString());
	}
}
