/*
 * Sets up every screen that extends it: on KitKat and later it makes the status bar translucent,
 * then installs a tinted StatusBarManager that subclasses color after their own setup. It
 * publishes that manager and the application context through static fields, which each activity's
 * onCreate overwrites, so the most recently created activity's manager is the one held there.
 */
package com.alvovel.yoga;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

@SuppressLint("InlinedApi")
public class BaseActivity extends Activity {

	/**
	 * Static, so it is shared by all subclasses; subclasses read it right after calling
	 * super.onCreate, when it is already set.
	 */
	public static StatusBarManager statusBarManager;
	public static Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		context = getApplicationContext();
		super.onCreate(savedInstanceState);
		// This must run before setContentView, which subclasses call only after super.onCreate
		// returns.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

			Window win = getWindow();
			WindowManager.LayoutParams winParams = win.getAttributes();
			winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			win.setAttributes(winParams);

		}

		statusBarManager = new StatusBarManager(this);
		statusBarManager.setStatusBarTintEnabled(true);

	}

	protected void markFieldInvalid(EditText editText) {
		// Array slots are left, top, right, bottom; the call below puts the left drawable into the
		// right slot as well and keeps the top and bottom drawables.
		Drawable[] drawable = editText.getCompoundDrawables();
		editText.setCompoundDrawablesWithIntrinsicBounds(drawable[0],
				drawable[1], drawable[0], drawable[3]);
	}

}
