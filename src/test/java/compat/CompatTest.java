/*
 * Tests the compat wrappers under Robolectric. It covers the accessibility action table, with its
 * names and its equality rule. It also covers how PlatformApiHelper forwards package flags, the
 * handwriting switch and back-callback registration to the platform.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import android.window.OnBackInvokedCallback;
import android.window.WindowOnBackInvokedDispatcher;

import back.BackCallback;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {
    @Test
    public void actionTableKeepsScrollActionsAndNamesThem() {
        // Table entries keep their id and the platform action they wrap. toString puts the
        // constant's name after the AccessibilityActionCompat prefix.
        assertEquals(4096, AccessibilityActionCompat.ACTION_SCROLL_FORWARD.actionId);
        assertSame(AccessibilityAction.ACTION_SCROLL_UP, AccessibilityActionCompat.ACTION_SCROLL_UP.platformAction);
        assertEquals("AccessibilityActionCompat: ACTION_SCROLL_DOWN", AccessibilityActionCompat.ACTION_SCROLL_DOWN.toString());
        assertEquals("AccessibilityActionCompat: ACTION_SCROLL_BACKWARD",
                AccessibilityActionCompat.ACTION_SCROLL_BACKWARD.toString());
        // No name for the id: the label stands in.
        assertEquals("AccessibilityActionCompat: Zoom",
                new AccessibilityActionCompat(new AccessibilityAction(99, "Zoom"), 99, null).toString());
    }

    @Test
    public void equalityFollowsThePlatformActionNotTheId() {
        // An action built from ACTION_SCROLL_UP with id 1 equals the table's ACTION_SCROLL_UP and
        // hashes the same. Sharing id 4096 doesn't make an action equal to ACTION_SCROLL_FORWARD.
        AccessibilityActionCompat sameAction = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_UP, 1, null);
        assertEquals(AccessibilityActionCompat.ACTION_SCROLL_UP, sameAction);
        assertEquals(AccessibilityActionCompat.ACTION_SCROLL_UP.hashCode(), sameAction.hashCode());
        assertNotEquals(AccessibilityActionCompat.ACTION_SCROLL_FORWARD,
                new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_UP, 4096, null));
    }

    @Test
    public void platformHelperForwardsItsArguments() {
        // The flag objects carry the values the helper builds them from.
        assertEquals(128L, PlatformApiHelper.getApplicationInfoFlags().getValue());
        assertEquals(640L, PlatformApiHelper.getComponentInfoFlags().getValue());
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        // Handwriting is off on the view after the helper call.
        PlatformApiHelper.disableAutoHandwriting(view);
        assertFalse(view.isAutoHandwritingEnabled());

        // The manifest's android:enableOnBackInvokedCallback.
        context.getApplicationInfo().setEnableOnBackInvokedCallback(true);
        WindowOnBackInvokedDispatcher dispatcher = new WindowOnBackInvokedDispatcher(context, Looper.getMainLooper());
        OnBackInvokedCallback defaultCallback = () -> { };
        BackCallback priorityCallback = () -> { };
        // The priority callback is registered before the default one yet stays on top, so the
        // dispatcher orders callbacks by priority rather than by registration.
        PlatformApiHelper.registerPriorityBackCallback(dispatcher, priorityCallback);
        PlatformApiHelper.registerDefaultBackCallback(dispatcher, defaultCallback);
        assertSame(priorityCallback, dispatcher.getTopCallback());
    }
}
