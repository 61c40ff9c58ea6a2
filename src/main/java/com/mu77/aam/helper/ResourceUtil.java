/*
 * Looks up a string or drawable resource by name in the app's own package, returning null when no
 * such resource exists.
 */
package com.mu77.aam.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourceUtil {
	/**
	 * getIdentifier returns 0 for an unknown name, so the check turns a missing resource into null
	 * instead of a lookup error.
	 */
	public static String getResource(String name, Context context) {
		String value = null;
		Resources resources = context.getResources();
		int identifier = resources.getIdentifier(name, "string",
				context.getPackageName());
		if (identifier > 0) {
			value = resources.getString(identifier);
		}
		return value;
	}

	public static Drawable getResourceDrawable(String name, Context context) {
		Drawable drawable = null;
		Resources resources = context.getResources();
		int identifier = resources.getIdentifier(name, "drawable", context.getPackageName());
		if (identifier > 0) {
			drawable = resources.getDrawable(identifier);
		}
		return drawable;
	}
}
