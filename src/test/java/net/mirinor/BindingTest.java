package net.mirinor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import app.databinding.FrameTextBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Issue 3 through the runtime replacement: net.mirinor.DataBinderMapperImpl is not in the build, so the
 * binding the mapper gives fd_open_week_box is made directly, as the mapper would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingTest {

    @Test
    public void mappedLayoutBindsItsViews() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fd_open_week_box, null);
        FrameTextBindingImpl binding = new FrameTextBindingImpl(null, root);

        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(root, binding.getRoot());
        assertSame(root, binding.mboundView0);
        assertNotNull(binding.frameLayout);
        assertNotNull(binding.titleView);
        assertNotNull(binding.subtitleView);
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
