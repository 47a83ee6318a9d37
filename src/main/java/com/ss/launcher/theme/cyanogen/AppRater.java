/*
 * Keeps a launch counter and first-launch time in the shared preferences named by
 * MenuActivity.PREFS_NAME. Once both thresholds are met, it shows a rating dialog on each call.
 * Rate and No, thanks both set dontshowagain, after which every call returns at once. Later sets
 * nothing, so the dialog returns on the next call.
 */
package com.ss.launcher.theme.cyanogen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/** Counts the menu's launches and, after enough launches and days, asks the user to rate the app. */
public class AppRater {

	static final int DAYS_UNTIL_PROMPT = 3;
	static final int LAUNCHES_UNTIL_PROMPT = 7;

	public static void app_launched(final Context context) {
		SharedPreferences prefs = context.getSharedPreferences(MenuActivity.PREFS_NAME, 0);
		if (prefs.getBoolean("dontshowagain", false)) { return; }

		final SharedPreferences.Editor editor = prefs.edit();
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);
		long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero means no first launch is stored yet, so the current time is recorded once and kept
		// afterwards.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}
		editor.commit();
		// Prompts only from the 7th counted call, and only after 3 days, that is 3 × 86,400,000 =
		// 259,200,000 ms, have passed since the first. The L suffix keeps the product in long
		// arithmetic.
		if (launch_count < LAUNCHES_UNTIL_PROMPT
				|| System.currentTimeMillis() < date_firstLaunch + DAYS_UNTIL_PROMPT * 86400000L) { return; }

		DialogInterface.OnClickListener never = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + context.getPackageName())));
				}
				editor.putBoolean("dontshowagain", true).commit();
			}
		};
		new AlertDialog.Builder(context).setMessage("Enjoying this theme? Please rate it.")
			.setPositiveButton("Rate", never).setNeutralButton("Later", null)
			.setNegativeButton("No, thanks", never).show();
	}
}
