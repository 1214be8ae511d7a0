/*
 * Visitor with a visit overload for each listed value type and for a boolean, plus getValue and
 * setEnabled, all returning Object.
 */
package unnamed;

public interface ValueVisitor {
    Object getValue();

    Object setEnabled(boolean enabled);

    Object visit(ads_mobile_sdk.a83 value);

    Object visit(ads_mobile_sdk.aq1 value);

    Object visit(ads_mobile_sdk.bc value);

    Object visit(ads_mobile_sdk.d43 value);

    Object visit(ads_mobile_sdk.e33 value);

    Object visit(ads_mobile_sdk.rf1 value);

    Object visit(VisitedValue value);

    Object visit(boolean flag);
}
