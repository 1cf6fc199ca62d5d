/*
 * Holds the home activity as a HomeVideoAdapter.HomeVideoListener and defines no methods of its
 * own.
 */
package app.listeners;

import com.wellenix.reelmvmaster.activity.Activity_Home;

import app.ui.adapters.HomeVideoAdapter;

public final class HomeAdapterCallback implements HomeVideoAdapter.HomeVideoListener {
    public final Activity_Home home;

    public HomeAdapterCallback(Activity_Home home) {
        this.home = home;
    }
}
