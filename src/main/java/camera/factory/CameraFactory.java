package camera.factory;

import android.content.Context;

import androidx.camera.core.InitializationException;

import androidx.camera.camera2.internal.Camera2CameraFactory;

import androidx.camera.core.impl.CameraThreadConfig;

public final class CameraFactory implements androidx.camera.core.impl.CameraFactory.Provider {
    @Override
    public final androidx.camera.core.impl.CameraFactory newInstance(Context context, CameraThreadConfig cameraManagerCompat, androidx.camera.core.CameraSelector executorService, long l) throws InitializationException {
        // Every call builds a new Camera2CameraFactory from the given arguments; nothing is cached between calls.
        return new Camera2CameraFactory(context, cameraManagerCompat, executorService, l);
    }
}
