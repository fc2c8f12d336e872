// Stand-in for Matisse, which no registry serves. The picker's screen is not rebuilt: what the user
// picks is what a test sets with pickNext (a list of file paths; nothing set means the user backed out).
// forResult answers the fragment's onActivityResult on the main thread with the picked paths that match
// the chosen types and filters, at most maxSelectable of them, or with a cancel.
package com.zhihu.matisse;

import androidx.fragment.app.Fragment;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private static List<String> nextPick;

    final Fragment fragment;

    private Matisse(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    /** The paths the user picks in the next picker shown; null to back out. */
    public static void pickNext(List<String> paths) {
        nextPick = paths != null ? new ArrayList<>(paths) : null;
    }

    static List<String> takeNextPick() {
        List<String> paths = nextPick;
        nextPick = null;
        return paths;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data != null ? data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH) : null;
    }
}
