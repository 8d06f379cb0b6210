/*
 * Checks that Preferences starts with no stored API response and that a second setApiResponse
 * replaces the first; each call uses a fresh instance, so the value must be kept outside the
 * object.
 */
package com.elrerel.ufo.theme.go.locker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void keepsLastApiResponse() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(new Preferences(context).getApiResponse());
        new Preferences(context).setApiResponse("[1]");
        new Preferences(context).setApiResponse("[2]");
        assertEquals("[2]", new Preferences(context).getApiResponse());
    }
}
