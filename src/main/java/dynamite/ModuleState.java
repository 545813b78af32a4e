package dynamite;

import android.database.Cursor;

/**
 * A thread's lookup state: the version cursor kept open for later lookups on that thread.
 */
public final class ModuleState {
    public Cursor cursor;
}
