/*
 * Plays shrink or grow animations on a view. Each resource is loaded once, on first use, with the
 * context passed in, and the same Animation object is then reused for every later call on any
 * view.
 */
package com.gardario.haofangfa.tv.widget.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.gardario.haofangfa.tv.R;

public class UtillsScal {

	public static Animation scaleSmallAnimation, scaleBigAnimation;

	public static void zoomIn(Context context, View view) {
		if(scaleSmallAnimation == null){
			scaleSmallAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_small);
		}
		view.startAnimation(scaleSmallAnimation);
	}

	public static void zoomOut(Context context,View view) {
		if(scaleBigAnimation == null){
			scaleBigAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_big);
		}
		view.startAnimation(scaleBigAnimation);
	}
}
