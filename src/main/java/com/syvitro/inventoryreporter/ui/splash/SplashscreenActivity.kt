package com.syvitro.inventoryreporter.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvitro.inventoryreporter.R

/**
 * The launcher. Its layout holds LoginFragment, which moves on to MainActivity itself when a
 * session is stored.
 */
class SplashscreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}
