/*
 * Reports 1 or 2 for a broadcast-driven trigger in one of two modes, fixed by which constructor
 * ran. Mode 0 holds a PowerManager, listens for power-save changes and returns 2 while power
 * saving is on. Mode 1 holds a context, a LocationManager and a cached TwilightState, listens for
 * time, timezone and tick broadcasts, and returns 2 at night. Night comes from the cache while it
 * is fresh; otherwise it is computed from the newest last-known location with SunCalculator, or
 * failing that from the clock hour. refreshState asks the callback to reapply day/night in both
 * modes.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class TwilightStateProvider extends BroadcastStateTrigger {
    /**
     * A PowerManager in mode 0 and a MultiTypeHolder3 in mode 1; getState casts it according to
     * mode.
     */
    public final Object state;
    public final byte mode;
    public final BackListener callback;

    public TwilightStateProvider(BackListener backListener, Context context) {
        super(backListener);
        this.mode = (byte) 0;
        this.callback = backListener;
        // The application context is used, so the provider does not hold on to the passed context
        // itself.
        this.state = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override // unnamed.BroadcastStateTrigger
    public final IntentFilter buildIntentFilter() {
        // Any mode other than 0 gets the time filter.
        switch (this.mode) {
            case 0:
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            default:
                IntentFilter timeFilter = new IntentFilter();
                timeFilter.addAction("android.intent.action.TIME_SET");
                timeFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                timeFilter.addAction("android.intent.action.TIME_TICK");
                return timeFilter;
        }
    }

    @Override // unnamed.BroadcastStateTrigger
    public final int getState() {
        byte currentMode = this.mode;
        Object stateObject = this.state;
        switch (currentMode) {
            case 0:
                return !PowerSaveHelper.isPowerSaveMode((PowerManager) stateObject) ? 1 : 2;
            default:
                MultiTypeHolder3 holder = (MultiTypeHolder3) stateObject;
                boolean isNight = false;
                TwilightState twilightState = (TwilightState) holder.tertiary;
                // The cached result is trusted until nextUpdate; past it, the location and sun
                // times are recomputed.
                if (twilightState.nextUpdate > System.currentTimeMillis()) {
                    isNight = twilightState.isNight;
                } else {
                    LocationManager locationManager = (LocationManager) holder.secondary;
                    Location gpsLocation = null;
                    Location lastKnownLocation = null;
                    // Each provider is queried only when checkPermission returns 0, the granted
                    // value, for its permission; exceptions are logged and leave that location
                    // null.
                    if (PermissionHelper.checkPermission((Context) holder.primary, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                lastKnownLocation = locationManager.getLastKnownLocation("network");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    int finePermission = PermissionHelper.checkPermission((Context) holder.primary, "android.permission.ACCESS_FINE_LOCATION");
                    if (finePermission == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                gpsLocation = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e2) {
                            Log.d("TwilightManager", "Failed to get last known location", e2);
                        }
                    }
                    // Prefer the more recent of the two fixes
                    if (gpsLocation != null && (lastKnownLocation == null || gpsLocation.getTime() > lastKnownLocation.getTime())) {
                        lastKnownLocation = gpsLocation;
                    }
                    if (lastKnownLocation != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The calculator is created lazily and stored in a shared static field, so
                        // later calls reuse it.
                        SunCalculator calculator = SunCalculator.instance;
                        if (calculator == null) {
                            calculator = new SunCalculator();
                            SunCalculator.instance = calculator;
                        }
                        // Runs for 24 hours earlier (86,400,000 ms) and then for now; isNight,
                        // sunrise and sunset are read only after the call for now.
                        calculator.calculate(currentTimeMillis - 86400000, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                        calculator.calculate(currentTimeMillis, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                        if (calculator.isNight) {
                            isNight = true;
                        }
                        long todaySunrise = calculator.sunrise;
                        long todaySunset = calculator.sunset;
                        // Tomorrow's sunrise becomes the default next change, used when now is
                        // past today's sunset.
                        calculator.calculate(currentTimeMillis + 86400000, lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                        long nextChange = calculator.sunrise;
                        long nextUpdate;
                        // If either of today's times is -1, the state is rechecked 12 hours later
                        // (43,200,000 ms).
                        if (todaySunrise == -1 || todaySunset == -1) {
                            nextUpdate = currentTimeMillis + 43200000;
                        } else {
                            // For example, before sunrise the next change is sunrise, between
                            // sunrise and sunset it is sunset, and after sunset it stays
                            // tomorrow's sunrise; one minute (60,000 ms) is then added.
                            if (currentTimeMillis <= todaySunset) {
                                if (currentTimeMillis > todaySunrise) {
                                    nextChange = todaySunset;
                                } else {
                                    nextChange = todaySunrise;
                                }
                            }
                            nextUpdate = nextChange + 60000;
                        }
                        // The cache is written only on this path, so the hour fallback is
                        // recomputed on every call.
                        twilightState.isNight = isNight;
                        twilightState.nextUpdate = nextUpdate;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // 11 is Calendar.HOUR_OF_DAY; hour 6 counts as day and hour 22 as night.
                        int hour = Calendar.getInstance().get(11);
                        // Night is assumed between 22:00 and 06:00
                        if (hour >= 6 && hour < 22) {
                            isNight = false;
                        } else {
                            isNight = true;
                        }
                    }
                }
                return !isNight ? 1 : 2;
        }
    }

    @Override // unnamed.BroadcastStateTrigger
    public final void refreshState() {
        byte currentMode = this.mode;
        BackListener backListener = this.callback;
        switch (currentMode) {
            case 0:
                backListener.applyDayNight(true);
                return;
            default:
                backListener.applyDayNight(true);
                return;
        }
    }

    /**
     * Selects mode 1; the holder must carry a Context, a LocationManager and a TwilightState in
     * primary, secondary and tertiary.
     */
    public TwilightStateProvider(BackListener backListener, MultiTypeHolder3 holder) {
        super(backListener);
        this.mode = (byte) 1;
        this.callback = backListener;
        this.state = holder;
    }
}
