/*
 * Gathers many unrelated callback roles in one class, and most of them do nothing. The main work
 * is loadModuleVersion. It decides once, under the RemoteModules.class lock, whether module
 * versions come through a V2 class loader or through a binder loader, and stores that choice in
 * RemoteModules.useV2Loader. Every later call then follows the stored path. The RemoteModules
 * static fields and its thread-local state are shared by all callers. The class also serializes a
 * list to Base64, writes list-preference summaries and filters Task results in two continuations.
 */
package app.module.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.R;

import auth.AuthException;

import checks.ArgChecks;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import dynamite.ApiLoaderFactory;
import dynamite.LoaderBinder;
import dynamite.LoaderCache;
import dynamite.ModuleClassLoader;
import dynamite.ModuleLoadException;
import dynamite.ModuleState;
import dynamite.RemoteModules;

import events.EventCallback;

import globals.GlobalState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

import menu.MenuCallback;
import menu.MenuModel;

import parcel.ParcelWriter;

import prefs.PreferenceSummary;

import time.TimeSource;

import ui.ValueListener;

import wrapper.BinderWrapper;

public final class ModuleLoader implements ValueListener, Continuation, EventCallback, SuccessContinuation, TimeSource, PreferenceSummary, MenuCallback {
    public ModuleLoader() {
    }

    /**
     * Static reference that starts as null; nothing in this class assigns it.
     */
    public static ModuleLoader sharedInstance;

    /**
     * These listener and menu callbacks ignore their arguments, and onSubMenuOpened always reports
     * the event as not handled.
     */
    @Override
    public void onValuesChanged(int first, int second, int third, boolean flag) {
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean allMenusClosing) {
    }

    @Override
    public void onEvent(int code, Serializable payload) {
    }

