// Stand-in for Matisse, which no registry serves: the image engine built on Glide.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine extends ImageEngine {
}
