/*
 * Long-click handler on the login screen. It returns true, which tells Android the long press is
 * handled, so no default long-press behavior follows.
 */
package app.ui.login;

import android.view.View;

import net.mirinor.ui.login.LoginActivity;

public final class LoginLongClickListener implements View.OnLongClickListener {
    public final LoginActivity activity;
    @Override public final boolean onLongClick(View view) {
        // Consumes the long click without further action
        return true;
    }
    public LoginLongClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
