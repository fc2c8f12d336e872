/*
 * Loads native libraries, first through System.loadLibrary and, if that throws, by searching the
 * app's native library directory tree for the mapped file name and loading it by absolute path.
 * findLibraryPath picks the directory to search and findFilesByName collects matches recursively.
 * AbiComparator then sorts the matches so that a path containing the device ABI is chosen first.
 */
package nativelib;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NativeLibraryLoader {
  public static String libDirName = "b";
  /**
   * Device ABI string, matched against paths as a substring by findLibraryPath and AbiComparator.
   */
  public static String abi = Build.CPU_ABI;

  //find all files with the given name under the dir, recursively
  public static ArrayList<File> findFilesByName(File rootFile, String fileName) {
    ArrayList<File> fileList = new ArrayList<File>();
    File[] files = rootFile.listFiles();
    if (files != null) {
      for (File file : files) {
        // A directory is searched recursively and is also added to the result if its own name
        // matches.
        if (file.isDirectory()) {
          fileList.addAll(findFilesByName(file, fileName));
        }

        if (file.getName().equals(fileName)) {
          fileList.add(file);
        }
      }
    }
    return fileList;
  }

  public static void loadLibraries(Context context, String[] libraries) {
    // The first library that fails ends this loop, and the fallback then loads every library in
    // the array again, including any loaded before the failure.
    try {
      for (String library : libraries) {
        System.loadLibrary(library);
      }
    } catch (ExceptionInInitializerError e) {
      for (String library : libraries) {
        loadLibrary(context, library);
      }
    } catch (UnsatisfiedLinkError e2) {
      for (String library : libraries) {
        loadLibrary(context, library);
      }
    }
  }

  public static void loadLibrary(Context context, String library) {
      // mapLibraryName turns a bare name into the platform file name, e.g. "foo" becomes
      // "libfoo.so" on Android.
      String libPath = findLibraryPath(context, System.mapLibraryName(library));
      if (libPath == null) {
        throw new UnsatisfiedLinkError("file not found: " + library);
      }
    System.load(libPath);
  }

  public static String findLibraryPath(Context context, String libname) {
    // If the native dir ends with the ABI name, search its parent first
    String libPath = context.getApplicationInfo().nativeLibraryDir;
    // Example: if abi is x86 and the directory ends in x86, its parent is searched, so sibling ABI
    // directories also become candidates.
    if (libPath.endsWith(abi)) {
      String parentLibPath = findFirstLibrary(new File(libPath).getParentFile(), libname);
      if (parentLibPath != null) {
        return parentLibPath;
      }
    }
    // Otherwise search the native dir itself
    libPath = findFirstLibrary(new File(libPath), libname);
    return libPath;
  }

  public static String findFirstLibrary(File findPath, String libname) {
    List<File> foundFiles = findFilesByName(findPath, libname);
    Collections.sort(foundFiles, new AbiComparator());
    // Returns null when nothing matched, otherwise the first path after sorting.
    return foundFiles.size() == 0 ? null : foundFiles.get(0).getAbsolutePath();
  }

  // Orders paths containing the device ABI first, then by path
  public static class AbiComparator implements Comparator<File> {

    @Override
    public int compare(File o1, File o2) {
      String p1 = o1.getPath();
      String p2 = o2.getPath();

      boolean r1 = p1.contains(abi);
      boolean r2 = p2.contains(abi);

      // Example: with abi arm64-v8a, lib/arm64-v8a/libfoo.so sorts before lib/armeabi/libfoo.so;
      // if both paths or neither contain it, plain string order decides.
      if (r1 && r2) {
        return p1.compareTo(p2);
      } else if (r1) {
        return -1;
      } else if (r2) {
        return 1;
      }
      return p1.compareTo(p2);
    }

  }
}
