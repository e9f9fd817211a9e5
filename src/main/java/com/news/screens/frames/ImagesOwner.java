package com.news.screens.frames;

import java.util.List;

/**
 * Frame params that show images, whose urls can be prefetched.
 */
public interface ImagesOwner {
    List<String> getImageUrls();
}
