package camera.factory;

import android.content.Context;

import androidx.camera.core.InitializationException;

import androidx.camera.camera2.internal.Camera2CameraFactory;

import androidx.camera.core.impl.CameraThreadConfig;

public final class CameraFactory implements androidx.camera.core.impl.CameraFactory.Provider {
    // CameraX 1.5 hands the provider two more arguments (the CameraX config and the stream spec
    // calculator); they go on to the factory with the same four.
    @Override
    public androidx.camera.core.impl.CameraFactory newInstance(Context context, CameraThreadConfig threadConfig, androidx.camera.core.CameraSelector selector, long timeout, androidx.camera.core.CameraXConfig cameraXConfig, androidx.camera.core.internal.StreamSpecsCalculator calculator) throws InitializationException {
        return new Camera2CameraFactory(context, threadConfig, selector, timeout, cameraXConfig, calculator);
    }

    public final androidx.camera.core.impl.CameraFactory newInstance(Context context, CameraThreadConfig cameraManagerCompat, androidx.camera.core.CameraSelector executorService, long l) throws InitializationException {
        // Every call builds a new Camera2CameraFactory from the given arguments; nothing is cached between calls.
        return new Camera2CameraFactory(context, cameraManagerCompat, executorService, l);
    }
}
