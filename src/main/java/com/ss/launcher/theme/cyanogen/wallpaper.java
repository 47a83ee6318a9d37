/*
 * Wallpaper picker: a Gallery shows the _thumb drawables for R.array.wallpaperlist, and selecting
 * one previews its full drawable in mImageView. The set button installs the full drawable of the
 * item kept in mSelected through WallpaperManager.
 */
package com.ss.launcher.theme.cyanogen;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import java.io.IOException;

/** Wallpaper chooser: thumbnails of wallpaperlist, the selected one shown large, and a set button. */
public class wallpaper extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

	private ImageAdapter mAdapter;
	private ImageView mImageView;
	/**
	 * Gallery position of the last selected item; it indexes images, which lines up with the
	 * adapter's items.
	 */
	private int mSelected;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper_chooser);

		mAdapter = new ImageAdapter(this, R.array.wallpaperlist, "_thumb", R.layout.wallpaper_item);
		Gallery gallery = findViewById(R.id.gallery);
		gallery.setAdapter(mAdapter);
		gallery.setOnItemSelectedListener(this);
		mImageView = findViewById(R.id.wallpaper);
		findViewById(R.id.set).setOnClickListener(this);
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		mSelected = position;
		mImageView.setImageResource(mAdapter.images.get(position));
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

	public void onClick(View v) {
		try {
			// On success the activity returns RESULT_OK and closes. On IOException it stays open
			// with no result set.
			WallpaperManager.getInstance(this).setResource(mAdapter.images.get(mSelected));
			setResult(RESULT_OK);
			finish();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
