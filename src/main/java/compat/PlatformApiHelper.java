package compat;

import android.content.pm.PackageManager;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.view.SurfaceControl;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import back.BackCallback;

/**
 * Each method only forwards one platform call with fixed arguments; none of them checks the API
 * level.
 */
public abstract class PlatformApiHelper {
    public static void applyGpuUsage(ImageReader.Builder builder) {
        builder.setUsage(256L);
    }

    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.ComponentInfoFlags getComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(640L);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static ImageReader.Builder newImageReaderBuilder(int width, int height) {
        return new ImageReader.Builder(width, height);
    }

    public static void setMaxImagesSix(ImageReader.Builder builder) {
        builder.setMaxImages(6);
    }

    public static void disableAutoHandwriting(View view) {
        view.setAutoHandwritingEnabled(false);
    }

    public static void setPrivateImageFormat(ImageReader.Builder builder) {
        builder.setImageFormat(34);
    }

    /**
     * Blocks the calling thread with no timeout until the fence signals.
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
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    public static void registerPriorityBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback callback) {
        // Priority 1000000 is higher than the 0 used by registerDefaultBackCallback, so this
        // callback is offered back events before default ones.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void noOp() {
    }
}
