/*
 * Static field descriptors that attach typed values to message classes by field number, all
 * created once when the class loads. Message-typed entries use number 100 and get the message's
 * default instance as both value arguments. Scalar entries get 0 or false plus null. The two
 * entries made with createEmpty use number 102 and take NestedClassInfo as their value class.
 */
package unnamed;

public abstract class MessageFields {
    public static final FieldDescriptor classInfoMessage;
    public static final FieldDescriptor classInfo2Message;
    public static final FieldDescriptor classInfo2Int;
    public static final FieldDescriptor nestedClassInfoMessage;
    public static final FieldDescriptor nestedClassInfoInt;
    public static final FieldDescriptor boolInfoFlag;
    public static final FieldDescriptor intInfoFirstInt;
    public static final FieldDescriptor intInfoNestedList;
    public static final FieldDescriptor intInfoSecondInt;
    public static final FieldDescriptor intInfoThirdInt;
    public static final FieldDescriptor repeatedInfoInt;
    public static final FieldDescriptor repeatedInfoNestedList;

    static {
        ClassInfo class1 = ClassInfo.k;
        MessageValue messageDefault = MessageValue.g;
        FieldType fieldType = FieldType.MESSAGE;
        // The arguments are the container instance, a default value, a second value (null for
        // scalar entries), the field number, the field type and the Java value class.
        classInfoMessage = TypeDescriptorBase.createWithValue(class1, messageDefault, messageDefault, 100, fieldType, MessageValue.class);
        ClassInfo2 class2 = ClassInfo2.y;
        classInfo2Message = TypeDescriptorBase.createWithValue(class2, messageDefault, messageDefault, 100, fieldType, MessageValue.class);
        // One boxed zero is shared as the default by every INT32 entry.
        Integer defaultIntZero = 0;
        FieldType intType = FieldType.INT32;
        // ClassInfo2 uses number 100 for a message and 101 for an int, the same pairing that
        // NestedClassInfo uses below.
        classInfo2Int = TypeDescriptorBase.createWithValue(class2, defaultIntZero, null, 101, intType, Integer.class);
        NestedClassInfo class3 = NestedClassInfo.E;
        MessageValue2 messageDefault2 = MessageValue2.j;
        nestedClassInfoMessage = TypeDescriptorBase.createWithValue(class3, messageDefault2, messageDefault2, 100, fieldType, MessageValue2.class);
        nestedClassInfoInt = TypeDescriptorBase.createWithValue(class3, defaultIntZero, null, 101, intType, Integer.class);
        Boolean defaultBoolFalse = Boolean.FALSE;
        FieldType boolType = FieldType.BOOL;
        boolInfoFlag = TypeDescriptorBase.createWithValue(BoolInfo.u, defaultBoolFalse, null, 101, boolType, Boolean.class);
        // IntInfo uses numbers 101 to 104: an int, NestedClassInfo values, then two more ints.
        IntInfo class4 = IntInfo.G;
        intInfoFirstInt = TypeDescriptorBase.createWithValue(class4, defaultIntZero, null, 101, intType, Integer.class);
        // createEmpty receives the same NestedClassInfo instance that served as the container
        // above, in place of the default and second values.
        intInfoNestedList = TypeDescriptorBase.createEmpty(class4, class3, 102, fieldType, NestedClassInfo.class);
        intInfoSecondInt = TypeDescriptorBase.createWithValue(class4, defaultIntZero, null, 103, intType, Integer.class);
        intInfoThirdInt = TypeDescriptorBase.createWithValue(class4, defaultIntZero, null, 104, intType, Integer.class);
        // RepeatedInfo repeats IntInfo's first two numbers: 101 for an int and 102 for
        // NestedClassInfo values.
        RepeatedInfo repeatedType = RepeatedInfo.k;
        repeatedInfoInt = TypeDescriptorBase.createWithValue(repeatedType, defaultIntZero, null, 101, intType, Integer.class);
        repeatedInfoNestedList = TypeDescriptorBase.createEmpty(repeatedType, class3, 102, fieldType, NestedClassInfo.class);
    }
}
