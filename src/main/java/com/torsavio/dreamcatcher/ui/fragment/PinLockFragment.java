/*
 * Shows a PIN pad in one of two modes, chosen by which listener the Factory set. One mode checks a
 * PIN against the stored one, with an optional fingerprint. The other chooses or changes a PIN
 * that must be entered twice. Each completed entry goes from onPinComplete to handlePinInput,
 * which updates the shared flags firstPin, awaitingConfirmation, pinMismatch and pinVerified and
 * refreshes the title. A matching PIN or fingerprint sets pinVerified and calls v2(), and Q0
 * passes pinVerified to every listener that is set.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torsavio.dreamcatcher.model.data.system.PinLockData;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;

import databinding.FragmentPinLockBinding;

import fingerprint.FingerprintCallback;
import fingerprint.FingerprintHandler;
import fingerprint.FingerprintUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import pinlock.PinInputListener;

import prefs.AppPreferences;

import res.Anims;
import res.Drawables;
import res.Strings;

public final class PinLockFragment extends BaseFragment implements PinInputListener, FingerprintCallback {
    /**
     * The single Factory instance, created in the static block below, used to build the fragment
     * in a given mode.
     */
    public static final Factory Companion;

    /**
     * Set to null in S0; the helpers check isViewAvailable() before using it.
     */
    private FragmentPinLockBinding binding;
    private final String logTag = "PinLockFragment";
    private final boolean allowBack = true;
    /**
     * The Factory sets one of these three. authenticationListener takes precedence in
     * handlePinInput and updatePinTitle. If none is set, a completed PIN does nothing.
     */
    private Function1 pinChangeListener = null;
    private Function1 pinSelectedListener = null;
    private Function1 authenticationListener = null;
    private FingerprintHandler fingerprintHelper = null;
    /**
     * True only when the hardware is usable, the PIN lock settings allow fingerprint and the
     * fragment is in authentication mode.
     */
    private boolean fingerprintAvailable = false;
    /**
     * First entry while choosing a PIN. It is null before that entry and is reset to null after a
     * mismatch.
     */
    private String firstPin = null;
    private boolean awaitingConfirmation = false;
    private boolean pinMismatch = false;
    /**
     * The value that Q0 reports to the listeners. It stays false unless a PIN or fingerprint
     * matched.
     */
    private boolean pinVerified = false;

    @Override
    public String getLogTag() {
        return this.logTag;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
        if (FingerprintUtils.isSupportedSdk() && FingerprintUtils.isHardwareAvailable(O1())) {
            fingerprintHelper = FingerprintHandler.create(O1(), this);
            // authenticationListener must already be set when this runs, or fingerprint stays off
            // even in authentication mode.
            fingerprintAvailable = getPreferences().getPinLockData().isAllowFingerprint() && this.authenticationListener != null;
        }
    }

    @Override
    public View P0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPinLockBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void updatePinTitle() {
        if (!isViewAvailable()) {
            return;
        }
        // In authentication mode the title reflects only fingerprint availability, never a
        // mismatch. In selection mode awaitingConfirmation is checked before pinMismatch, so the
        // mismatch text shows until the next first entry switches the title to the confirm prompt.
        String label = this.authenticationListener != null
                ? getString(fingerprintAvailable ? Strings.pin_enter_or_fingerprint : Strings.pin_enter)
                : getString(awaitingConfirmation ? Strings.pin_confirm : pinMismatch ? Strings.pin_mismatch : Strings.pin_select);
        binding.textTitle.setText(label);
    }

    private void shakePinView() {
        if (!isViewAvailable()) {
            return;
        }
        Animation shake = AnimationUtils.loadAnimation(O1(), Anims.shake);
        binding.pinLockView.startAnimation(shake);
        // Clearing the pad along with the shake lets the user start a new entry right away.
        binding.pinLockView.resetPin();
    }

    private void dimFingerprintIcon() {
        if (!isViewAvailable()) {
            return;
        }
        binding.imageFingerprint.setAlpha(.3f);
    }

    private void onPinVerified() {
        if (!isViewAvailable()) {
            return;
        }
        pinVerified = true;
        v2();
    }

    private void handlePinInput(String pinInput) {
        if (!isViewAvailable()) {
            return;
        }
        PinLockData pinData = getPreferences().getPinLockData();
        if (authenticationListener != null) {
            // authentication
            if (pinData.getPin() != null && Intrinsics.areEqual(pinData.getPin(), pinInput)) {
                onPinVerified();
            } else {
                pinMismatch = true;
                binding.pinLockView.resetPin();
                shakePinView();
                updatePinTitle();
            }
        } else if (pinSelectedListener != null || pinChangeListener != null) {
            // pin selection
            if (firstPin == null) {
                // First entry: keep it, switch the title to the confirm prompt and clear the pad
                // for the second entry.
                firstPin = pinInput;
                awaitingConfirmation = true;
                pinMismatch = false;
                binding.pinLockView.resetPin();
                updatePinTitle();
            } else {
                if (!Intrinsics.areEqual(firstPin, pinInput)) {
                    // mismatch in pin selection
                    firstPin = null;
                    awaitingConfirmation = false;
                    pinMismatch = true;
                    binding.pinLockView.resetPin();
                    shakePinView();
                    updatePinTitle();
                } else {
                    // pins match
                    AppPreferences store = getPreferences();
                    // On a match the lock is enabled and the PIN is saved in the PIN lock settings
                    // before onPinVerified runs.
                    PinLockData newSettings = getPreferences().getPinLockData();
                    newSettings.setEnabled(true);
                    newSettings.setPin(pinInput);
                    store.setPinLockData(newSettings);
                    onPinVerified();
                }
            }
        }
    }

    @Override
    public void b1() {
        super.b1();
        // Fingerprint listening is stopped in b1 and restarted in g1, so it is active only between
        // these calls.
        if (fingerprintAvailable && fingerprintHelper != null) fingerprintHelper.stopListening();
    }

    @Override
    public void g1() {
        super.g1();
        if (fingerprintAvailable && fingerprintHelper != null) fingerprintHelper.startListening();
        // INVISIBLE rather than GONE keeps the layout the same whether or not fingerprint is
        // offered.
        binding.imageFingerprint.setVisibility(fingerprintAvailable ? View.VISIBLE : View.INVISIBLE);
        binding.pinLockView.setPinLockListener(this);
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots);
        updatePinTitle();
        // The icon starts at 30% opacity; only resetFingerprintIcon brings it back to full
        // opacity.
        dimFingerprintIcon();
    }

    @Override
    public void onPinComplete(String pin) {
        Logger.INSTANCE.debug(getLogTag(), "Pin complete");
        handlePinInput(pin);
    }

    @Override
    public void onPinChanged(int pinLength, String intermediatePin) {
        Logger.INSTANCE.debug(getLogTag(), "Pin changed, new length " + pinLength);
    }

    @Override
    public void onPinEmpty() {
        Logger.INSTANCE.debug(getLogTag(), "Pin empty");
    }

    @Override
    public boolean t2() {
        return this.allowBack;
    }

    @Override
    public void S0() {
        super.S0();
        // Dropping the binding here is why every helper first checks isViewAvailable().
        this.binding = null;
    }

    @Override
    public void Q0() {
        super.Q0();
        // Each listener that is set receives pinVerified, which is false if no PIN or fingerprint
        // matched before Q0.
        if (this.authenticationListener != null) {
            this.authenticationListener.invoke(pinVerified);
        }
        if (pinChangeListener != null) {
            pinChangeListener.invoke(pinVerified);
        }
        if (pinSelectedListener != null) {
            pinSelectedListener.invoke(pinVerified);
        }
    }

    @Override
    public void onFingerprintSucceeded(FingerprintManager.CryptoObject result) {
        Logger.INSTANCE.debug(getLogTag(), "Fingerprint authentication successful.");
        if (!isViewAvailable()) {
            return;
        }
        binding.imageFingerprint.setImageResource(Drawables.ic_fingerprint_success);
        // A fingerprint match takes the same success path as a correct PIN.
        onPinVerified();
    }

    @Override
    public void onFingerprintError(int errorCode, String errorMessage) {
        Logger.INSTANCE.debug(getLogTag(), "Fingerprint authentication failed, error code " + errorCode + " with message " + errorMessage);
    }

    @Override
    public void onNoFingerprintScanner() {
        Logger.INSTANCE.debug(getLogTag(), "Device does not have finger print scanner.");
        // Scanner, enrolment and API problems only dim the icon, and the PIN pad stays usable.
        dimFingerprintIcon();
    }

    @Override
    public void onNoFingerprintsEnrolled() {
        Logger.INSTANCE.debug(getLogTag(), "There are no finger prints registered on this device.");
        dimFingerprintIcon();
    }

    @Override
    public void onFingerprintUnsupportedApi() {
        Logger.INSTANCE.debug(getLogTag(), "Device running below API 23 version of android that does not support finger print authentication.");
        dimFingerprintIcon();
    }

    @Override
    public void resetFingerprintIcon() {
        if (!isViewAvailable()) {
            return;
        }
        binding.imageFingerprint.setImageResource(Drawables.ic_fingerprint);
        binding.imageFingerprint.setAlpha(1f);
    }

    public final void setAuthenticationListener(Function1 listenerCallback) {
        this.authenticationListener = listenerCallback;
    }

    public final void setPinChangeListener(Function1 listenerCallback) {
        this.pinChangeListener = listenerCallback;
    }

    public final void setPinSelectedListener(Function1 listenerCallback) {
        this.pinSelectedListener = listenerCallback;
    }

    static {
        Companion = new Factory(null);
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final PinLockFragment createAuthenticationFragment(Function1 authenticationListener) {
            // Each factory method sets its listener right after construction, before any lifecycle
            // call, which the fingerprint check in L0 depends on.
            PinLockFragment f = new PinLockFragment();
            f.setAuthenticationListener(authenticationListener);
            return f;
        }

        public final PinLockFragment createPinSelectedFragment(Function1 pinSelectedListener) {
            PinLockFragment f = new PinLockFragment();
            f.setPinSelectedListener(pinSelectedListener);
            return f;
        }

        public final PinLockFragment createPinChangeFragment(Function1 pinChangeListener) {
            PinLockFragment f = new PinLockFragment();
            f.setPinChangeListener(pinChangeListener);
            return f;
        }
    }
}