    /**
     * Wall-clock milliseconds, so the value can jump if the device clock is changed.
     */
    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // The cast requires a ListPreference; any other Preference type throws ClassCastException.
        ListPreference listPreference = (ListPreference) preference;
        // Shows the selected entry, or the "not set" string when there is none.
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getContext().getString(R.string.not_set);
        }
        return listPreference.getEntry();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onBoundsChanged(int first, int second, int third, int fourth) {
    }

    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        return false;
    }


    public static ModuleLoader cachedInstance;


    /**
     * Created eagerly and separate from LoaderHolder.moduleLoader, so at least two instances
     * exist.
     */
    public static final ModuleLoader defaultInstance = new ModuleLoader();

    /**
     * Returns the version of the remote module, or 0 if it cannot be determined.
     */
    public int loadModuleVersion(Context context, boolean newestAvailable) {
        try {
            Boolean useV2;
            int moduleVersion = 0;
            synchronized (RemoteModules.class) {
                // The decision is made only while useV2Loader is null; once it is stored, later
                // calls skip this whole block.
                useV2 = RemoteModules.useV2Loader;
                if (useV2 == null) {
                    try {
                        // Reads the static sClassLoader field by reflection, and uses that field's
                        // declaring class as a second lock so the field is read and written
                        // atomically.
                        Field loaderField = context.getApplicationContext().getClassLoader()
                                .loadClass(DynamiteModule.DynamiteLoaderClassLoader.class.getName())
                                .getDeclaredField("sClassLoader");
                        synchronized (loaderField.getDeclaringClass()) {
                            ClassLoader loader = (ClassLoader) loaderField.get(null);
                            // The system class loader in this field marks V2 as already rejected,
                            // because the failure branches below store that value.
                            if (loader == ClassLoader.getSystemClassLoader()) {
                                useV2 = Boolean.FALSE;
                            } else if (loader != null) {
                                try {
                                    // A loader already installed is reused; an init failure is
                                    // ignored and V2 is still chosen.
                                    RemoteModules.initLoader(loader);
                                } catch (ModuleLoadException e) {
                                }
                                useV2 = Boolean.TRUE;
                            } else {
                                if (!RemoteModules.canLoadRemote(context)) {
                                    // Returns 0 without storing a decision, so the next call
                                    // evaluates the choice again.
                                    return 0;
                                }
                                // The second term is always true, so this branch runs exactly when
                                // RemoteModules.v2Disabled is false.
                                if (!RemoteModules.v2Disabled && !Boolean.TRUE.equals(null)) {
                                    try {
                                        int version = RemoteModules.fetchRemoteVersion(context, newestAvailable, true);
                                        String modulePath = RemoteModules.modulePath;
                                        // With no module path, the version is returned without
                                        // installing a loader or storing useV2Loader, so the
                                        // choice is retried on the next call.
                                        if (modulePath == null || modulePath.isEmpty()) {
                                            return version;
                                        }
                                        // A cached loader is reused. Otherwise a new one is built
                                        // on the module path with the system class loader as
                                        // parent, through ApiLoaderFactory on API 29 and above, or
                                        // through ModuleClassLoader below that.
                                        ClassLoader classLoader = LoaderCache.getCachedLoader();
                                        if (classLoader == null) {
                                            if (Build.VERSION.SDK_INT >= 29) {
                                                ApiLoaderFactory.prepare();
                                                String path = RemoteModules.modulePath;
                                                ArgChecks.checkNotNull(path);
                                                classLoader = ApiLoaderFactory.createLoader(ClassLoader.getSystemClassLoader(), path);
                                            } else {
                                                String path = RemoteModules.modulePath;
                                                ArgChecks.checkNotNull(path);
                                                ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
                                                classLoader = new ModuleClassLoader(path, systemClassLoader);
                                            }
                                        }
                                        RemoteModules.initLoader(classLoader);
                                        // Publishing the loader lets later checks of sClassLoader
                                        // find it non-null and take the branch at 139.
                                        loaderField.set(null, classLoader);
                                        RemoteModules.useV2Loader = Boolean.TRUE;
                                        return version;
                                    } catch (ModuleLoadException e) {
                                        // Storing the system class loader records the failure, so
                                        // later checks at 137 choose the non-V2 path directly.
                                        loaderField.set(null, ClassLoader.getSystemClassLoader());
                                        useV2 = Boolean.FALSE;
                                    }
                                } else {
                                    loaderField.set(null, ClassLoader.getSystemClassLoader());
                                    useV2 = Boolean.FALSE;
                                }
                            }
                        }
                    } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
                        Log.w(
                                "DynamiteModule",
                                "Failed to load module via V2: " + e);
                        // Reflection failures of any of these three kinds fall back to the binder
                        // path.
                        useV2 = Boolean.FALSE;
                    }
                    RemoteModules.useV2Loader = useV2;
                }
            }

            // useV2 is non-null here, because each branch above that does not return assigns it.
            if (useV2) {
                try {
                    moduleVersion = RemoteModules.fetchRemoteVersion(context, newestAvailable, false);
                } catch (ModuleLoadException e) {
                    String message = e.getMessage();
                    Log.w(
                            "DynamiteModule",
                            "Failed to retrieve remote module version: " + message);
                }
            } else {
                // With no loader available, nothing is queried and 0 is returned.
                LoaderBinder loader = RemoteModules.getLoader(context);
                if (loader != null) {
                    Cursor cursor = null;
                    try {
                        // Transaction code 6 returns the loader interface version, which selects
                        // one of three query styles below.
                        Parcel versionParcel = loader.transact(loader.obtainParcel(), 6);
                        int loaderVersion = versionParcel.readInt();
                        versionParcel.recycle();

                        // Loaders older than version 3 use transaction 5 (for version 2) or
                        // transaction 3 (below that). Both send a wrapped context binder, the
                        // module name and the flag as an int, so newestAvailable true writes 1,
                        // and the reply int is returned as is.
                        if (loaderVersion < 3) {
                            int clientVersion;
                            if (loaderVersion == 2) {
                                Log.w(
                                        "DynamiteModule",
                                        "IDynamite loader version = 2, no high precision latency measurement.");
                                BinderWrapper wrapper = new BinderWrapper(context);
                                Parcel p = loader.obtainParcel();
                                ParcelWriter.writeBinder(p, wrapper);
                                p.writeString("com.google.android.gms.providerinstaller.dynamite");
                                p.writeInt(newestAvailable ? 1 : 0);
                                Parcel reply = loader.transact(p, 5);
                                clientVersion = reply.readInt();
                                reply.recycle();
                            } else {
                                Log.w(
                                        "DynamiteModule",
                                        "IDynamite loader version < 2, falling back to getModuleVersion2");
                                BinderWrapper wrapper = new BinderWrapper(context);
                                Parcel p = loader.obtainParcel();
                                ParcelWriter.writeBinder(p, wrapper);
                                p.writeString("com.google.android.gms.providerinstaller.dynamite");
                                p.writeInt(newestAvailable ? 1 : 0);
                                Parcel reply = loader.transact(p, 3);
                                clientVersion = reply.readInt();
                                reply.recycle();
                            }
                            return clientVersion;
                        }

                        // For version 3 and up, a cursor already cached in this thread's
                        // ModuleState answers immediately from its first column, with no new
                        // binder call.
                        ThreadLocal stateHolder = RemoteModules.moduleState;
                        ModuleState state = (ModuleState) stateHolder.get();
                        if (state != null) {
                            Cursor cachedCursor = state.cursor;
                            if (cachedCursor != null) {
                                return cachedCursor.getInt(0);
                            }
                        }
                        // The query passes the stored request start time from
                        // RemoteModules.requestStartTime together with the flag; the cursor comes
                        // back wrapped and must be unwrapped.
                        cursor = (Cursor) BinderWrapper.unwrap(loader.queryVersionCursor(new BinderWrapper(context),
                                newestAvailable, (Long) RemoteModules.requestStartTime.get()));
                        // A null or empty cursor returns moduleVersion, which is still 0 at this
                        // point.
                        if (cursor == null || !cursor.moveToFirst()) {
                            Log.w("DynamiteModule", "Failed to retrieve remote module version.");
                            if (cursor != null) {
                                cursor.close();
                            }
                            return moduleVersion;
                        }
                        int remoteVersion = cursor.getInt(0);
                        // Only a positive version is cached, and only when the thread has a
                        // ModuleState with no cursor yet. Nulling the local keeps the close below
                        // from closing the cached cursor.
                        if (remoteVersion > 0) {
                            ModuleState currentState = (ModuleState) stateHolder.get();
                            if (currentState != null && currentState.cursor == null) {
                                // The cursor is kept open in the thread state for later lookups.
                                currentState.cursor = cursor;
                                cursor = null;
                            }
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        moduleVersion = remoteVersion;
                    } catch (RemoteException e) {
                        String message = e.getMessage();
                        Log.w(
                                "DynamiteModule",
                                "Failed to retrieve remote module version: " + message);
                        if (cursor != null) {
                            cursor.close();
                        }
                        return moduleVersion;
                    } catch (Throwable e) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw e;
                    }
                }
            }
            return moduleVersion;
        } catch (Throwable e) {
            try {
                ArgChecks.checkNotNull(context);
            } catch (Exception e1) {
                Log.e("CrashUtils", "Error adding exception to DropBox!", e1);
            }
            throw e;
        }
    }

    /**
     * Elements must be Serializable; otherwise the IOException is rethrown unchecked. The flag is
     * Base64.DEFAULT, whose output includes line breaks.
     */
    public String serializeToBase64(List list) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(list);
            // ObjectOutputStream buffers data internally; flushing pushes it into the byte array
            // before toByteArray reads it.
            out.flush();
            return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Task then(Object result) {
        // A Bundle holding the "google.messenger" key becomes a null result. Any other bundle,
        // including null, passes through unchanged.
        Bundle bundle = (Bundle) result;
        int count = GlobalState.count;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(bundle);
    }

    @Override
    public Object then(Task task) {
        // Only a failed task whose AuthException code is "ERROR_INTERNAL_SUCCESS_SIGN_OUT" becomes
        // a successful task with a null result. Every other task is returned as it is.
        return !task.isSuccessful() && task.getException() instanceof AuthException
                && ((AuthException) task.getException()).errorCode.equals("ERROR_INTERNAL_SUCCESS_SIGN_OUT")
                ? Tasks.forResult(null)
                : task;
    }

    /**
     * The argument is ignored; the result is the same as with the no-argument constructor.
     */
    public ModuleLoader(Object ignored) {
    }
}
