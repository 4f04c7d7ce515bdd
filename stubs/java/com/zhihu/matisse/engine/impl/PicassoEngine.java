// Stand-in for Matisse's PicassoEngine (com.zhihu.android:matisse, not served here). The stand-in
// picker is Android's own, which loads its own thumbnails, so there is nothing for it to do.
package com.zhihu.matisse.engine.impl;

public class PicassoEngine {
}
