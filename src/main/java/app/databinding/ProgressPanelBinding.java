/*
 * Base binding for a progress panel. It holds three frame and icon pairs (start, center, end),
 * three rows, a text-following progress bar and a caption, each stored once from the constructor.
 * It also holds two variables, mStatus and mSummary, that subclasses set through the abstract
 * setters. No binding logic lives in this class; it only carries the views and the two variable
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.redeem.ui.WeekTaskFragment2;
import app.redeem.ui.WeekTaskViewState;

import net.mirinor.common.widget.TextFollowingProgressBar;

public abstract class ProgressPanelBinding extends ViewDataBinding {

  public final FrameLayout frameStart;

  public final FrameLayout frameCenter;

  public final FrameLayout frameEnd;

  public final ImageView iconStart;

  public final ImageView iconCenter;

  public final ImageView iconEnd;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final TextFollowingProgressBar progressBar;

  public final TextView captionText;

  public WeekTaskFragment2 mStatus;

  public WeekTaskViewState mSummary;

  /**
   * The parameters place the progress bar between the row layouts. Each argument is assigned to
   * its field by name, so a subclass must pass views in parameter order, not field order.
   */
  public ProgressPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameStart, FrameLayout frameCenter, FrameLayout frameEnd, ImageView iconStart,
      ImageView iconCenter, ImageView iconEnd, LinearLayout progressLayout,
      TextFollowingProgressBar progressBar, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameStart = frameStart;
    this.frameCenter = frameCenter;
    this.frameEnd = frameEnd;
    this.iconStart = iconStart;
    this.iconCenter = iconCenter;
    this.iconEnd = iconEnd;
    this.rowOne = rowOne;
    this.progressBar = progressBar;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.captionText = captionText;
  }

  public abstract void setStatus(@Nullable WeekTaskFragment2 status);

  public abstract void setSummary(@Nullable WeekTaskViewState summary);
}
