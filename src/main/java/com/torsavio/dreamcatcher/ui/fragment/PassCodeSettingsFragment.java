/*
 * Shows pass-code settings as recycler rows: a switch that turns the pin lock on or off, a
 * fingerprint switch and an info text. buildItems reads the stored PinLockData once and hands that
 * same object to the row callbacks. A callback that changes the lock state writes it back through
 * getSettings and then calls refreshDataStatic. The pin screens opened from here get result
 * callbacks that also call refreshDataStatic. The reload runs buildItems again against the new
 * settings.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import biometrics.BiometricUtils;

import com.torsavio.dreamcatcher.model.data.system.PinLockData;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseRecyclerViewFragment;
import com.torsavio.singleactivitynavigation.BaseSingleFragment;

import design.Spacing;

import items.SwitchItem;
import items.TextItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import recycler.ItemDecorationType;
import recycler.LoadType;
import recycler.RecyclerItem;
import recycler.RecyclerViewHost;

import res.Drawables;
import res.Strings;
import res.Styles;

/**
 * Screen used in settings for enabling, disabling and changing passcode and biometrics.
 */
public final class PassCodeSettingsFragment extends BaseRecyclerViewFragment {

    @Override
    public String getScreenTag() {
        return "PassCodeSettingsFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createRecyclerView(inflater, container, getRecyclerViewSettings());
    }

    @Override
    public void g1() {
        super.g1();
        // set title and refresh view
        BaseFragment.setTitle(this, Strings.pass_code_title, 0, 2, null);
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
        }
        RecyclerViewHost.DefaultImpls.loadData(this, null, false, null, 7, null);
    }

    @Override
    public List buildItems(final ItemDecorationType adapter, final List data) {
        // Read once per build. Every callback below shares this instance, so they act on the state
        // as it was when the list was built.
        PinLockData pld = getSettings().getPinLockData();

        // The handler receives the new checked state as a boxed Boolean. The PinVerifyAction
        // passed further down opens the change-pin screen only while the lock is enabled.
        SwitchItem pinEnableSwitch = new SwitchItem(Drawables.ic_lock, false, o0(Strings.pass_code_enable),
           null, pld.isEnabled(), false,
           checked -> {
               // Turning the switch on creates a set-pin PinLockFragment whose callback refreshes
               // the list when it reports back, so the switch state follows the stored data.
               // Turning it off replaces the stored data with a newly constructed PinLockData and
               // refreshes at once.
               if ((Boolean) checked) {
                   BaseSingleFragment.y2(this,
                       PinLockFragment.Companion.newSetPinInstance(new PinToggleRefreshAction(this)),
                       false, false, 6, null);
               } else {
                   PinLockData d = new PinLockData();
                   getSettings().setPinLockData(d);
                   refreshDataStatic(this);
               }
               return Unit.INSTANCE;
           },
           null,
           new PinVerifyAction(pld, this),
           170, null);

        data.add(RecyclerItem.withMargins(pinEnableSwitch, null, getSpacing(Spacing.M), null, null, 13, null));

        // Example: pin enabled and biometrics supported, but canAuthenticate returns false, so the
        // flag is false.
        boolean isFingerprintAvailable = pld.isEnabled() && BiometricUtils.isSupported()
                && BiometricUtils.canAuthenticate(getMainActivity());
        // The checked state is false whenever fingerprint is unavailable, even if biometrics were
        // stored as enabled. The availability flag itself is also passed as the next argument.
        SwitchItem enableFingerprintSwitch = new SwitchItem(Drawables.ic_fingerprint, false,
           o0(Strings.fingerprint_title),
           o0(Strings.fingerprint_description),
           pld.isEnabled() && pld.isBiometricsEnabled() && isFingerprintAvailable,
           isFingerprintAvailable,
           new PinStateSaveAction(pld, isFingerprintAvailable, this),
           null,
           null,
           386, null);

        data.add(
           RecyclerItem.withMargins(enableFingerprintSwitch, null, getSpacing(Spacing.M), null, null, 13, null));

        // Info text with side padding and wider vertical margins, placed after the two switches.
        data.add(
            RecyclerItem.withMargins(new TextItem(
            getString(Strings.pass_code_info, 1),
            null, Styles.text_info, null, null, null, 17, 58, null)
                .withSidePadding(getSpacing(Spacing.SIDE)),
           null, getSpacing(Spacing.L),
                   null, getSpacing(Spacing.XL),
                   5, null));

        // The rows are appended to the given list, which is then returned, so the caller must pass
        // a mutable list.
        return data;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // region private

    public static final void refreshDataStatic(PassCodeSettingsFragment fragment) {
        // Public so the action classes can trigger the private reload.
        fragment.refreshData();
    }

    private void refreshData() {
        // Asks for LoadType.SET_DATA_AND_REFRESH, so buildItems runs again against the current
        // settings.
        RecyclerViewHost.DefaultImpls.loadData(this, LoadType.SET_DATA_AND_REFRESH, false, 210L, 2, null);
    }

    // endregion private
}
