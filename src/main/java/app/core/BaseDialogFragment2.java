/*
 * Base dialog fragment that builds its own Dialog in onCreateDialog from the settings made before
 * showing: size, gravity, theme, outside-touch behaviour and back-key handling. Subclass hooks run
 * in a fixed order: getBundle and initDialog during creation, the onBindView hooks and initOwner
 * in onActivityCreated, then requestData in each onResume. The isShow flag pairs show calls with
 * dismiss and cancel calls, so repeated calls are ignored. Setters take effect only when
 * onCreateDialog next runs.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public abstract class BaseDialogFragment2 extends DialogFragment {
    public Bundle mBundle;
    public Context mContext;
    /**
     * Holds the fragment weakly and forwards every message to handleUiMessage.
     */
    public Handler mUiHandler = new DialogHandler(this);
    public View mView;
    /**
     * The show methods set it to true; dismiss, dismissAllowingStateLoss and onCancel set it back
     * to false.
     */
    public boolean isShow = false;
    private String ClazzName = getClass().getSimpleName();
    private DialogListener listener;

    public static class DialogHandler extends Handler {
        public final WeakReference<BaseDialogFragment2> dialogFragmentRef;

        public DialogHandler(BaseDialogFragment2 baseDialogFragment) {
            this.dialogFragmentRef = new WeakReference<>(baseDialogFragment);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (this.dialogFragmentRef.get() != null) {
                this.dialogFragmentRef.get().handleUiMessage(message);
            }
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface DialogListener {
    }

    private boolean canTouchOutside = false;
    /**
     * -1 is ViewGroup.LayoutParams.MATCH_PARENT, so by default the dialog window fills both
     * dimensions.
     */
    private int mHeight = -1;
    private int mWidth = -1;
    /**
     * 0 equals Gravity.NO_GRAVITY.
     */
    private int mGravity = 0;
    /**
     * onCreateDialog replaces this value unless setCustomTheme was called.
     */
    private int mTheme = 2131952419;
    private boolean isFullScreen = true;
    private boolean hasDefaultLayer = true;
    private boolean hasCustemStyle = false;
    public DismissListener dismissListener;
    private boolean touchOutsideCancel = false;
    private boolean allowBackPressDismiss = true;
    /**
     * onCreateDialog resets this to true. A setRequest(false) made before the dialog is created is
     * therefore lost, and it only suppresses requestData when called afterwards.
     */
    private boolean request = true;
    /**
     * Null until onCreateDialog runs. An earlier hide() fails on it, and the exception is caught
     * and printed.
     */
    public Dialog dialog;


    // Adds the fragment without the state check of show(), forcing the DialogFragment's private flags first
    private void newShow(FragmentManager fragmentManager) {
        // If the fields cannot be found or set, the error is printed and the fragment is still
        // added.
        try {
            Field declaredField = DialogFragment.class.getDeclaredField("mDismissed");
            Field declaredField2 = DialogFragment.class.getDeclaredField("mShownByMe");
            declaredField.setAccessible(true);
            declaredField2.setAccessible(true);
            declaredField.setBoolean(this, false);
            declaredField2.setBoolean(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, getClass().getSimpleName());
        // Unlike a plain commit, this does not throw after the host's state has been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The steps run in order: super.dismiss, clear isShow, notify the dismiss listener, then
     * doDestroy. All of it is skipped when the dialog is not showing, and any exception is caught
     * and printed.
     */
    public void dismiss() {
        try {
            if (this.isShow) {
                super.dismiss();
                this.isShow = false;
                DismissListener listener = this.dismissListener;
                if (listener != null) {
                    listener.onDismiss();
                }
                doDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike dismiss(), this path does not notify the dismissListener.
     */
    public void dismissAllowingStateLoss() {
        try {
            if (this.isShow) {
                super.dismissAllowingStateLoss();
                this.isShow = false;
                doDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // Cancellation, for example by a touch outside, notifies only while isShow is true, so a
        // dialog already dismissed through dismiss() is not reported twice.
        if (this.isShow) {
            this.isShow = false;
            DismissListener listener = this.dismissListener;
            if (listener != null) {
                listener.onDismiss();
            }
            doDestroy();
        }
    }

    public void doDestroy() {
    }

    public void getBundle() {
    }

    public abstract int getLayoutId();

    public void handleUiMessage(Message message) {
    }

    public void hide() {
        try {
            this.dialog.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void initDialog();

    public abstract void initOwner();

    public void onActivityCreated(Bundle bundle) {
        // mView was inflated in onCreateDialog; the bind hooks run on it before initOwner.
        super.onActivityCreated(bundle);
        View view = this.mView;
        if (view != null) {
            onBindViewBefore(view);
            onBindView(this.mView);
            onBindViewAfter(this.mView);
        }
        initOwner();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    public Dialog onCreateDialog(Bundle bundle) {
        this.mBundle = getArguments();
        if (this.mBundle != null) {
            getBundle();
        }
        initDialog();
        this.request = true;
        // A custom theme wins. Otherwise full screen takes priority over the default layer.
        // Example: setFullScreen(false) with setHasDefaultLayer(false) selects the third theme.
        if (!this.hasCustemStyle) {
            if (this.isFullScreen) {
                this.mTheme = 2131952421;
            } else if (this.hasDefaultLayer) {
                this.mTheme = 2131951847;
            } else {
                this.mTheme = 2131952420;
            }
        }
        // Inflated with no parent, so the layout's own root size is not applied; the MATCH_PARENT
        // params below size the content instead.
        this.mView = getActivity().getLayoutInflater().inflate(getLayoutId(), (ViewGroup) null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.dialog = new Dialog(this.mContext, this.mTheme);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(this.mView, layoutParams);
        // The back key is always consumed. The dialog closes only if allowBackPressDismiss is
        // true; otherwise back does nothing. Both the key-down and key-up events reach this
        // listener, and a second dismiss() is ignored because isShow is already false.
        this.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (BaseDialogFragment2.this.allowBackPressDismiss) {
                    BaseDialogFragment2.this.dismiss();
                }
                return true;
            }
        });
        this.dialog.setCanceledOnTouchOutside(this.touchOutsideCancel);
        Window window = this.dialog.getWindow();
        window.setLayout(this.mWidth, this.mHeight);
        window.setGravity(this.mGravity);
        // This applies only when outside touches do not cancel the dialog and
        // setCanTouchOutside(true) was called.
        if (!this.touchOutsideCancel && this.canTouchOutside) {
            // FLAG_NOT_TOUCH_MODAL: touches outside the dialog reach the windows behind it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        return this.dialog;
    }

    public void onResume() {
        super.onResume();
        // requestData runs on every resume, not only the first, while request stays true.
        if (this.request) {
            requestData();
        }
    }

    public void setAllowBackPressDismiss(boolean allowBackPressDismiss) {
        this.allowBackPressDismiss = allowBackPressDismiss;
    }

    /**
     * Touching through to the windows behind and cancelling on an outside touch exclude each
     * other, so cancel-on-touch is switched off first.
     */
    public void setCanTouchOutside(boolean canTouchOutside) {
        if (this.touchOutsideCancel) {
            setTouchOutsideCancel(false);
        }
        this.canTouchOutside = canTouchOutside;
    }

    public void setCustomTheme(int theme) {
        this.hasCustemStyle = true;
        this.mTheme = theme;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public void setGravity(int gravity) {
        this.mGravity = gravity;
    }

    public void setHasDefaultLayer(boolean hasDefaultLayer) {
        this.hasDefaultLayer = hasDefaultLayer;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setListener(DialogListener dialogListener) {
        this.listener = dialogListener;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }

    public void setTouchOutsideCancel(boolean touchOutsideCancel) {
        // Makes the fragment cancelable even when the argument is false. After any call, a
        // fragment previously set non-cancelable is cancelable again.
        if (!isCancelable()) {
            setCancelable(true);
        }
        this.touchOutsideCancel = touchOutsideCancel;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public abstract void requestData();

    /**
     * Uses the class's simple name as the tag. A second call while shown is ignored. If super.show
     * throws, for example after state was saved, the error is printed and isShow stays false.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            if (!this.isShow) {
                super.show(fragmentManager, getClass().getSimpleName());
                this.isShow = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same guard as show(), but the fragment is added through newShow, which commits while
     * allowing state loss.
     */
    public void showAllowingStateLoss(FragmentManager fragmentManager) {
        try {
            if (!this.isShow) {
                newShow(fragmentManager);
                this.isShow = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBindViewAfter(View view) {
    }

    public void onBindViewBefore(View view) {
    }

    public void onBindView(View view) {
    }
}
