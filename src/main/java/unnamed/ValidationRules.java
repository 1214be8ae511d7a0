/*
 * Builds, once at class load, an ordered list of 19 rule entries. Each entry pairs a key, such as
 * GET, SET or CONTAINS, with an array of RuleCheck objects, and sometimes a Fallback. Most entries
 * use one RuleKey. INC and DEC share one entry through a key list, and the last entry is built
 * from a regex rule instead of a key. The entries are made first and then put into the array by
 * index, so list order comes from the assignments, not from the order of creation.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ValidationRules {
    public static final List rules;

    static {
        RuleEntry[] ruleEntryArr = new RuleEntry[19];
        RuleKey ruleKey = RuleKeys.GET;
        // GET needs member or extension plus CountCheck(1). SET below is the same with
        // CountCheck(2).
        RuleCheck[] ruleCheckArr = {Checks.MEMBER_OR_EXTENSION, new CountCheck(1)};
        RuleEntry ruleEntry = new RuleEntry(ruleKey, ruleCheckArr);
        RuleKey ruleKey2 = RuleKeys.SET;
        RuleCheck[] ruleCheckArr2 = {Checks.MEMBER_OR_EXTENSION, new CountCheck(2)};
        Fallback fallback = Fallback.FOR_SETTER;
        // Three entries carry a Fallback: SET, EQUALS, and the INC/DEC pair.
        RuleEntry ruleEntry2 = new RuleEntry(ruleKey2, ruleCheckArr2, fallback);
        // GET_VALUE and SET_VALUE differ only in their count, 2 against 3. Both add NO_DEFAULTS
        // and PROPERTY_TYPE.
        RuleEntry ruleEntry3 = new RuleEntry(RuleKeys.GET_VALUE, new RuleCheck[]{Checks.MEMBER_OR_EXTENSION, ParamCheck.NO_DEFAULTS, new CountCheck(2), ParamCheck.PROPERTY_TYPE});
        RuleEntry ruleEntry4 = new RuleEntry(RuleKeys.SET_VALUE, new RuleCheck[]{Checks.MEMBER_OR_EXTENSION, ParamCheck.NO_DEFAULTS, new CountCheck(3), ParamCheck.PROPERTY_TYPE});
        // PROVIDE_DELEGATE uses a ValueParameterCheck with its own message and byte 2 where the
        // neighbouring entries use a CountCheck.
        RuleEntry ruleEntry5 = new RuleEntry(RuleKeys.PROVIDE_DELEGATE, new RuleCheck[]{Checks.MEMBER_OR_EXTENSION, ParamCheck.NO_DEFAULTS, new ValueParameterCheck("must have exactly 2 value parameters", (byte) 2), ParamCheck.PROPERTY_TYPE});
        RuleKey ruleKey3 = RuleKeys.INVOKE;
        RuleCheck[] ruleCheckArr3 = {Checks.MEMBER_OR_EXTENSION};
        RuleEntry ruleEntry6 = new RuleEntry(ruleKey3, ruleCheckArr3);
        RuleKey ruleKey4 = RuleKeys.CONTAINS;
        RuleCheck[] ruleCheckArr4 = {Checks.MEMBER_OR_EXTENSION, ValueParameterCheck.SINGLE, ParamCheck.NO_DEFAULTS, NullableCheck.INSTANCE};
        RuleEntry ruleEntry7 = new RuleEntry(ruleKey4, ruleCheckArr4);
        RuleKey ruleKey5 = RuleKeys.ITERATOR;
        // NONE is read once here and shared by ITERATOR, NEXT and HAS_NEXT.
        ValueParameterCheck valueParameterCheck = ValueParameterCheck.NONE;
        RuleCheck[] ruleCheckArr5 = {Checks.MEMBER_OR_EXTENSION, valueParameterCheck};
        RuleEntry ruleEntry8 = new RuleEntry(ruleKey5, ruleCheckArr5);
        RuleKey ruleKey6 = RuleKeys.NEXT;
        RuleCheck[] ruleCheckArr6 = {Checks.MEMBER_OR_EXTENSION, valueParameterCheck};
        RuleEntry ruleEntry9 = new RuleEntry(ruleKey6, ruleCheckArr6);
        RuleKey ruleKey7 = RuleKeys.HAS_NEXT;
        // HAS_NEXT and CONTAINS are the only entries that add NullableCheck.INSTANCE.
        RuleCheck[] ruleCheckArr7 = {Checks.MEMBER_OR_EXTENSION, valueParameterCheck, NullableCheck.INSTANCE};
        RuleEntry ruleEntry10 = new RuleEntry(ruleKey7, ruleCheckArr7);
        RuleKey ruleKey8 = RuleKeys.RANGE_TO;
        RuleCheck[] ruleCheckArr8 = {Checks.MEMBER_OR_EXTENSION, ValueParameterCheck.SINGLE, ParamCheck.NO_DEFAULTS};
        RuleEntry ruleEntry11 = new RuleEntry(ruleKey8, ruleCheckArr8);
        RuleKey ruleKey9 = RuleKeys.RANGE_UNTIL;
        RuleCheck[] ruleCheckArr9 = {Checks.MEMBER_OR_EXTENSION, ValueParameterCheck.SINGLE, ParamCheck.NO_DEFAULTS};
        RuleEntry ruleEntry12 = new RuleEntry(ruleKey9, ruleCheckArr9);
        RuleKey ruleKey10 = RuleKeys.EQUALS;
        // EQUALS is the only entry that uses Checks.MEMBER instead of MEMBER_OR_EXTENSION.
        RuleCheck[] ruleCheckArr10 = {Checks.MEMBER};
        Fallback fallback2 = Fallback.FOR_EQUALS;
        RuleEntry ruleEntry13 = new RuleEntry(ruleKey10, ruleCheckArr10, fallback2);
        RuleKey ruleKey11 = RuleKeys.COMPARE_TO;
        // COMPARE_TO adds IntTypeSpec and ASSIGNMENT_OPERATIONS adds TypeSpec. Otherwise both
        // repeat the single-parameter, NO_DEFAULTS checks of RANGE_TO.
        RuleCheck[] ruleCheckArr11 = {Checks.MEMBER_OR_EXTENSION, IntTypeSpec.INSTANCE, ValueParameterCheck.SINGLE, ParamCheck.NO_DEFAULTS};
        RuleEntry ruleEntry14 = new RuleEntry(ruleKey11, ruleCheckArr11);
        RuleEntry ruleEntry15 = new RuleEntry(RuleKeys.BINARY_OPERATIONS, new RuleCheck[]{Checks.MEMBER_OR_EXTENSION, ValueParameterCheck.SINGLE, ParamCheck.NO_DEFAULTS});
        RuleEntry ruleEntry16 = new RuleEntry(RuleKeys.UNARY_OPERATIONS, new RuleCheck[]{Checks.MEMBER_OR_EXTENSION, ValueParameterCheck.NONE});
        // INC and DEC share one entry by passing a key list built with listOf, along with the
        // increment fallback.
        RuleEntry ruleEntry17 = new RuleEntry(CollectionHelpers.listOf(new RuleKey[]{RuleKeys.INC, RuleKeys.DEC}), new RuleCheck[]{Checks.MEMBER_OR_EXTENSION}, Fallback.FOR_INCREMENT);
        RuleEntry ruleEntry18 = new RuleEntry(RuleKeys.ASSIGNMENT_OPERATIONS, new RuleCheck[]{Checks.MEMBER_OR_EXTENSION, TypeSpec.INSTANCE, ValueParameterCheck.SINGLE, ParamCheck.NO_DEFAULTS});
        ValueParameterRule valueParameterRule = RuleKeys.COMPONENT_REGEX;
        // getClass here only forces a null check on the regex rule before it is used.
        valueParameterRule.getClass();
        // This entry has null in the first and third arguments and is built from the regex rule.
        // Arrays.copyOf with length 2 copies both checks as they are.
        RuleEntry ruleEntry19 = new RuleEntry(null, valueParameterRule, null, KeyVersion.noExtraCheck, (RuleCheck[]) Arrays.copyOf(new RuleCheck[]{Checks.MEMBER_OR_EXTENSION, ValueParameterCheck.NONE}, 2));
        // Index i holds ruleEntry(i+1), so GET comes first and the regex-based entry last.
        ruleEntryArr[0] = ruleEntry;
        ruleEntryArr[1] = ruleEntry2;
        ruleEntryArr[2] = ruleEntry3;
        ruleEntryArr[3] = ruleEntry4;
        ruleEntryArr[4] = ruleEntry5;
        ruleEntryArr[5] = ruleEntry6;
        ruleEntryArr[6] = ruleEntry7;
        ruleEntryArr[7] = ruleEntry8;
        ruleEntryArr[8] = ruleEntry9;
        ruleEntryArr[9] = ruleEntry10;
        ruleEntryArr[10] = ruleEntry11;
        ruleEntryArr[11] = ruleEntry12;
        ruleEntryArr[12] = ruleEntry13;
        ruleEntryArr[13] = ruleEntry14;
        ruleEntryArr[14] = ruleEntry15;
        ruleEntryArr[15] = ruleEntry16;
        ruleEntryArr[16] = ruleEntry17;
        ruleEntryArr[17] = ruleEntry18;
        ruleEntryArr[18] = ruleEntry19;
        // rules is assigned only here and is the class's only member.
        rules = CollectionHelpers.listOf(ruleEntryArr);
    }
}
