/*
 * Plain holder of a title, an icon and an intent, all public and null until assigned.
 */
package com.belvilin.app.image.crop;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropOption {
	public CharSequence title;
	public Drawable icon;
	public Intent appIntent;
}
