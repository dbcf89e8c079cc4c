package com.xt.sloganvpn.utils.glide

/**
 * The app's one image loader. It keeps a single disk-cache options builder, so the values App sets
 * on it are the ones DiskCacheModule builds when Glide starts.
 */
class ImageLoader private constructor() {
    private val diskCacheOptionsBuilder = DiskCacheOptions.Builder()

    fun diskCacheOptions(): DiskCacheOptions.Builder = diskCacheOptionsBuilder

    companion object {
        val default: ImageLoader by lazy { ImageLoader() }
    }
}
