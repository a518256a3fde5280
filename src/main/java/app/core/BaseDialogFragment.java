/*
 * Base for bottom-sheet dialogs whose subclasses fill in hooks that this class calls in a fixed
 * order. onCreateDialog runs getBundle (only when arguments exist) and initDialog, then builds the
 * sheet around the inflated layout. onActivityCreated then calls onBindView and initOwner, and
 * onStart sizes the window and the sheet. Each onResume calls requestData, and onDestroyView ends
 * with doDestroy.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom-sheet dialog base. initDialog sets the size, peek height and theme before the dialog is
 * made; the back key only hides the sheet (BackKeyListener).
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
    /**
     * The size used for width, height and peekHeight until initDialog sets them (MATCH_PARENT).
     */
    public static final int DEFAULT_VALUE = ViewGroup.LayoutParams.MATCH_PARENT;

    public Bundle bundle;
    public View rootView;
    public Dialog dialog;
    /**
     * When true, onStart fills the screen and ignores width and height.
     */
    public boolean isFullScreen = true;
    public boolean useDefaultTheme = true;
    public int width = DEFAULT_VALUE;
    public int height = DEFAULT_VALUE;
    public int peekHeight = DEFAULT_VALUE;
    /**
     * Read only in onCreateDialog, so a change made after the dialog exists does not reach it.
     */
    private boolean touchOutsideCancel = false;

    public abstract int getLayoutId();

    public abstract void initDialog();

    public abstract void requestData();

    public void getBundle() {
    }

    public void initOwner() {
    }

    public void doDestroy() {
    }

    public void onBindView(View view) {
    }

    public void setTouchOutsideCancel(boolean touchOutsideCancel) {
        // Touch-outside cancelling needs a cancelable dialog, so the fragment is made cancelable
        // even when false is passed.
        if (!isCancelable()) {
            setCancelable(true);
        }
        this.touchOutsideCancel = touchOutsideCancel;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.bundle = getArguments();
        if (this.bundle != null) {
            getBundle();
        }
        // initDialog runs before the sheet is built so that the theme choice and touch-outside
        // flag it sets are used. Width, height and peekHeight are read later, in onStart.
        initDialog();
        BottomSheetDialog sheet = useDefaultTheme
                ? new BottomSheetDialog(requireContext())
                : new BottomSheetDialog(requireContext(), getTheme());
        // Inflated with no parent, so the layout's own root layout_ attributes are not applied;
        // sizing comes from onStart instead.
        this.rootView = LayoutInflater.from(requireContext()).inflate(getLayoutId(), null);
        sheet.setContentView(this.rootView);
        sheet.setCanceledOnTouchOutside(this.touchOutsideCancel);
        sheet.setOnKeyListener(new BackKeyListener(this));
        this.dialog = sheet;
        return sheet;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.rootView != null) {
            onBindView(this.rootView);
        }
        initOwner();
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialog is set only in onCreateDialog, so the window is checked for null before sizing.
        Window window = this.dialog == null ? null : this.dialog.getWindow();
        if (window != null) {
            if (isFullScreen) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                window.setLayout(width, height);
            }
        }
        // The parent is the sheet container that setContentView put rootView into, and its
        // behavior controls collapsing and expanding.
        if (this.rootView != null && this.rootView.getParent() instanceof View) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) this.rootView.getParent());
            // A wrapping or full peek height shows the whole sheet at once.
            if (peekHeight < 0) {
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                // For example, a peekHeight of 400 shows 400 pixels while collapsed. MATCH_PARENT
                // (-1) and WRAP_CONTENT (-2) take the expanded branch instead.
                behavior.setPeekHeight(peekHeight);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so data is requested again each time the
        // dialog comes back to the front.
        requestData();
    }

    /**
     * Hides the window but keeps the fragment and its dialog.
     */
    public void hide() {
        if (this.dialog != null) {
            this.dialog.hide();
        }
    }

    public void show(FragmentManager fragmentManager) {
        // Tagged with the simple class name, so every instance of one subclass shares the same
        // tag.
        show(fragmentManager, getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subclass cleanup runs after the base view teardown.
        doDestroy();
    }
}
