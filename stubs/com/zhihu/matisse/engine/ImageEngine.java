// Stand-in for Matisse, which no registry serves: loads thumbnails for the picker's grid; the
// stand-in picker shows no grid, so nothing is loaded.
package com.zhihu.matisse.engine;

public class ImageEngine {
}
