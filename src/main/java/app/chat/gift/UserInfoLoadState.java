/*
 * Holds the flag marking a pending profile request for the signed-in user.
 */
package app.chat.gift;

import androidx.lifecycle.MutableLiveData;

public class UserInfoLoadState {
    public boolean loading;

    public UserInfoLoadState() {
        new MutableLiveData<Object>();
        loading = false;
    }
}
