/*
 * Checks under Robolectric that the manifest builds the application object as an AdjustApplication
 * and that it reports production mode, not sandbox.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdjustApplicationTest {
    @Test
    public void appStartsAsTheManifestSaysInProduction() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AdjustApplication);
        assertFalse(AdjustApplication.isSandBox());
    }
}
