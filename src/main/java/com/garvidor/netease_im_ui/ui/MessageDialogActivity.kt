/*
 * Shows the IM screens inside a navigation host. onCreate inflates the layout, builds the
 * navigation graph from IMRoutes, sends system back presses to the NavController and registers a
 * destination listener. A tap on the divider view closes the activity.
 */
package com.garvidor.netease_im_ui.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.garvidor.netease_im_ui.databinding.ActivityMessageDialogBinding
import app.im.routes.IMRoutes
import app.im.routes.ResourceIds

class MessageDialogActivity : AppCompatActivity(), app.message.IMDialogHost {

    /**
     * Set in onCreate before any use, so touching it earlier throws.
     */
    private lateinit var mBinding: ActivityMessageDialogBinding

    @SuppressLint("RestrictedApi")
    private val navigationListener = NavController.OnDestinationChangedListener(::onDestinationChanged)

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Inflated with no parent and not attached, because setContentView attaches the root.
        mBinding = ActivityMessageDialogBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(mBinding.root)
        // This runs on every creation, including recreation, so the graph, back dispatcher and
        // destination listener are set each time.
        run {
            val navHost: Fragment? = supportFragmentManager.findFragmentById(ResourceIds.Id.navHostFragment)
            // The cast throws if no fragment has this id or if it is not a NavHostFragment, so the
            // layout must hold one.
            val navController: NavController = (navHost as NavHostFragment).navController
            navController.graph = IMRoutes.navGraph(navController)
            // Without this, system back would not pop destinations in the graph.
            navController.setOnBackPressedDispatcher(onBackPressedDispatcher)
            navController.addOnDestinationChangedListener(navigationListener)
        }
        // Tapping the divider calls finish() and closes the activity.
        mBinding.dividerView.setOnClickListener(::onCloseClicked)
    }
}
