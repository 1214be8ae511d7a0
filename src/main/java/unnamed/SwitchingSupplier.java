/*
 * Supplies a member list from a MemberSource by kind. Kind 0 lists both the primary and secondary
 * members of its target. Other kinds give a one-element list from singleOf when includeSingle is
 * set, or EmptyValues.INSTANCE otherwise. The members are built anew on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements Function0 {
    public final byte kind;
    public final MemberSource source;

    public SwitchingSupplier(MemberSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        MemberSource memberSource = this.source;
        switch (b) {
            case 0:
                return ListBuilders.listOfAll(new MemberEntry[]{MemberFactory.primaryOf(memberSource.target), MemberFactory.secondaryOf(memberSource.target)});
            default:
                return memberSource.includeSingle ? ListBuilders.listOfOne(MemberFactory.singleOf(memberSource.target)) : EmptyValues.INSTANCE;
        }
    }
}
