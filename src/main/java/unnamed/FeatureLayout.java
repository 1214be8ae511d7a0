/*
 * Each constant pairs an asset name with a short size, a double scale and an ordered list of layer
 * names. All four fields are final and are set once by the enum constructor.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public enum FeatureLayout {
    DREAMS_EMPTY(
        "dreams-empty",
        (short) 400,
        4.0d,
        CollectionsKt.listOf(new String[]{"base", "star-1", "star-2", "star-3", "body", "eyes", "mouth", "cap", "blanket", "", ""})),
    PATTERNS_EMPTY(
        "patterns-empty",
        (short) 400,
        4.0d,
        CollectionsKt.listOf(new String[]{"base", "bar-1", "bar-2", "bar-3", "bar-4", "axis", "star-1", "star-2", "body", "eyes", "mouth", "arms", "cap"})),
    IGNORED_TAGS(
        "ignored-tags",
        (short) 400,
        3.2d,
        CollectionsKt.listOf(new String[]{"base", "star-1", "star-2", "body", "mouth", "cap", "hand-left", "hand-right"})),
    REMINDERS(
        "reminders",
        (short) 400,
        2.4d,
        CollectionsKt.listOf(new String[]{"base", "star-1", "body", "eyes", "mouth", "cap", "bell", "hand", "ring"})),
    OFFER("offer", (short) 300, 3.2d, CollectionsKt.listOf(new String[]{"base", "star-1", "star-2", "body", "eyes", "mouth", "cap", "board", "hand-left", "hand-right"})),
    /**
     * Stargazing is the only constant with size 226; the other sizes are 200, 300, 340 or 400.
     */
    STARGAZING(
        "stargazing",
        (short) 226,
        4.0d,
        CollectionsKt.listOf(new String[]{"base", "star-1", "star-2", "star-3", "body", "cap", "blanket"})),
    PRO_HEADER(
        "pro-header",
        (short) 200,
        4.0d,
        CollectionsKt.listOf(new String[]{
            "base",
            "star-1",
            "star-2",
            "star-3",
            "cloud-1",
            "cloud-2",
            "moon",
            "body",
            "eyes",
            "mouth",
            "cap",
            "blanket",
            "",
            ""})),
    /**
     * The only layout whose first layer is not "base"; it starts with "trails".
     */
    RATE_US(
        "rate-us",
        (short) 340,
        2.4d,
        CollectionsKt.listOf(new String[]{"trails", "star-1", "star-2", "star-3", "star", "body", "eyes", "mouth", "cap", "hands"}));

    public final String assetName;
    /**
     * Held as a short, so any size must fit in 16 signed bits. The largest current value is 400.
     */
    public final short size;
    /**
     * Every constant uses one of three scales: 2.4, 3.2 or 4.0.
     */
    public final double scale;
    /**
     * Raw list of layer names, kept in the order written in each constant and built with Kotlin's
     * listOf.
     */
    public final List layers;

    FeatureLayout(String str, short s, double d, List list) {
        this.assetName = str;
        this.size = s;
        this.scale = d;
        this.layers = list;
    }
}
