// Stand-in for Matisse, which no registry serves: the picker's settings, and forResult, which shows it.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private final List<Filter> filters = new ArrayList<>();
    /**
     * Except for maxSelectable, these settings are stored but never read here; in Matisse they
     * shape the picker screen.
     */
    private boolean showSingleMediaType;
    private int themeId;
    private boolean countable;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private boolean originalEnable;
    private int maxSelectable = 1;
    private int gridExpectedSize;
    private int orientation;
    private float thumbnailScale = 0.5f;
    private ImageEngine imageEngine;
    private boolean autoHideToolbar;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean value) {
        showSingleMediaType = value;
        return this;
    }

    public SelectionCreator theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public SelectionCreator countable(boolean value) {
        countable = value;
        return this;
    }

    public SelectionCreator capture(boolean value) {
        capture = value;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        captureStrategy = strategy;
        return this;
    }

    public SelectionCreator originalEnable(boolean value) {
        originalEnable = value;
        return this;
    }

    public SelectionCreator maxSelectable(int max) {
        if (max < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        maxSelectable = max;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        if (filter != null) {
            filters.add(filter);
        }
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean value) {
        autoHideToolbar = value;
        return this;
    }

    /**
     * Matisse starts its picker activity, but this answers from the paths set by pickNext instead.
     * It posts onActivityResult to the main thread and drops it if the fragment is no longer added
     * by then.
     */
    public void forResult(int requestCode) {
        List<String> picked = Matisse.takeNextPick();
        ArrayList<String> accepted = new ArrayList<>();
        if (picked != null) {
            for (String path : picked) {
                if (accepted.size() < maxSelectable && acceptable(path)) {
                    accepted.add(path);
                }
            }
        }
        final Intent data;
        final int resultCode;
        if (picked == null) {
            data = null;
            resultCode = Activity.RESULT_CANCELED;
        } else {
            data = new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, accepted);
            resultCode = Activity.RESULT_OK;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (matisse.fragment.isAdded()) {
                matisse.fragment.onActivityResult(requestCode, resultCode, data);
            }
        });
    }

    private boolean acceptable(String path) {
        boolean typeMatches = mimeTypes == null || mimeTypes.isEmpty();
        if (!typeMatches) {
            for (MimeType type : mimeTypes) {
                typeMatches |= type.matches(path);
            }
        }
        if (!typeMatches) {
            return false;
        }
        // A path that names no file on disk passes every filter unchecked.
        File file = new File(path);
        if (!file.exists() || filters.isEmpty()) {
            return true;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        for (Filter filter : filters) {
            if (!filter.accepts(file.length(), bounds.outWidth, bounds.outHeight)) {
                return false;
            }
        }
        return true;
    }
}
