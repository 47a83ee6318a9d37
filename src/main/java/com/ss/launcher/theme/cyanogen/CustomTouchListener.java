package com.ss.launcher.theme.cyanogen;

import android.content.res.ColorStateList;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** Shows the press on a menu entry in its text colour; returns false so the click still fires. */
public class CustomTouchListener implements View.OnTouchListener {

	private ColorStateList normal;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The cast means this listener may only be set on TextViews.
		TextView text = (TextView)v;
		switch(event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Saved on every down, so up or cancel restores the entry's own colours, state list
			// included.
			normal = text.getTextColors();
			text.setTextColor(0xff0099cc);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			text.setTextColor(normal);
			break;
		}
		return false;
	}
}
