/*
 * Abstract binding base for a settings screen. It keeps an action bar, a container, three switches
 * and a hint text as public final fields assigned once in the constructor. It declares two setters
 * through which subclasses receive an AccountPresenter and an AddressState.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;
import com.example.baselibrary.widget.nav.CommonActionBar;

import app.mine.settings.AccountPresenter;
import app.ui.state.AddressState;

public abstract class SettingsBinding3 extends ViewDataBinding {
    @NonNull
    public final CommonActionBar actionBar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Switch switchA;
    @NonNull
    public final Switch switchB;
    @NonNull
    public final Switch switchC;
    @NonNull
    public final TypefaceTextView hintText;

    /**
     * The three Switch arguments are positional, so passing them in another order silently swaps
     * which widget each of switchA, switchB and switchC refers to.
     */
    public SettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , CommonActionBar actionBar, LinearLayout container, Switch switchA, Switch switchB
        , Switch switchC, TypefaceTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.container = container;
        this.switchA = switchA;
        this.switchB = switchB;
        this.switchC = switchC;
        this.hintText = hintText;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setSettingsItem(@Nullable AccountPresenter settingsItem);

    public abstract void setSettingsInfo(@Nullable AddressState settingsInfo);
}
