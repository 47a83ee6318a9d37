/*
 * Builds an adapter of drawable ids from a string array resource. Each name that resolves to a
 * drawable adds three things, kept aligned by gallery position: its name plus thumbSuffix as the
 * adapter item, its full drawable to images, and its array index to positions. getView reuses
 * convertView when one is given and otherwise inflates itemLayout.
 */
package com.ss.launcher.theme.cyanogen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import java.util.ArrayList;

/** Gallery thumbnails of the drawables named in a string array; a name with no drawable is left out. */
class ImageAdapter extends ArrayAdapter<Integer> {

	final ArrayList<Integer> images = new ArrayList<Integer>();
	/**
	 * Maps a gallery position back to its array index. For example, if the second of three names
	 * has no drawable, positions holds 0 and 2.
	 */
	final ArrayList<Integer> positions = new ArrayList<Integer>();
	private final int itemLayout;

	ImageAdapter(Context context, int list, String thumbSuffix, int itemLayout) {
		super(context, itemLayout);
		this.itemLayout = itemLayout;
		String[] names = context.getResources().getStringArray(list);
		for (int i = 0; i < names.length; i++) {
			int image = drawable(names[i]);
			if (image != 0) {
				images.add(image);
				add(drawable(names[i] + thumbSuffix));
				positions.add(i);
			}
		}
	}

	private int drawable(String name) {
		return getContext().getResources().getIdentifier(name, "drawable", getContext().getPackageName());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = (ImageView)(convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(itemLayout, parent, false));
		image.setImageResource(getItem(position));
		return image;
	}
}
