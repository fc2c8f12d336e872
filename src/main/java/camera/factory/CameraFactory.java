package camera.factory;

import android.content.Context;

import androidx.camera.core.InitializationException;

import c0.z_2;

import n0.j0_2;
import n0.v_2;

public final class CameraFactory implements v_2.a_2 {
    @Override
    public final v_2 a(Context context, j0_2 cameraManagerCompat, k0.v_2 executorService, long l) throws InitializationException {
        // Every call builds a new z_2 from the given arguments; nothing is cached between calls.
        return new z_2(context, cameraManagerCompat, executorService, l);
    }
}
