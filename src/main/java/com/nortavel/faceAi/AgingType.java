/*
 * Maps the wire numbers of the aging-stage field (0 to 10) to enum constants, with UNRECOGNIZED
 * held apart for numbers outside that range. forNumber is the single number-to-constant switch;
 * the deprecated valueOf(int) and the internalValueMap lookup both delegate to it.
 * Descriptor-based lookups go through the file-level faceAi descriptor and use array position, so
 * constant order must match declaration order.
 */
package com.nortavel.faceAi;

/**
 * <pre>
 * 支持衰老11个阶段。
 * </pre>
 *
 * Protobuf enum {@code com.nortavel.faceAi.AgingType}
 */
public enum AgingType
    implements com.google.protobuf.ProtocolMessageEnum {
  /**
   * <code>YOUNG0 = 0;</code>
   */
  YOUNG0(0),
  /**
   * <code>YOUNG1 = 1;</code>
   */
  YOUNG1(1),
  /**
   * <code>YOUNG2 = 2;</code>
   */
  YOUNG2(2),
  /**
   * <code>YOUNG3 = 3;</code>
   */
  YOUNG3(3),
  /**
   * <code>YOUNG4 = 4;</code>
   */
  YOUNG4(4),
  /**
   * <code>YOUNG5 = 5;</code>
   */
  YOUNG5(5),
  /**
   * <code>YOUNG6 = 6;</code>
   */
  YOUNG6(6),
  /**
   * <code>YOUNG7 = 7;</code>
   */
  YOUNG7(7),
  /**
   * <code>YOUNG8 = 8;</code>
   */
  YOUNG8(8),
  /**
   * <code>YOUNG9 = 9;</code>
   */
  YOUNG9(9),
  /**
   * <code>OLD = 10;</code>
   */
  OLD(10),
  /**
   * UNRECOGNIZED carries -1 so that it can never collide with a real wire number, and getNumber
   * refuses to report it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>YOUNG0 = 0;</code>
   */
  public static final int YOUNG0_VALUE = 0;
  /**
   * <code>YOUNG1 = 1;</code>
   */
  public static final int YOUNG1_VALUE = 1;
  /**
   * <code>YOUNG2 = 2;</code>
   */
  public static final int YOUNG2_VALUE = 2;
  /**
   * <code>YOUNG3 = 3;</code>
   */
  public static final int YOUNG3_VALUE = 3;
  /**
   * <code>YOUNG4 = 4;</code>
   */
  public static final int YOUNG4_VALUE = 4;
  /**
   * <code>YOUNG5 = 5;</code>
   */
  public static final int YOUNG5_VALUE = 5;
  /**
   * <code>YOUNG6 = 6;</code>
   */
  public static final int YOUNG6_VALUE = 6;
  /**
   * <code>YOUNG7 = 7;</code>
   */
  public static final int YOUNG7_VALUE = 7;
  /**
   * <code>YOUNG8 = 8;</code>
   */
  public static final int YOUNG8_VALUE = 8;
  /**
   * <code>YOUNG9 = 9;</code>
   */
  public static final int YOUNG9_VALUE = 9;
  /**
   * <code>OLD = 10;</code>
   */
  public static final int OLD_VALUE = 10;


  public final int getNumber() {
    // Throwing here stops -1 from being written back as if it were a valid stage.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static AgingType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only 0 to 10 resolve, so forNumber(10) gives OLD. Any other input, including -1, gives null
   * rather than UNRECOGNIZED, and callers must check for null.
   */
  public static AgingType forNumber(int value) {
    switch (value) {
      case 0: return YOUNG0;
      case 1: return YOUNG1;
      case 2: return YOUNG2;
      case 3: return YOUNG3;
      case 4: return YOUNG4;
      case 5: return YOUNG5;
      case 6: return YOUNG6;
      case 7: return YOUNG7;
      case 8: return YOUNG8;
      case 9: return YOUNG9;
      case 10: return OLD;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<AgingType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime looks up enum numbers through this map, so it shares forNumber's null
   * result for unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      AgingType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<AgingType>() {
          public AgingType findValueByNumber(int number) {
            return AgingType.forNumber(number);
          }
        };

  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // ordinal() is used as the index into the descriptor's values, so YOUNG0 maps to entry 0 and
    // OLD to entry 10.
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Index 0 means this enum is taken to be the first enum type declared in the faceAi
    // descriptor.
    return com.nortavel.faceAi.faceAi.getDescriptor().getEnumTypes().get(0);
  }

  /**
   * values() returns a fresh array on each call, so the array is cached once for
   * valueOf(descriptor).
   */
  private static final AgingType[] VALUES = values();

  public static AgingType valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a descriptor for an unknown value, which maps to UNRECOGNIZED instead
    // of indexing VALUES.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private AgingType(int value) {
    this.value = value;
  }
}
