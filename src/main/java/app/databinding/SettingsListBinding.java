/*
 * Base binding for a settings list layout that keeps an avatar image, a recycler view, a switch
 * button and a summary text as final fields. Its constructor takes the switch as switchField and
 * stores it in toggleSwitch.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.widget.switchbutton.SwitchButton;

public abstract class SettingsListBinding extends ViewDataBinding {

  public final ImageView avatarView;

  public final RecyclerView listView;

  public final SwitchButton toggleSwitch;

  public final TextView summaryView;

  public SettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, RecyclerView listView, SwitchButton switchField, TextView summaryView,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.listView = listView;
    this.toggleSwitch = switchField;
    this.summaryView = summaryView;
  }
}
