/*
 * Finds the stored theme and language preferences and applies them before the activity's resources
 * are used. It wires a view model's loading and error LiveData to a progress dialog and toasts. It
 * also reports internet availability changes to subclasses on the UI thread. attachBaseContext
 * builds the override configuration from shared preferences named after the app label. onCreate
 * then creates the dialog and system services, observes the view model and registers the network
 * callback, which onDestroy unregisters. The keyboard helpers use services assigned in onCreate,
 * so they need onCreate to have run first.
 */
package com.dalratra.emptyfoldercleaner.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.dalratra.emptyfoldercleaner.R
import com.dalratra.emptyfoldercleaner.ui.helpers.ProgressDialogFactory
import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel
import java.util.Locale

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so calling the keyboard helpers before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inputManager: InputMethodManager
    private lateinit var connectivityManager: ConnectivityManager

    /**
     * One instance is kept so the object unregistered in onDestroy is the same one registered in
     * onCreate.
     */
    private val networkCallback = NetworkStateCallback()

    /**
     * Returning null skips observing loading and error messages.
     */
    abstract fun getViewModel(): BaseViewModel?

    abstract fun onNetworkChanged(hasInternet: Boolean)

    /**
     * Holds the window mode saved by overrideSoftInputMode; while null, restoreSoftInputMode does
     * nothing.
     */
    private var softInputMode: Int? = null

    /**
     * The network most recently reported available, so a loss of an older network after a newer
     * one appears is not reported as offline.
     */
    private var network: Network? = null

    private var dialog: Dialog? = null

    /**
     * Create configuration to apply user preferences to activity
     */
    private fun createLocalizedConfiguration(context: Context?): Configuration {

        val config = Configuration(context?.resources?.configuration)

        val preferences = getSharedPreferences(
            applicationInfo.loadLabel(packageManager).toString(),
            Context.MODE_PRIVATE
        )

        // A missing "theme" key falls back to -1, AppCompatDelegate's follow-system mode; this
        // call sets the night mode for the whole app, not only this activity.
        val themeMode = preferences.getInt("theme", -1)
        AppCompatDelegate.setDefaultNightMode(themeMode)

        val lang = preferences.getString("lang", "default")
        // A missing key or "default" keeps the device locale; a stored value such as "fr" becomes
        // Locale("fr").
        if (lang != null && lang != "default") {
            config.setLocale(Locale(lang))
        }

        return config
    }

    /**
     * Register for connectivity updates
     */
    private fun registerNetworkCallback() {

        // Only networks with the internet capability are reported to the callback.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    /**
     * Unregister for connectivity updates
     */
    private fun unregisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private inner class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            // Recorded before posting so a later onLost can compare against it.
            this@BaseActivity.network = network

            // Network callbacks arrive off the main thread, so subclasses are notified through
            // runOnUiThread.
            runOnUiThread {
                onNetworkChanged(hasInternet = true)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)

            if (network == this@BaseActivity.network) {
                runOnUiThread {
                    onNetworkChanged(hasInternet = false)
                }
            }
        }
    }

    open fun requestFocusAndShowKeyboard(viewToFocus: EditText) {
        // Posting defers focus and the keyboard request until the view's message queue runs, after
        // it is attached.
        viewToFocus.post {
            viewToFocus.requestFocus()
            inputManager.showSoftInput(viewToFocus, InputMethodManager.SHOW_FORCED)
        }
    }

    open fun hideSoftKeyboard() {
        // With no focused view, nothing is hidden.
        currentFocus?.let { currentFocus ->
            val windowToken = currentFocus.applicationWindowToken
            inputManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    open fun overrideSoftInputMode(softInputMode: Int) {
        // The current mode is saved before replacing it so restoreSoftInputMode can put it back.
        this.softInputMode = window.attributes.softInputMode
        window.setSoftInputMode(softInputMode)
    }

    open fun restoreSoftInputMode() {
        softInputMode?.let {
            window.setSoftInputMode(it)
        }
    }

    open fun showNoInternetMessage() {
        showToast(getString(R.string.no_internet_connectivity))
    }

    open fun showSessionExpiredMessage() {
        showToast(getString(R.string.session_expired))
    }

    open fun showToast(message: String?) {
        message?.let {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    open fun showSnackbar(view: View, message: String?) {
        message?.let {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Does nothing before onCreate has created the dialog; hiding calls dismiss even when the
     * dialog is not showing.
     */
    open fun setDialogVisible(isVisible: Boolean) {
        dialog?.apply {
            if (isVisible) {
                if (!isShowing) {
                    show()
                }
            } else {
                dismiss()
            }
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // applyOverrideConfiguration must run before the activity's resources are first accessed,
        // so it is applied here, right after the base context is attached.
        applyOverrideConfiguration(createLocalizedConfiguration(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialog = ProgressDialogFactory.instance.createProgressDialog(
            this,
            false,
        )

        inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Observers are bound to this activity's lifecycle and are removed when it is destroyed;
        // null values are ignored.
        getViewModel()?.let { viewModel ->

            viewModel.loading.observe(this@BaseActivity, Observer<Boolean> {
                it?.let {
                    setDialogVisible(it)
                }
            })

            viewModel.errorMessage.observe(this@BaseActivity, Observer<String> {
                it?.let {
                    showToast(it)
                }
            })
        }

        // Registered last, after connectivityManager has been assigned above.
        registerNetworkCallback()
    }

    override fun onDestroy() {

        unregisterNetworkCallback()

        super.onDestroy()
    }

}
