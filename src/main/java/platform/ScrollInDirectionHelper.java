package platform;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Reads the scroll-in-direction action, which exists from API 34 on.
 */
public final class ScrollInDirectionHelper {
    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
