/*
 * Builds a debug screen as a list of tappable text rows, each running one testing or maintenance
 * action: exporting the database or all dreams as JSON, removing unused tags, opening the
 * onboarding, purchase, rate-us, countdown and reality-check screens, generating demo data, wiping
 * all data, flipping the debug PRO and ads flags, and showing an interstitial ad. g1 sets the
 * toolbar title and asks for the rows to be refreshed. buildItems fixes the row order and wires
 * each row, through createItem, to a static handler that receives the fragment. Demo generation
 * and data deletion first ask in an AlertDialog, whose Yes button runs the work and whose No
 * button dismisses it.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.torsavio.dreamcatcher.model.data.system.DreamSerializable;
import com.torsavio.dreamcatcher.model.data.system.ProDiscountOffer;
import com.torsavio.dreamcatcher.ui.activity.NotificationAlertActivity;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseRecyclerViewFragment;
import com.torsavio.singleactivitynavigation.BaseSingleFragment;

import ads.AdsManager;

import demo.DemoDataGenerator;

import dream.Dream;

import export.ExportHelper;

import io.realm.Realm;

import items.TextItem;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import recycler.ItemDecorationType;
import recycler.RecyclerItem;
import recycler.RecyclerViewHost;

import repository.DatabaseCleaner;
import repository.DreamRepository;

import res.Drawables;
import res.Styles;

import util.Spacing;
import util.UiUtils;

public final class DebugFragment extends BaseRecyclerViewFragment {
    private final String logTag = "DebugFragment";

    @Override
    public String getLogTag() {
        return this.logTag;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return inflateView(layoutInflater, viewGroup, getLayoutId());
    }

    @Override
    public void g1() {
        super.g1();
        // The title is set first, then RecyclerViewHost's defaults are asked to refresh this
        // fragment's items.
        BaseFragment.setToolbarTitle(this, "GOD MODE", 0, 2, (Object) null);
        RecyclerViewHost.RecyclerViewHostDefaults.refreshItems(this, null, false, null, 7, (Object) null);
    }

    @Override
    public List buildItems(ItemDecorationType adapter, List list) {
        // Rows are appended to the list passed in, in this order, and the same list is returned.
        // Each lambda hands the fragment and the tapped view to a static handler.
        final DebugFragment debugFragment = this;
        list.add(createItem("Export database", view -> onExportDatabaseClick(debugFragment, view)));
        list.add(createItem("Export dreams as JSON", view -> onExportDreamsJsonClick(debugFragment, view)));
        list.add(createItem("Remove unused tags", view -> onCleanTagsClick(debugFragment, view)));
        list.add(createItem("Open OnBoarding", view -> onOpenOnBoardingClick(debugFragment, view)));
        list.add(createItem("Reset OnBoarding Completed", view -> onResetOnBoardingClick(debugFragment, view)));
        list.add(createItem("Open purchase screen", view -> onOpenPurchaseClick(debugFragment, view)));
        list.add(createItem("Show rate us dialog", view -> onRateUsClick(debugFragment, view)));
        list.add(createItem("Show countdown dialog", view -> onCountdownClick(debugFragment, view)));
        list.add(createItem("Open reality checks activity", view -> onRealityChecksClick(debugFragment, view)));
        list.add(createItem("Generate demo data", view -> onGenerateDemoClick(debugFragment, view)));
        list.add(createItem("Delete ALL data", view -> onDeleteAllClick(debugFragment, view)));
        list.add(createItem("Toggle debug PRO", view -> onToggleDebugProClick(debugFragment, view)));
        list.add(createItem("Toggle ads", view -> onToggleAdsClick(debugFragment, view)));
        list.add(createItem("Show interstitial ad", view -> onInterstitialClick(debugFragment, view)));
        return list;
    }

    private static final void onExportDatabaseClick(DebugFragment debugFragment, View view) {
        Logger.INSTANCE.log(debugFragment.getLogTag(), "exporting database");
        // The export goes through the main activity, so the fragment must be attached to it.
        ExportHelper.INSTANCE.exportDatabase(debugFragment.getMainActivity());
    }

    private static final void onExportDreamsJsonClick(DebugFragment debugFragment, View view) {
        Logger.INSTANCE.log(debugFragment.getLogTag(), "creating DreamSerializable list from all dreams");
        // Every dream returned by getAllDreams is wrapped in a DreamSerializable, giving one list
        // entry per returned dream; with no dreams the list is empty.
        List arrayList = new ArrayList();
        for (Dream next : (Iterable<Dream>) DreamRepository.getAllDreams(debugFragment.getRepositories().getDreamRepository(), 0, 1, (Object) null)) {
            DreamSerializable.Companion companion = DreamSerializable.Companion;
            arrayList.add(new DreamSerializable(next, true));
        }
        n9.b_2.a_2 json = n9.b_2.d;
        json.b();
        // The list is encoded with a serializer built around DreamSerializable's own serializer;
        // the same string is both written to the log and passed to exportText.
        String jsonString = json.a(new m9.c_2(DreamSerializable.Companion.serializer()), arrayList);
        Logger.INSTANCE.log(debugFragment.getLogTag(), jsonString);
        ExportHelper.INSTANCE.exportText(debugFragment.getMainActivity(), jsonString);
    }

    private static final void onCleanTagsClick(DebugFragment debugFragment, View view) {
        Logger logger = Logger.INSTANCE;
        logger.log(debugFragment.getLogTag(), "tag cleanup started");
        // The two log lines bracket the call, so a missing "complete" line shows that
        // removeUnusedTags did not return normally.
        debugFragment.getRepositories().getTagRepository().removeUnusedTags();
        logger.log(debugFragment.getLogTag(), "tag cleanup complete");
    }

    private static final void onOpenOnBoardingClick(DebugFragment debugFragment, View view) {
        BaseSingleFragment.y2(debugFragment, new OnBoardingFragment(), false, false, 6, (Object) null);
    }

    private static final void onResetOnBoardingClick(DebugFragment debugFragment, View view) {
        // Only the completed flag is cleared; no other preference is touched.
        debugFragment.getPreferences().setOnboardingCompleted(false);
        Logger.INSTANCE.log(debugFragment.getLogTag(), "Onboarding completed has been reset");
    }

    private static final void onOpenPurchaseClick(DebugFragment debugFragment, View view) {
        BaseSingleFragment.y2(debugFragment, new PurchaseProFragment(), false, false, 6, (Object) null);
    }

    private static final void onRateUsClick(DebugFragment debugFragment, View view) {
        debugFragment.getMainActivity().showRateUsDialog(true);
    }

    private static final void onCountdownClick(DebugFragment debugFragment, View view) {
        ProDiscountOffer offer = debugFragment.getPreferences().getProDiscountOffer();
        // An offer that is already active is left as it is, so an existing countdown is not
        // restarted.
        if (!offer.isActive()) {
            ProDiscountOffer.start(offer, 0, 1, (Object) null);
        }
        // The offer is stored back whether or not start ran, and only then is
        // ProOfferCountDownFragment passed to B2 with the dialog theme.
        debugFragment.getPreferences().setProDiscountOffer(offer);
        BaseSingleFragment.B2(debugFragment, new ProOfferCountDownFragment(), null, false, 0, UiUtils.getDialogTheme(), 14, (Object) null);
    }

    private static final void onRealityChecksClick(DebugFragment debugFragment, View view) {
        // An explicit Intent names NotificationAlertActivity directly, and the main activity
        // starts it.
        Intent intent = new Intent(debugFragment.getMainActivity(), NotificationAlertActivity.class);
        debugFragment.getMainActivity().startActivity(intent);
    }

    private final RecyclerItem createItem(String str, View.OnClickListener onClickListener) {
        Spacing spacing = Spacing.M;
        // Every debug row shares the debug text style, the item background and the same M spacing
        // in both spacing slots; only the label and the click listener differ.
        return new TextItem(str, null, Integer.valueOf(Styles.debugItemText), Integer.valueOf(Drawables.itemBackground),
                Integer.valueOf(getSpacing(spacing)), Integer.valueOf(getSpacing(spacing)), 0, 66, null)
                .withClickListener(onClickListener);
    }

    private static final void onGenerateDemoClick(DebugFragment debugFragment, View view) {
        // Button -1 is DialogInterface.BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE; nothing is
        // generated until Yes is tapped.
        AlertDialog dialog = new AlertDialog.Builder(debugFragment.getMainActivity(), UiUtils.getDialogTheme()).a();
        dialog.setTitle("Generate demo data?");
        dialog.setButton(-1, "Yes!", (dialogInterface, i) -> confirmGenerateDemo(debugFragment, dialogInterface, i));
        dialog.setButton(-2, "Whoops, No!", (dialogInterface, i) -> dismissGenerateDialog(dialogInterface, i));
        dialog.show();
    }

    private static final void onDeleteAllClick(DebugFragment debugFragment, View view) {
        // Same confirmation pattern as demo generation, because confirmDeleteAll clears both the
        // preference store and the Realm database.
        AlertDialog dialog = new AlertDialog.Builder(debugFragment.getMainActivity(), UiUtils.getDialogTheme()).a();
        dialog.setTitle("Delete ALL data?");
        dialog.setButton(-1, "Yes!", (dialogInterface, i) -> confirmDeleteAll(debugFragment, dialogInterface, i));
        dialog.setButton(-2, "Whoops, No!", (dialogInterface, i) -> dismissDeleteDialog(dialogInterface, i));
        dialog.show();
    }

    private static final void onToggleDebugProClick(DebugFragment debugFragment, View view) {
        // The flag is read, inverted and written back, and the toast reads it again. For example,
        // false becomes true and the toast says "Pro is now ENABLED". The length value 1 is
        // Toast.LENGTH_LONG.
        debugFragment.getPreferences().setDebugPro(!debugFragment.getPreferences().isDebugPro());
        Toast.makeText(debugFragment.J(), "Pro is now " + (debugFragment.getPreferences().isDebugPro() ? "ENABLED" : "DISABLED"), 1).show();
    }

    private static final void onToggleAdsClick(DebugFragment debugFragment, View view) {
        // Same read, invert and write pattern as the PRO toggle, applied to the ads manager's
        // enabled flag.
        debugFragment.getAdsManager().setAdsEnabled(!debugFragment.getAdsManager().areAdsEnabled());
        Toast.makeText(debugFragment.J(), "Ads are now " + (debugFragment.getAdsManager().areAdsEnabled() ? "ENABLED" : "DISABLED"), 1).show();
    }

    private static final void onInterstitialClick(DebugFragment debugFragment, View view) {
        AdsManager adsManager = debugFragment.getAdsManager();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the row is tapped.
        FragmentActivity activity = debugFragment.requireActivity();
        adsManager.showInterstitial(activity, false);
    }

    private static final void confirmGenerateDemo(DebugFragment debugFragment, DialogInterface dialogInterface, int i) {
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time Yes is tapped.
        DemoDataGenerator.INSTANCE.generate(debugFragment.requireContext());
    }

    private static final void dismissGenerateDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static final void confirmDeleteAll(DebugFragment debugFragment, DialogInterface dialogInterface, int i) {
        // The preference data store is cleared before the database.
        debugFragment.getPreferences().getDataStore().clearAll();
        // Each Realm.getDefaultInstance call must be paired with close; the instance opened here
        // is used only for deleteAll and then closed.
        Realm realm = Realm.getDefaultInstance();
        DatabaseCleaner.Companion.deleteAll(realm);
        realm.close();
    }

    private static final void dismissDeleteDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
