package com.jess.arms.http.imageloader;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): the image loader that presenters are given. The
 * screens load their pictures through GlideArms, so it has no members of its own.
 */
public final class ImageLoader {
}
