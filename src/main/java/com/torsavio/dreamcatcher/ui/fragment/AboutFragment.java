/*
 * Builds the About screen as a recycler list: a debug entry outside release builds, an authors
 * section whose entries open social profiles, a version line and a tappable footer. Each click
 * handler is a static method that takes the fragment and is called from an anonymous listener;
 * most log an AboutClickEvent through the main activity after acting. The options menu adds an
 * export action that asks for confirmation. On OK it encodes every stored dream as JSON and hands
 * it to the share helper, and it logs an ExportDialogEvent at each step of the dialog.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import a8.d0_2;

import analytics.AboutClickEvent;
import analytics.ExportDialogEvent;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.torsavio.dreamcatcher.ApplicationClass;
import com.torsavio.dreamcatcher.model.data.system.DreamSerializable;
import com.torsavio.dreamcatcher.ui.activity.MainActivity;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseRecyclerViewFragment;
import com.torsavio.singleactivitynavigation.BaseSingleFragment;

import database.DreamDao;

import dialogs.AlertBuilder;

import entities.Dream;

import items.HeaderItem;
import items.IconTextItem;
import items.TextItem;

import java.util.ArrayList;
import java.util.List;

import resources.Drawables;
import resources.Ids;
import resources.Menus;
import resources.Strings;
import resources.Styles;

import sharing.ShareHelper;

import util.AppUtils;
import util.SocialUtils;
import util.Spacing;

import n8.r_2;
import n8.s_2;

import recycler.ItemDecorationType;
import recycler.RecyclerItem;
import recycler.RecyclerViewHost;

public final class AboutFragment extends BaseRecyclerViewFragment {
    /**
     * Returned by getTag as this fragment's fixed identifier.
     */
    private final String tag = "AboutFragment";

    /**
     * Public entry point that forwards to the private rateUs handler.
     */
    public static void onRateUsClick(AboutFragment fragment, View view) {
        rateUs(fragment, view);
    }

    private static final void openDebugFragment(AboutFragment fragment, View view) {
        r_2.e(fragment, "this$0");
        // Mask 6 marks the two boolean arguments as defaulted, so the false values passed here are
        // ignored and openFragment's own defaults apply.
        BaseSingleFragment.openFragment$default(fragment, new DebugFragment(), false, false, 6, null);
    }

    /**
     * Reads the profile link from a string resource, asks SocialUtils to open it, then logs the
     * click. onSecondAuthorClick does the same with the second resource and its own event target.
     */
    private static final void onFirstAuthorClick(AboutFragment fragment, View view) {
        r_2.e(fragment, "this$0");
        MainActivity activity = fragment.getMainActivity();
        String url = fragment.getString(Strings.first_author_twitter);
        r_2.d(url, "getString(...)");
        SocialUtils.openTwitter(activity, url);
        fragment.getMainActivity().logEvent(new AboutClickEvent(AboutClickEvent.Target.MARCEL_TWITTER));
    }

    private static final void onSecondAuthorClick(AboutFragment fragment, View view) {
        r_2.e(fragment, "this$0");
        MainActivity activity = fragment.getMainActivity();
        String url = fragment.getString(Strings.second_author_twitter);
        r_2.d(url, "getString(...)");
        SocialUtils.openTwitter(activity, url);
        fragment.getMainActivity().logEvent(new AboutClickEvent(AboutClickEvent.Target.LUCIJA_TWITTER));
    }

    /**
     * Builds a help email from the context and the current settings through ShareHelper, passes it
     * to SocialUtils.sendEmail, then logs REQUEST_HELP.
     */
    private static final void requestHelp(AboutFragment fragment, View view) {
        r_2.e(fragment, "this$0");
        MainActivity activity = fragment.getMainActivity();
        ShareHelper shareHelper = ShareHelper.INSTANCE;
        Context context = fragment.requireContext();
        r_2.d(context, "requireContext(...)");
        SocialUtils.sendEmail(activity, shareHelper.createHelpEmail(context, fragment.getSettings()));
        fragment.getMainActivity().logEvent(new AboutClickEvent(AboutClickEvent.Target.REQUEST_HELP));
    }

    private static final void openOtherApps(AboutFragment fragment, View view) {
        r_2.e(fragment, "this$0");
        MainActivity activity = fragment.getMainActivity();
        String url = fragment.getString(Strings.other_apps_url);
        r_2.d(url, "getString(...)");
        AppUtils.openUrl(activity, url);
        fragment.getMainActivity().logEvent(new AboutClickEvent(AboutClickEvent.Target.OTHER_APPS));
    }

    /**
     * Passes the main activity to AppUtils.openStoreListing, then logs RATE_US.
     */
    private static final void rateUs(AboutFragment fragment, View view) {
        r_2.e(fragment, "this$0");
        AppUtils.openStoreListing(fragment.getMainActivity());
        fragment.getMainActivity().logEvent(new AboutClickEvent(AboutClickEvent.Target.RATE_US));
    }

    // Opens a link stored Base64-encoded.
    private static final void openFooterLink(AboutFragment fragment, View view) {
        r_2.e(fragment, "this$0");
        MainActivity activity = fragment.getMainActivity();
        byte[] bytes = Base64.decode("aHR0cHM6Ly90Lm1lL2FsZXhzdHJhbm5pa2xpdGU=", 0);
        AppUtils.openUrl(activity, new String(bytes));
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public void L0(Bundle bundle) {
        super.L0(bundle);
        W1(true);
    }

    /**
     * Inflates Menus.about before calling the base class; Z0 handles the export item.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        r_2.e(menu, "menu");
        r_2.e(menuInflater, "inflater");
        menuInflater.inflate(Menus.about, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        r_2.e(layoutInflater, "inflater");
        return createRootView(layoutInflater, viewGroup, createRecyclerView());
    }

    /**
     * Only the export item is handled here, and every other item goes to the base class. Returning
     * true marks the export click as consumed once the dialog is shown.
     */
    @Override
    public boolean Z0(MenuItem menuItem) {
        r_2.e(menuItem, "item");
        if (menuItem.getItemId() != Ids.action_export) {
            return super.Z0(menuItem);
        }
        getMainActivity().logEvent(new ExportDialogEvent(ExportDialogEvent.Action.DIALOG_OPENED));
        // Runs on confirm. It logs DIALOG_SELECTED_OK and loads all dreams, wrapping each in
        // DreamSerializable with true as the second argument. It then encodes the list with
        // json.a, using the DreamSerializable serializer wrapped in m9.c_2, and shares the
        // resulting text.
        final class ConfirmCallback extends s_2 implements m8.a_2 {
            ConfirmCallback() {
                super(0);
            }

            @Override
            public Object a() {
                handle();
                return d0_2.a;
            }

            public final void handle() {
                MainActivity activity = AboutFragment.this.getMainActivity();
                ExportDialogEvent.Action action = ExportDialogEvent.Action.DIALOG_SELECTED_OK;
                activity.logEvent(new ExportDialogEvent(action));
                List dreams = new ArrayList<>();
                // Mask 1 gives getAll the default for its one argument, so the 0 passed here is
                // ignored.
                for (Dream dream : (Iterable<Dream>) DreamDao.getAll$default(AboutFragment.this.getRepository().getDreamDao(), 0, 1, null)) {
                    dreams.add(new DreamSerializable(dream, true));
                }
                ShareHelper shareHelper = ShareHelper.INSTANCE;
                MainActivity shareActivity = AboutFragment.this.getMainActivity();
                n9.b_2.a_2 json = n9.b_2.d;
                json.b();
                i9.b_2 serializer = DreamSerializable.Companion.serializer();
                shareHelper.shareJson(shareActivity, json.a(new m9.c_2(serializer), dreams));
            }
        }
        // CancelCallback and DismissCallback both log DIALOG_DISMISSED, so the logged events
        // cannot tell a cancel press from any other dismissal.
        final class CancelCallback extends s_2 implements m8.a_2 {
            CancelCallback() {
                super(0);
            }

            @Override
            public Object a() {
                handle();
                return d0_2.a;
            }

            public final void handle() {
                AboutFragment.this.getMainActivity().logEvent(new ExportDialogEvent(ExportDialogEvent.Action.DIALOG_DISMISSED));
            }
        }
        final class DismissCallback extends s_2 implements m8.a_2 {
            DismissCallback() {
                super(0);
            }

            @Override
            public Object a() {
                handle();
                return d0_2.a;
            }

            public final void handle() {
                AboutFragment.this.getMainActivity().logEvent(new ExportDialogEvent(ExportDialogEvent.Action.DIALOG_DISMISSED));
            }
        }
        // The dismiss callback, the cancel callback on the negative button and the confirm
        // callback on the positive button are all attached before show is called.
        new AlertBuilder(getMainActivity()).setTitle(Strings.export_dialog_title).setMessage(Strings.export_dialog_message).setOnDismiss(new DismissCallback()).setNegativeButton(Strings.cancel, new CancelCallback()).setPositiveButton(Strings.export, new ConfirmCallback()).show();
        return true;
    }

    /**
     * Each call sets the toolbar title and calls refresh with mask 7, which marks all three
     * optional arguments as defaulted.
     */
    @Override
    public void g1() {
        super.g1();
        BaseFragment.setToolbarTitle$default(this, Strings.about_title, 0, 2, null);
        RecyclerViewHost.RecyclerViewHostDefaults.refresh$default(this, null, false, null, 7, null);
    }

    /**
     * Appends to the given list and returns that same list, so rows appear in the order they are
     * added.
     */
    @Override
    public List buildItems(ItemDecorationType itemDecorationType, List list) {
        r_2.e(itemDecorationType, "adapter");
        r_2.e(list, "data");
        // The debug entry appears only when isReleaseBuild is false, and it sits first, above the
        // authors header.
        if (!ApplicationClass.Companion.isReleaseBuild()) {
            list.add(new IconTextItem(android.R.drawable.ic_menu_preferences, Strings.debug).setMarginBottom(getSpacing(Spacing.M)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AboutFragment.openDebugFragment(AboutFragment.this, view);
                }
            }));
        }
        String authorsHeader = getString(Strings.about_authors);
        r_2.d(authorsHeader, "getString(...)");
        list.add(new HeaderItem(authorsHeader).setMarginTop(getSpacing(Spacing.M)).setMarginBottom(getSpacing(Spacing.M)));
        list.add(new IconTextItem(Drawables.first_author, Strings.first_author_name).setMarginBottom(getSpacing(Spacing.S)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutFragment.onFirstAuthorClick(AboutFragment.this, view);
            }
        }));
        list.add(new IconTextItem(Drawables.second_author, Strings.second_author_name).setMarginBottom(getSpacing(Spacing.S)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutFragment.onSecondAuthorClick(AboutFragment.this, view);
            }
        }));
        // The support section items below are built but not added to the list.
        String supportHeader = getString(Strings.about_support);
        r_2.d(supportHeader, "getString(...)");
        RecyclerItem.setPadding$default(new HeaderItem(supportHeader), null, getSpacing(Spacing.L), null, getSpacing(Spacing.M), 5, null).setMarginTop(getSpacing(Spacing.M));
        new IconTextItem(Drawables.help, Strings.request_help).setMarginBottom(getSpacing(Spacing.S)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutFragment.requestHelp(AboutFragment.this, view);
            }
        });
        new IconTextItem(Drawables.other_apps, Strings.other_apps).setMarginBottom(getSpacing(Spacing.S)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutFragment.openOtherApps(AboutFragment.this, view);
            }
        });
        // The version text is a format argument to Strings.version. Mask 58 marks the second and
        // the fourth to sixth arguments as defaulted, so the text, the style and 17 are the values
        // used.
        list.add(new TextItem(getString(Strings.version, "4.22.1"), null, Styles.footer_text, null, null, null, 17, 58, null));
        // Here mask 57 defaults the first argument instead, so the item takes its text from the
        // string resource. The padding mask 7 leaves only the fourth padding value, the large
        // spacing, explicit.
        list.add(RecyclerItem.setPadding$default(new TextItem(null, com.torsavio.dreamcatcher.R.string.ZOV, Styles.footer_text, null, null, null, 17, 57, null), null, null, null, Integer.valueOf(getSpacing(Spacing.L)), 7, null).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutFragment.openFooterLink(AboutFragment.this, view);
            }
        }));
        return list;
    }
}
