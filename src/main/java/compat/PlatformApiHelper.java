/*
 * Static one-line wrappers around newer Android APIs. They cover ImageReader.Builder setup,
 * PackageManager flag objects, the handwriting toggle, waiting on a sync fence, SurfaceControl
 * visibility and back-callback registration. Each method makes exactly one platform call and keeps
 * no state, so callers combine them in whatever order they need, for example creating a builder
 * and then setting its format, usage and image count.
 */
package compat;

import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.HardwareBuffer;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.view.SurfaceControl;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import back.BackCallback;

public abstract class PlatformApiHelper {
    /**
     * Marks the reader's buffers for GPU sampling, so that images can be read as textures.
     */
    public static void applyGpuUsage(ImageReader.Builder builder) {
        builder.setUsage(HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }

    /**
     * GET_META_DATA makes the returned ApplicationInfo include its metaData bundle.
     */
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    /**
     * Adds MATCH_DISABLED_COMPONENTS, so components that are currently disabled are still
     * returned, along with their metadata.
     */
    public static PackageManager.ComponentInfoFlags getComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
    }

    /**
     * A value of 0L requests no extra package-info data.
     */
    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static ImageReader.Builder newImageReaderBuilder(int width, int height) {
        return new ImageReader.Builder(width, height);
    }

    /**
     * Caps the images the reader may hold at once at six; setMaxImagesFour is the same operation
     * with a cap of four.
     */
    public static void setMaxImagesSix(ImageReader.Builder builder) {
        builder.setMaxImages(6);
    }

    public static void disableAutoHandwriting(View view) {
        view.setAutoHandwritingEnabled(false);
    }

    public static void setPrivateImageFormat(ImageReader.Builder builder) {
        builder.setImageFormat(ImageFormat.PRIVATE);
    }

    /**
     * Blocks the calling thread, with no timeout, until the fence signals.
     */
    public static void awaitFenceForever(SyncFence syncFence) {
        syncFence.awaitForever();
    }

    public static void setMaxImagesFour(ImageReader.Builder builder) {
        builder.setMaxImages(4);
    }

    public static void makeSurfaceVisible(SurfaceControl.Builder builder) {
        builder.setHidden(false);
    }

    /**
     * Throws ClassCastException if the object does not implement OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
    }

    public static void registerPriorityBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback callback) {
        // PRIORITY_OVERLAY is above the PRIORITY_DEFAULT of registerDefaultBackCallback, so this
        // callback is offered back events before default ones.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static void noOp() {
    }
}
