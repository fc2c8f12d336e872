/*
 * Draws an androidx Morph into an android.graphics.Path at a given progress between its two
 * shapes, scaling every coordinate. toPath interpolates each matched cubic pair and chains the
 * results into one closed contour. toPath$default fills in a scale of 1 and a fresh Path when the
 * caller leaves them out.
 */
package shape.view;

import android.graphics.Path;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.Morph;
import androidx.graphics.shapes.MutableCubic;

import androidx.annotation.NonNull;

@SourceDebugExtension({"SMAP\nMyShapeImageView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MyShapeImageView.kt\ncom/melrinix/command/view/MyShapeImageViewKt\n+ 2 Morph.kt\nandroidx/graphics/shapes/Morph\n*L\n1#1,115:1\n173#2,10:116\n*S KotlinDebug\n*F\n+ 1 MyShapeImageView.kt\ncom/melrinix/command/view/MyShapeImageViewKt\n*L\n102#1:116,10\n*E\n"})
public final class ShapePathKt {

    @NonNull
    public static final Path toPath(@NonNull Morph shape, float progress, float scale, @NonNull Path path) {
        Intrinsics.checkNotNullParameter(shape, "<this>");
        Intrinsics.checkNotNullParameter(path, "path");
        path.rewind();
        MutableCubic cubic = new MutableCubic();
        int size = shape.getMorphMatch().size();
        boolean first = true;
        for (int index = 0; index < size; index++) {
            // Example: anchors (0.2, 0.4) and (0.6, 0.4) at progress 0.5 give (0.4, 0.4), which a
            // scale of 100 places at (40, 40).
            cubic.interpolate((Cubic) ((Pair) shape.getMorphMatch().get(index)).getFirst(), (Cubic) ((Pair) shape.getMorphMatch().get(index)).getSecond(), progress);
            // Only the first cubic starts a new contour
            if (first) {
                path.moveTo(cubic.getAnchor0X() * scale, cubic.getAnchor0Y() * scale);
                first = false;
            }
            // cubicTo starts from the current point, so only the two control points and the end
            // anchor are passed.
            path.cubicTo(cubic.getControl0X() * scale, cubic.getControl0Y() * scale, cubic.getControl1X() * scale, cubic.getControl1Y() * scale, cubic.getAnchor1X() * scale, cubic.getAnchor1Y() * scale);
        }
        // With an empty match list, no moveTo is issued and the path stays empty.
        path.close();
        return path;
    }

    // Mask bit 2 sets the scale to 1 and bit 4 supplies a new Path. Progress is always required.
    public static Path toPath$default(Morph shape, float progress, float scale, Path path, int i, Object obj) {
        if ((i & 2) != 0) {
            scale = 1.0f;
        }
        if ((i & 4) != 0) {
            path = new Path();
        }
        return toPath(shape, progress, scale, path);
    }
}
