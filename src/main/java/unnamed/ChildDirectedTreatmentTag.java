/*
 * A three-valued tag for child-directed treatment: unspecified, false or true, each built with an
 * integer code.
 */
package unnamed;

public enum ChildDirectedTreatmentTag {
   TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED(-1),
   TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE(0),
   TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE(1);

   ChildDirectedTreatmentTag(int value) {}
}
