package com.alvovel.yoga;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Tints the translucent status bar: a view as tall as the status bar at the top of the
 * window's decor view, shown while the tint is enabled.
 */
public class StatusBarManager {

	private final View tintView;

	public StatusBarManager(Activity activity) {
		ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
		int height = activity.getResources().getDimensionPixelSize(activity.getResources()
				.getIdentifier("status_bar_height", "dimen", "android"));
		tintView = new View(activity);
		tintView.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
		tintView.setVisibility(View.GONE);
		decorView.addView(tintView);
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setStatusBarTintResource(int colorRes) {
		tintView.setBackgroundColor(tintView.getContext().getColor(colorRes));
	}
}
