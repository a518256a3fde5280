/*
 * Inflates each layout resource whose source XML holds the text "layout/ (quote included) through
 * DataBindingUtil, in the context of a started login screen, and counts the non-null bindings. For
 * each binding it walks the class chain up to ViewDataBinding and reads, by reflection, every
 * final non-static field of a View type, logging a fault when one is null. An inflation error is
 * logged as a fault too, so one bad layout does not hide the others. The test fails unless more
 * than 100 layouts bound and no fault was logged.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Issue 3: every layout the mappers know inflates through DataBindingUtil into its binding class with each
 * bound view present.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BindingTest extends AppTestBase {

    @Test
    public void everyMappedLayoutBindsItsViews() throws Exception {
        // inflated in a screen of the app, as the app does (some views need their host activity)
        android.app.Activity host = startUntil(net.mirinor.ui.login.LoginActivity.class);
        LayoutInflater inflater = LayoutInflater.from(host);
        FrameLayout parent = new FrameLayout(host);
        List<String> faults = new ArrayList<>();
        int bound = 0;
        // The layout sources are looked up under the mirinor.top system property, or ".." from the
        // working directory when it is unset.
        java.io.File layouts = new java.io.File(System.getProperty("mirinor.top", ".."), "src/main/res/layout");
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            java.io.File xml = new java.io.File(layouts, name + ".xml");
            // Layouts without a source file, or without the marker text, are skipped and not
            // counted.
            if (!xml.exists() || !new String(java.nio.file.Files.readAllBytes(xml.toPath())).contains("\"layout/")) {
                continue;
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, f.getInt(null), parent, false);
                if (binding == null) {
                    continue;
                }
                bound++;
                // Stops before ViewDataBinding, so fields declared on any class between the
                // binding and it are also checked.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field v : c.getDeclaredFields()) {
                        if (View.class.isAssignableFrom(v.getType()) && Modifier.isFinal(v.getModifiers())
                                && !Modifier.isStatic(v.getModifiers())) {
                            v.setAccessible(true);
                            if (v.get(binding) == null) {
                                faults.add(name + ": " + v.getName() + " missing");
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Only the innermost cause is logged, as inflation errors usually come wrapped.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                faults.add(name + ": " + cause);
            }
        }
        // If the layouts directory is not found, every layout is skipped and bound stays 0, so
        // this check fails.
        assertTrue("no layout went through a mapper", bound > 100);
        assertEquals(String.join("\n", faults), 0, faults.size());
    }
}
