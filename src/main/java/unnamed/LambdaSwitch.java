/*
 * Implements one two-argument function whose behaviour is picked by a case id fixed at
 * construction; invoke casts both arguments to the types that case expects. Some cases copy a
 * record with a replaced map of extensions, and some turn scroll or list state into a List of
 * values. Others forward a CancellationSignal and a callback to a credential controller, or move
 * and convert fields from one stored object into a DynamicMutableRealmObject. Case 21 computes an
 * exponential retry time. A wrong argument type for the chosen case fails with a
 * ClassCastException.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject;

import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * One Function2 shared by several lambdas; the case id picks the body that runs.
 */
public final class LambdaSwitch implements Function2 {
    /**
     * Selects the switch branch in invoke; any id not listed falls through to the default map
     * case.
     */
    public final byte caseId;

    public LambdaSwitch(byte b) {
        this.caseId = b;
    }

    /**
     * The config is not stored; this constructor always selects the backoff case, 21.
     */
    public LambdaSwitch(RetryConfig config) {
        this.caseId = 21;
    }

    /**
     * The arity argument is ignored; only the case id is kept.
     */
    public LambdaSwitch(int arity, byte b) {
        this.caseId = b;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.caseId;

        switch (b) {
            case 28:
                // Packs the first visible index and its offset into a two-element list.
                oi6 scope7 = (oi6) p0;
                ListPositionState positionState = (ListPositionState) p1;
                return ArrayUtils.listOf(new Integer[]{positionState.getFirstIndex(), positionState.getFirstOffset()});

            case 27:
                oi6 scope6 = (oi6) p0;
                ScrollStateHolder scrollState = (ScrollStateHolder) p1;
                // Same two-int list as case 28, read from the position's index and offset holders.
                return ArrayUtils.listOf(new Integer[]{scrollState.position.index.getAsInt(), scrollState.position.offset.getAsInt()});

            case 26:
                ItemScope itemScope = (ItemScope) p0;
                ((Integer) p1).intValue();
                // Both arguments are ignored apart from unboxing p1; the result is always
                // LongValue(1).
                return new LongValue(1L);

            case 25:
                nz2 composer6 = (nz2) p0;
                ((Integer) p1).intValue();
                // The Integer argument is unboxed but unused; the call receives
                // ComposeHelpers.adjustFlags(1) and the p0 object. Cases 24, 23, 15, 13 and 11
                // follow the same pattern with other targets.
                SectionContent.renderSecondary(ComposeHelpers.adjustFlags(1), composer6);
                return Unit.INSTANCE;

            case 24:
                nz2 composer5 = (nz2) p0;
                ((Integer) p1).intValue();
                SectionContent.renderPrimary(ComposeHelpers.adjustFlags(1), composer5);
                return Unit.INSTANCE;

            case 23:
                nz2 composer4 = (nz2) p0;
                ((Integer) p1).intValue();
                ComposeHelpers.renderContent(ComposeHelpers.adjustFlags(1), composer4);
                return Unit.INSTANCE;

            case 22:
                TextRecord textRecord = (TextRecord) p0;
                Map extensions4 = (Map) p1;
                textRecord.getClass();
                // Copies the record with its first three fields unchanged and its extensions
                // replaced by p1. Cases 19, 17 and 16 do the same for their record types.
                return new TextRecord(textRecord.first, textRecord.second, textRecord.third, extensions4);

            case 21:
                BackoffCalculator backoffCalculator = (BackoffCalculator) p0;
                int n = (Integer) p1;
                backoffCalculator.getClass();

                // exponential delay in milliseconds, capped at one minute
                long min = Math.min((long) (Math.pow(2.0, n - 1) * 1000), 60000L);
                // Returns an absolute time, the current clock plus the delay, not the delay
                // itself.
                return k06.INSTANCE.now() + min;

            case 20:
                ((y93) p0).getClass();
                ((l93) p1).getClass();
                // Only null-checks both arguments and returns Unit.
                return Unit.INSTANCE;

            case 19:
                OpenApiHeader header = (OpenApiHeader) p0;
                Map extensions = (Map) p1;
                header.getClass();
                return new OpenApiHeader(header.description, header.required, header.deprecated, header.schema, header.content, header.style,
                        header.explode, header.example, header.examples, extensions);

            case 18:
                // Returns the equality result of the two arguments.
                return bl3.areEqual(p0, p1);

            case 17:
                ValueRecord keyValueRecord = (ValueRecord) p0;
                Map extensions2 = (Map) p1;
                keyValueRecord.getClass();
                return new ValueRecord(keyValueRecord.key, keyValueRecord.label, keyValueRecord.type, keyValueRecord.tag, extensions2);

            case 16:
                CopyableRecord recordTemplate = (CopyableRecord) p0;
                Map extensions3 = (Map) p1;
                recordTemplate.getClass();
                RecordKey key = recordTemplate.key;
                Map map = recordTemplate.values;
                String label = recordTemplate.name;
                Boolean enabled = recordTemplate.enabled;
                Boolean hidden = recordTemplate.hidden;
                // The key is null-checked before the copy, so a record without a key fails here.
                key.getClass();
                return new CopyableRecord(key, map, label, enabled, hidden, extensions3);

            case 15:
                nz2 composer = (nz2) p0;
                ((Integer) p1).intValue();
                op0.encode(ComposeHelpers.adjustFlags(1), composer);
                return Unit.INSTANCE;

            case 14:
                oi6 scope = (oi6) p0;
                r42 source = (r42) p1;
                // Returns the current value held in the source's result holder, cast to s42.
                return (s42) source.holder.result.getValue();

            case 13:
                nz2 composer2 = (nz2) p0;
                ((Integer) p1).intValue();
                ActionInvoker.invoke(ComposeHelpers.adjustFlags(1), composer2);
                return Unit.INSTANCE;

            case 12:
                oi6 scope2 = (oi6) p0;
                Counter tag = (Counter) p1;
                // Builds a three-element list with the tag value clamped to the range -0.5 to 0.5
                // between start and end.
                return ArrayUtils.listOf(tag.getStart(), HtmlTag.clamp(tag.getValue(), -0.5f, 0.5f), tag.getEnd());

            case 11:
                nz2 composer3 = (nz2) p0;
                ((Integer) p1).intValue();
                ActionRunner2.run(ComposeHelpers.adjustFlags(1), composer3);
                return Unit.INSTANCE;

            case 10:
                oi6 scope3 = (oi6) p0;
                rm1 listItem = (rm1) p1;
                // Saves five fields of the list item, including the current value of its lazy
                // state and both parts of its pair.
                return ArrayUtils.listOf(listItem.getLabel(), ((ln0) listItem.lazyState.getValue()).value, listItem.pair.first, listItem.pair.second, listItem.getExtra());

            case 9:
                m92 realmObject2 = (m92) p0;
                DynamicMutableRealmObject targetBuilderStrict = (DynamicMutableRealmObject) p1;
                realmObject2.getClass();
                // Copies "description" from the source into "desc" on the target only when the
                // value and the target are both non-null.
                String copiedNoteString = (String) realmObject2.getValueOrNull(RealmRegistry.registry.resolve(String.class), "description");
                if (copiedNoteString != null && targetBuilderStrict != null) {
                    targetBuilderStrict.a(copiedNoteString, "desc");
                }
                return Unit.INSTANCE;

            case 8:
                m92 realmObject = (m92) p0;
                DynamicMutableRealmObject targetBuilderStrict2 = (DynamicMutableRealmObject) p1;
                realmObject.getClass();
                String mutableString = (String) realmObject.getValue(RealmRegistry.registry.resolve(String.class), "name");
                int startIndex = 0;
                int endIndex = mutableString.length() - 1;
                boolean startFound = false;

                // strip characters <= ' ' from both ends
                while (startIndex <= endIndex) {
                    // The index moves from the start until a character above ' ' is found, then
                    // from the end. Example: "  ab " ends with startIndex 2 and endIndex 3, giving
                    // "ab".
                    int index = startFound ? endIndex : startIndex;
                    boolean match = mutableString.charAt(index) <= ' ';

                    if (!startFound) {
                        if (match) {
                            startIndex++;
                        } else {
                            startFound = true;
                        }
                    } else {
                        if (!match) {
                            break;
                        }

                        endIndex--;
                    }
                }

                // An empty or all-blank name leaves startIndex at endIndex + 1, so the result is
                // the empty string.
                String trimmedString = mutableString.subSequence(startIndex, endIndex + 1).toString();
                if (targetBuilderStrict2 != null) {
                    targetBuilderStrict2.a(trimmedString, "name");
                }
                return Unit.INSTANCE;

            case 7:
                m92 realmObject3 = (m92) p0;
                DynamicMutableRealmObject targetBuilderStrict3 = (DynamicMutableRealmObject) p1;
                realmObject3.getClass();
                long value = ((Number) realmObject3.getValue(RealmRegistry.registry.resolve(Long.TYPE), "emoLevel")).longValue();
                // old levels 1, 5 and 10 become 25, 50 and 100; anything else becomes 0
                long copiedNoteLong = value == 1L ? 25L : value == 5L ? 50L : value == 10L ? 100L : 0L;
                // The mapped level is written only when a target is given; a null target skips the
                // write.
                if (targetBuilderStrict3 != null) {
                    targetBuilderStrict3.a(copiedNoteLong, "emoLevel");
                }
                return Unit.INSTANCE;

            case 6:
                m92 realmObject4 = (m92) p0;
                DynamicMutableRealmObject targetBuilderStrict4 = (DynamicMutableRealmObject) p1;
                realmObject4.getClass();
                if (targetBuilderStrict4 != null) {
                    // Gives each target a new random UUID string as its "id".
                    targetBuilderStrict4.a(UUID.randomUUID().toString(), "id");
                }
                return Unit.INSTANCE;

            case 5:
                // Cases 5 to 0 forward the CancellationSignal and Function0 to a static helper of
                // the controller named in each call, and return its result.
                return CredentialProviderGetSignInIntentController.$r8$lambda$QAXEu4vtBxNBX57LzdN07tc4wAE((CancellationSignal) p0,
                        (Function0) p1);

            case 4:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$99zoIljkziZQzqdKcgsI2u3UXZA((CancellationSignal) p0,
                        (Function0) p1);

            case 3:
                return CredentialProviderCreatePasswordController.$r8$lambda$DM2uT7CPAdg4UQqSfNuODAhystY((CancellationSignal) p0,
                        (Function0) p1);

            case 2:
                return CredentialProviderBeginSignInController.$r8$lambda$yDFkb80k0YyfTzmOhBbyapDaNhs((CancellationSignal) p0,
                        (Function0) p1);

            case 1:
                return CreatePublicKeyCredentialController.$r8$lambda$tYbf8Lmz5Gwdn2OkpxSCygD_a34((CancellationSignal) p0,
                        (Function0) p1);

            case 0:
                return CreatePasswordCredentialController.$r8$lambda$mA34QPzQkqAxxlL7Ec_C_PwO0jA((CancellationSignal) p0,
                        (Function0) p1);

            default:
                oi6 scope4 = (oi6) p0;
                // Converts p1 to a map and returns null instead of an empty map.
                Map tag2 = ((y94) p1).toMap();
                return tag2.isEmpty() ? null : tag2;
        }
    }
}
