package back;

import android.window.OnBackInvokedCallback;

/**
 * A back callback that the platform's OnBackInvokedDispatcher accepts.
 */
public interface BackCallback extends OnBackInvokedCallback {
}
