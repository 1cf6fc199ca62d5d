package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.h_2;
import com.karumi.dexter.R;

import snackbar.SnackbarActionClickListener;

import java.util.ArrayList;

/**
 * Utility class to create and show snackbar.
 * Shows a Snackbar with a single action option.
 * This also enables the usage of MaterialComponents to inflate a theme appropriate snackbar
 */
public class SnackbarUtils {

    /**
     * Function responsible to show same style of snackbar across all the modules.
     *
     * @param view       The view to find a parent from.
     * @param message    The text to show.
     * @param length     How long to display the message.
     * @param btnLabel   To display the title of the action button on the Snackbar
     * @param callback   Callback function that will be invoked when action is clicked.
     * @param onCallback Optional callback added to the snackbar's callbacks.
     */
    public static void show(View view, String message, int length,
                            String btnLabel, View.OnClickListener callback,
                            BaseTransientBottomBar.f_2<Snackbar> onCallback) {
        //Finding the parent the snack bar is attached to
        ViewGroup viewParent = findViewParentForSnackBar(view);
        // The theme and inflater come from the chosen parent, not from the passed view, so the
        // parent's theme decides which layout is inflated.
        Context context = viewParent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        //Checking the theme attributes, if its not theming attribute, then inflate using design layout snackbar included xml, else mtrl_layout_snackbar_include
        TypedArray array = context.obtainStyledAttributes(Snackbar.t);
        // -1 is the fallback when the theme leaves attribute index 0 of Snackbar.t unset.
        int snackbarActionTextColorAlphaId =
                array.getResourceId(0, -1);
        int snackbarBackgroundColorId =
                array.getResourceId(1, -1);
        // The mtrl layout is used only when both attributes resolve; if either is missing, the
        // design layout is used.
        boolean mtrlLayoutTheme =
                snackbarActionTextColorAlphaId != -1 && snackbarBackgroundColorId != -1;
        // Both ids are read before recycling, because the TypedArray must not be read after
        // recycle().
        array.recycle();
        // Passing the parent with attachToRoot false gives the content the parent's layout params
        // without adding it to the tree.
        final SnackbarContentLayout snackbarContentLayout =
                (SnackbarContentLayout)
                        inflater.inflate(
                                mtrlLayoutTheme
                                        ? R.layout.mtrl_layout_snackbar_include
                                        : R.layout.design_layout_snackbar_include,
                                viewParent,
                                false);

        //Creating new snack bar and setting its message text
        Snackbar snackbar = new Snackbar(context, viewParent, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout)
                snackbar.c.getChildAt(0)).getMessageView()
                .setText(message);

        //Setting the duration of snack bar
        snackbar.e = length;

        //Setting action if its not null;
        if (btnLabel != null && callback != null) {
            // This block runs only when both label and callback are non-null; otherwise the action
            // keeps whatever state the layout gives it.
            Button actionView = ((SnackbarContentLayout)
                    snackbar.c.getChildAt(0)).getActionView();
            // An empty label hides the button and drops any click listener, even though a callback
            // was supplied.
            if (TextUtils.isEmpty(btnLabel)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.s = false;
            } else {
                snackbar.s = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(btnLabel);
                actionView.setOnClickListener(
                        new SnackbarActionClickListener(snackbar, callback));
            }
        }

        if (onCallback != null) {
            // The list is created on first use; adding the same callback twice stores it twice.
            if (snackbar.l
                    == null) {
                snackbar.l =
                        new ArrayList();
            }
            snackbar.l.add(onCallback);
        }

        //Queueing the snack bar for display with the snack bar manager.
        h_2 _manager = h_2.b();
        // The duration is read before taking the lock.
        int duration = snackbar.j();
        BaseTransientBottomBar.e _managerCallback = snackbar.n;
        // Every read and write of the manager's records below happens under this single lock.
        synchronized (_manager.a) {
            // When this branch is taken, messages posted to _manager.b with the current record as
            // token are removed before the record is passed to g.
            if (_manager.c(_managerCallback)) {
                h_2.c_2 tempRecord = _manager.c;
                tempRecord.b = duration;
                _manager.b.removeCallbacksAndMessages(tempRecord);
                _manager.g(_manager.c);
            } else {
                if (_manager.d(_managerCallback)) {
                    _manager.d.b = duration;
                } else {
                    //Creating record when the snack bar is not created or invoked previously
                    _manager.d = new h_2.c_2(duration, _managerCallback);
                }
                //Checking Previous record existing and dismiss it.
                if (_manager.c != null && _manager.a(_manager.c, 4)) {
                    // Returning here leaves _manager.c set and skips h(); the new record stays in
                    // d.
                    return;
                }
                _manager.c = null;
                _manager.h();
            }
        }

    }

    /**
     * Function to find view parent for snack bar
     */
    private static ViewGroup findViewParentForSnackBar(View view) {
        // This stays null until a CoordinatorLayout or FrameLayout is met on the way up.
        ViewGroup viewGroup = null;
        while (true) {
            // A CoordinatorLayout ends the walk at once, even when a FrameLayout was seen lower
            // down.
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            // A FrameLayout is only remembered and the walk goes on, so a higher FrameLayout
            // replaces it unless this one is the content root.
            if (view instanceof FrameLayout) {
                viewGroup = (ViewGroup) view;
                //view.getId() == android.R.id.content -> will return the Main Content in the layout, where content is an ID
                if (view.getId() == android.R.id.content) {
                    break;
                }
            }
            // A ViewParent that is not a View ends the walk with view set to null.
            if (view != null) {
                final ViewParent parent = view.getParent();
                final View parentAsView;
                if (parent instanceof View) {
                    parentAsView = (View) parent;
                } else {
                    parentAsView = null;
                }
                view = parentAsView;
            }
            if (view == null) {
                break;
            }
        }
        // This is reached when the input is null or no CoordinatorLayout or FrameLayout lies on
        // its parent chain.
        if (viewGroup == null) {
            throw new IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view.");
        }
        return viewGroup;
    }


}
