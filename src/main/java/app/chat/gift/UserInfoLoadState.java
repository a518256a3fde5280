package app.chat.gift;

import support.state.StateHolder;

public class UserInfoLoadState {
    /**
     * True while a request for the current user's profile is in flight.
     */
    public boolean loading;

    public UserInfoLoadState() {
        new StateHolder<Object>();
        loading = false;
    }
}
