/*
 * Tests the shared ModuleLoader under Robolectric, mainly how it reads a module's version from the
 * PlayServices content provider, either by the v2 path or through the loader binder. It also
 * covers the other callbacks the loader implements: Base64 serialization, bundle and sign-out
 * mapping, and a list preference summary. The loader's choices live in static fields of
 * RemoteModules and the class-loader holder. So each test starts from the state that reset
 * restores.
 */
package app.module.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Base64;

import androidx.preference.ListPreference;

import auth.AuthException;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import dynamite.ModuleState;
import dynamite.RemoteModules;

import hosts.PlayServices;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ModuleLoader loader = LoaderHolder.moduleLoader;

    /**
     * Clears each cached loader choice and the module state. It then registers PlayServices as a
     * provider reporting version 7 of the module with a live version-3 loader, so a choice cached
     * by one test can't steer the next.
     */
    @Before
    public void reset() {
        DynamiteModule.DynamiteLoaderClassLoader.sClassLoader = null;
        RemoteModules.useV2Loader = null;
        RemoteModules.v2Disabled = false;
        RemoteModules.moduleState.remove();
        PlayServices.modules.clear();
        PlayServices.modules.put(RemoteModules.MODULE, 7);
        PlayServices.loaderVersion = 3;
        PlayServices.loaderDead = false;
        Robolectric.setupContentProvider(PlayServices.class, RemoteModules.AUTHORITY);
    }

    /**
     * Without this package, the loader answers 0, as givesZeroWithoutPlayServices shows.
     */
    private void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = RemoteModules.PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void readsTheVersionByTheV2Path() {
        installPlayServices();
        // With no cached choice the version comes back as 7, and useV2Loader stays null.
        assertEquals(7, loader.loadModuleVersion(context, false));
        assertNull(RemoteModules.useV2Loader);
        // Once useV2Loader is TRUE, a request with true reads the provider's new version 8.
        RemoteModules.useV2Loader = Boolean.TRUE;
        PlayServices.modules.put(RemoteModules.MODULE, 8);
        assertEquals(8, loader.loadModuleVersion(context, true));
    }

    @Test
    public void givesZeroWithoutPlayServices() {
        // Without the package the version is 0, and neither the loader choice nor the class loader
        // gets cached.
        assertEquals(0, loader.loadModuleVersion(context, false));
        assertNull(RemoteModules.useV2Loader);
        assertNull(DynamiteModule.DynamiteLoaderClassLoader.sClassLoader);
    }

    @Test
    public void readsTheVersionThroughTheLoaderBinder() {
        installPlayServices();
        // With v2 disabled the loader caches FALSE and the system class loader, and stores a
        // cursor in the module state set here.
        RemoteModules.v2Disabled = true;
        ModuleState state = new ModuleState();
        RemoteModules.moduleState.set(state);
        assertEquals(7, loader.loadModuleVersion(context, false));
        assertSame(Boolean.FALSE, RemoteModules.useV2Loader);
        assertSame(ClassLoader.getSystemClassLoader(), DynamiteModule.DynamiteLoaderClassLoader.sClassLoader);
        assertNotNull(state.cursor);
        // While that state holds its cursor, the loader still answers 7 after the provider moves
        // to 8. Removing the state makes it query again and see 8.
        PlayServices.modules.put(RemoteModules.MODULE, 8);
        assertEquals(7, loader.loadModuleVersion(context, false));
        RemoteModules.moduleState.remove();
        assertEquals(8, loader.loadModuleVersion(context, false));

        // Loader versions 2 and 1 still give 8; only a dead loader drops the answer to 0.
        PlayServices.loaderVersion = 2;
        assertEquals(8, loader.loadModuleVersion(context, false));
        PlayServices.loaderVersion = 1;
        assertEquals(8, loader.loadModuleVersion(context, false));
        PlayServices.loaderDead = true;
        assertEquals(0, loader.loadModuleVersion(context, false));
    }

    @Test
    public void serializesAListToBase64() throws Exception {
        // The text decodes to a Java-serialized copy of the list, equal to the original.
        String text = loader.serializeToBase64(List.of("a", 1));
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, 0)));
        assertEquals(List.of("a", 1), in.readObject());
    }

    @Test
    public void dropsMessengerBundles() {
        // A bundle with the google.messenger key maps to a null result; any other bundle passes
        // through as the same object.
        Bundle messenger = new Bundle();
        messenger.putString("google.messenger", "x");
        assertNull(loader.then((Object) messenger).getResult());
        Bundle other = new Bundle();
        assertSame(other, loader.then((Object) other).getResult());
    }

    @Test
    public void turnsSignOutIntoSuccess() {
        // Only the sign-out error code becomes a successful task with a null result. A task
        // failing with another code is returned unchanged.
        Task signOut = Tasks.forException(new AuthException("ERROR_INTERNAL_SUCCESS_SIGN_OUT", "signed out"));
        Task result = (Task) loader.then(signOut);
        assertTrue(result.isSuccessful());
        assertNull(result.getResult());
        Task other = Tasks.forException(new AuthException("ERROR_USER_DISABLED", "disabled"));
        assertSame(other, loader.then(other));
    }

    @Test
    public void summarisesAListPreferenceByItsEntry() {
        // With no value the summary reads Not set. After choosing w, it shows the entry at w's
        // index among the entry values, Weekly.
        ListPreference preference = new ListPreference(context);
        assertEquals("Not set", loader.provideSummary(preference).toString());
        preference.setEntries(new CharSequence[] {"Daily", "Weekly"});
        preference.setEntryValues(new CharSequence[] {"d", "w"});
        preference.setValue("w");
        assertEquals("Weekly", loader.provideSummary(preference).toString());
    }
}
