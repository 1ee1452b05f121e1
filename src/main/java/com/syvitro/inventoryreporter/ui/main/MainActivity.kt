/*
 * Hosts the navigation graph in nav_host_fragment and wires the action bar to it, so that the Up
 * button and the back button both go through the same NavController and AppBarConfiguration, which
 * onCreate has to build before either is used.
 */
package com.syvitro.inventoryreporter.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.syvitro.inventoryreporter.R

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // When the layout holds no NavHostFragment under that id, the safe cast yields null and
        // onCreate stops here, before the app bar is configured.
        val navHostFragment = supportFragmentManager.findFragmentById( R.id.nav_host_fragment ) as NavHostFragment? ?: return
        val navController = navHostFragment.navController
        val graph=navController.graph
        // Built from the graph, the start destination counts as top level, so it shows no Up
        // arrow; no drawer layout is given, and the fallback returns false when nothing is left to
        // pop.
        appBarConfiguration = AppBarConfiguration.Builder(graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBar(navController, appBarConfiguration)
    }

    private fun setupActionBar(navController: NavController, appBarConfig : AppBarConfiguration) {

        setupActionBarWithNavController(navController, appBarConfig)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration)
    }



    override fun onBackPressed() {
        val navController = findNavController(R.id.nav_host_fragment)
        // At a top-level destination navigateUp returns false through the fallback listener, and
        // only then does the default back handling run.
        if (!navController.navigateUp(appBarConfiguration)) {
            super.onBackPressed();
        }
    }
}
