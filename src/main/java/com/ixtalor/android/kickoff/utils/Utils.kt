package com.ixtalor.android.kickoff.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.File

object Utils {
    /**
     * Loads a local image file. A path with no file behind it (a URL, for one) leaves the view as it
     * was.
     */
    fun setImage(imageView: ImageView, path: String) {
        if (File(path).exists()) imageView.setImageBitmap(BitmapFactory.decodeFile(path))
    }

    fun setImage(imageView: ImageView, bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
    }
}
