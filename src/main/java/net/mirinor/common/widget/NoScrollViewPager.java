/*
 * ViewPager whose paging can be switched off with setScrollable. While scrollable is false, both
 * touch handlers return false, so the pager neither intercepts touches from its children nor pages
 * on a drag.
 */
package net.mirinor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
	public boolean scrollable = true;

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (this.scrollable)
			return super.onInterceptTouchEvent(ev);
		else
			return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (this.scrollable)
			return super.onTouchEvent(ev);
		else
			return false;
	}

	public void setScrollable(boolean enable) {
		this.scrollable = enable;
	}
}
