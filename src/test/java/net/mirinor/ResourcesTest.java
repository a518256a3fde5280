/*
 * Checks on a plain Application that the string resource ziran_8 in package net.mirinor resolves
 * to one fixed resource id.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void stringNumbersAreKept() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(0x7f120464, app.getResources().getIdentifier("ziran_8", "string", "net.mirinor"));
    }
}
