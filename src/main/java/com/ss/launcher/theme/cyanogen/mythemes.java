/*
 * Shows a Gallery of the drawables named in R.array.screenshotlist. A tap opens a market details
 * link for the matching entry of R.array.screenshotpkg. The empty suffix makes the full
 * screenshots serve as their own thumbnails.
 */
package com.ss.launcher.theme.cyanogen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

/** Themes list: screenshots of screenshotlist; a tap opens the store page of its screenshotpkg. */
public class mythemes extends Activity implements AdapterView.OnItemClickListener {

	private ImageAdapter mAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mythemes_chooser);

		mAdapter = new ImageAdapter(this, R.array.screenshotlist, "", R.layout.mythemes_item);
		Gallery gallery = findViewById(R.id.gallery);
		gallery.setAdapter(mAdapter);
		gallery.setOnItemClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// positions turns the tapped position back into an array index, so dropped names don't
		// shift the package list out of step.
		String pkg = getResources().getStringArray(R.array.screenshotpkg)[mAdapter.positions.get(position)];
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
	}
}
