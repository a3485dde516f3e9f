/*
 * Builds the protobuf file descriptor for thirteen message types from serialized descriptor data
 * held in a string array, once, when the class is first initialized. A callback stores the built
 * root in a static field. Only after that can the static block read each message descriptor from
 * the root by position and wrap it in a field accessor table. The descriptor and table fields are
 * package-private and written once in the static block; getDescriptor exposes the root.
 */
package com.nortavel.faceAi;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class faceAi {
  /**
   * The private constructor blocks instances, so everything is reached through static members.
   */
  private faceAi() {}

  /**
   * Adds nothing to the registry, since the body is empty; the overload lets callers pass the lite
   * registry type directly.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the ExtensionRegistryLite overload; without it, overload resolution would
    // pick this same method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the message at position 0 of the file, assigned in the static block and paired
   * with the accessor table below; every later descriptor and table pair follows the same pattern
   * with its own position.
   */
  static final Descriptors.Descriptor
    internal_static_faceapp_AgingRequest_descriptor;
  /**
   * Maps the message's fields to generated accessor methods by reflection, using the camel-case
   * names given in the static block.
   */
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_AgingRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_faceapp_AgingResponse_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_AgingResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_faceapp_StatusCode_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_StatusCode_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_faceapp_AsyncAgingRequest_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_AsyncAgingRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_faceapp_AsyncAgingResponse_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_AsyncAgingResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_faceapp_SubGenerateRequest_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_SubGenerateRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_faceapp_SubGenerateResponse_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_SubGenerateResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_faceapp_PollGenerateRequest_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_PollGenerateRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_faceapp_PollGenerateResponse_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_PollGenerateResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_faceapp_AsyncStarGenerateRequest_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_AsyncStarGenerateRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_faceapp_AsyncStarGenerateResponse_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_AsyncStarGenerateResponse_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_faceapp_PollStarGenerateRequest_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_PollStarGenerateRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_faceapp_PollStarGenerateResponse_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_faceapp_PollStarGenerateResponse_fieldAccessorTable;

  /**
   * Returns the root built during class initialization; once initialization has completed, the
   * value is set, because the assigner runs before any lookup in the static block.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the anonymous assigner rather than directly in the
   * static block, and Java does not allow an inner class to assign a static final field.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data split into concatenated literals; the builder joins the array
    // elements and parses the result, so the escaped bytes must not be edited by hand.
    String[] descriptorData = {
      "\n\tsdk.proto\022\007faceapp\"\261\002\n\014AgingRequest\022\013\n" +
      "\003url\030\001 \001(\t\022 \n\004type\030\002 \001(\0162\022.faceapp.AgingT" +
      "ype\022,\n\006gender\030\003 \001(\0162\034.faceapp.AgingReque" +
      "st.Gender\022\013\n\003age\030\004 \001(\r\022=\n\017algorithm_mode" +
      "l\030\005 \001(\0162$.faceapp.AgingRequest.AlgorithmM" +
      "odel\022\022\n\ncheck_face\030\006 \001(\b\"\036\n\006Gender\022\010\n\004MA" +
      "LE\020\000\022\n\n\006FEMALE\020\001\"D\n\016AlgorithmModel\022\013\n\007MOD" +
      "EL_1\020\000\022\013\n\007MODEL_2\020\001\022\013\n\007MODEL_3\020\002\022\013\n\007MODE" +
      "L_4\020\003\"v\n\rAgingResponse\022\022\n\nsource_url\030\001 \001" +
      "(\t\022\024\n\014generate_url\030\002 \001(\t\022\021\n\ttime_used\030\003 " +
      "\001(\r\022(\n\013status_code\030\004 \001(\0132\023.faceapp.Status" +
      "Code\"\317\001\n\nStatusCode\022&\n\004code\030\001 \001(\0162\030.face" +
      "app.StatusCode.Code\022\017\n\007details\030\002 \001(\t\"\207\001\n" +
      "\004Code\022\013\n\007SUCCESS\020\000\022\021\n\rSERVICE_ERROR\020\001\022\022\n" +
      "\016INTERNAL_ERROR\020\002\022\024\n\020OPEN_IMAGE_ERROR\020\003\022\024" +
      "\n\020NO_FACE_DETECTED\020\004\022\037\n\033MORE_THAN_ONE_FAC" +
      "E_DETECTED\020\005\"\321\002\n\021AsyncAgingRequest\022\013\n\003ur" +
      "l\030\001 \001(\t\022 \n\004type\030\002 \001(\0162\022.faceapp.AgingTyp" +
      "e\0221\n\006gender\030\003 \001(\0162!.faceapp.AsyncAgingRe" +
      "quest.Gender\022\013\n\003age\030\004 \001(\r\022B\n\017algorithm_m" +
      "odel\030\005 \001(\0162).faceapp.AsyncAgingRequest.A" +
      "lgorithmModel\022\022\n\ncheck_face\030\006 \001(\b\022\017\n\007use" +
      "r_id\030\007 \001(\t\"\036\n\006Gender\022\010\n\004MALE\020\000\022\n\n\006FEMALE" +
      "\020\001\"D\n\016AlgorithmModel\022\013\n\007MODEL_1\020\000\022\013\n\007MOD" +
      "EL_2\020\001\022\013\n\007MODEL_3\020\002\022\013\n\007MODEL_4\020\003\"t\n\022Asyn" +
      "cAgingResponse\022\017\n\007user_id\030\001 \001(\t\022\022\n\nsourc" +
      "e_url\030\002 \001(\t\022(\n\013status_code\030\003 \001(\0132\023.faceap" +
      "p.StatusCode\022\017\n\007task_id\030\004 \001(\t\"O\n\022SubGene" +
      "rateRequest\022\017\n\007user_id\030\001 \001(\t\022(\n\013status_co" +
      "de\030\002 \001(\0132\023.faceapp.StatusCode\"|\n\023SubGene" +
      "rateResponse\022\022\n\nsource_url\030\001 \001(\t\022\024\n\fgener" +
      "ate_url\030\002 \001(\t\022\021\n\ttime_used\030\003 \001(\r\022(\n\013statu" +
      "s_code\030\004 \001(\0132\023.faceapp.StatusCode\"P\n\023Poll" +
      "GenerateRequest\022\017\n\007task_id\030\001 \001(\t\022(\n\013stat" +
      "us_code\030\002 \001(\0132\023.faceapp.StatusCode\"\222\001\n\024P" +
      "ollGenerateResponse\022\022\n\nsource_url\030\001 \001(\t\022" +
      "\024\n\014generate_url\030\002 \001(\t\022\021\n\ttime_used\030\003 \001(\r" +
      "\022\023\n\013task_status\030\004 \001(\t\022(\n\013status_code\030\005 \001(" +
      "\0132\023.faceapp.StatusCode\"\340\001\n\030AsyncStarGene" +
      "rateRequest\022\013\n\003url\030\001 \001(\t\022\022\n\nstep_count\030\002" +
      " \001(\r\022I\n\017algorithm_model\030\005 \001(\0162\060.faceapp." +
      "AsyncStarGenerateRequest.AlgorithmModel\022\022" +
      "\n\ncheck_face\030\006 \001(\b\"D\n\016AlgorithmModel\022\013\n\007" +
      "MODEL_1\020\000\022\013\n\007MODEL_2\020\001\022\013\n\007MODEL_3\020\002\022\013\n\007" +
      "MODEL_4\020\003\"j\n\031AsyncStarGenerateResponse\022\022" +
      "\n\nsource_url\030\001 \001(\t\022\017\n\007task_id\030\002 \001(\t\022(\n\013st" +
      "atus_code\030\003 \001(\0132\023.faceapp.StatusCode\"T\n\027" +
      "PollStarGenerateRequest\022\017\n\007task_id\030\001 \001(\t\022" +
      "(\n\013status_code\030\002 \001(\0132\023.faceapp.StatusCod" +
      "e\"\226\001\n\030PollStarGenerateResponse\022\022\n\nsource_" +
      "url\030\001 \001(\t\022\024\n\014generate_url\030\002 \003(\t\022\021\n\ttime_u" +
      "sed\030\003 \001(\r\022\023\n\013task_status\030\004 \001(\t\022(\n\013status" +
      "_code\030\005 \001(\0132\023.faceapp.StatusCode*\214\001\n\tAgi" +
      "ngType\022\n\n\006YOUNG0\020\000\022\n\n\006YOUNG1\020\001\022\n\n\006YOUNG2\020" +
      "\002\022\n\n\006YOUNG3\020\003\022\n\n\006YOUNG4\020\004\022\n\n\006YOUNG5\020\005\022\n\n" +
      "\006YOUNG6\020\006\022\n\n\006YOUNG7\020\007\022\n\n\006YOUNG8\020\010\022\n\n\006YOUN" +
      "G9\020\t\022\007\n\003OLD\020\n2\200\004\n\020FaceAgingService\022;\n\010Ge" +
      "nerate\022\025.faceapp.AgingRequest\032\026.faceapp." +
      "AgingResponse\"\000\022J\n\rAsyncGenerate\022\032.faceapp" +
      ".AsyncAgingRequest\032\033.faceapp.AsyncAgingRe" +
      "sponse\"\000\022Q\n\020SubAsyncGenerate\022\033.faceapp.Su" +
      "bGenerateRequest\032\034.faceapp.SubGenerateRe" +
      "sponse\"\0000\001\022R\n\021PollAsyncGenerate\022\034.faceapp" +
      ".PollGenerateRequest\032\035.faceapp.PollGener" +
      "ateResponse\"\000\022\\\n\021AsyncStarGenerate\022!.faceap" +
      "p.AsyncStarGenerateRequest\032\".faceapp.Asy" +
      "ncStarGenerateResponse\"\000\022^\n\025PollAsyncStar" +
      "Generate\022 .faceapp.PollStarGenerateReques" +
      "t\032!.faceapp.PollStarGenerateResponse\"\000B\037\n" +
      "\023com.nortavel.faceAiB\006faceAiP\001b\006proto3"
    };
    // Callback that the builder invokes with the finished root; it is the only place that writes
    // descriptor.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            // Returning null supplies no extension registry, so the descriptor data is not parsed
            // a second time.
            return null;
          }
        };
    // The empty dependency array means the data may refer only to types defined within itself.
    // This call runs the assigner, which must happen before getDescriptor is used below, or the
    // lookups would throw a NullPointerException.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Lookups go by position in the file's message list, so positions 0 through 12 must follow the
    // order in which the messages are declared in the data; a wrong index would pair a descriptor
    // with the field names of another message.
    internal_static_faceapp_AgingRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Field names are in camel case and in the descriptor's field order, and the list length must
    // equal that message's field count. For example, "CheckFace" is resolved to accessors named
    // from it, such as getCheckFace.
    internal_static_faceapp_AgingRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_AgingRequest_descriptor,
        new String[] { "Url", "Type", "Gender", "Age", "AlgorithmModel", "CheckFace", });
    // Position 1 with four names: SourceUrl, GenerateUrl, TimeUsed and StatusCode.
    internal_static_faceapp_AgingResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_faceapp_AgingResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_AgingResponse_descriptor,
        new String[] { "SourceUrl", "GenerateUrl", "TimeUsed", "StatusCode", });
    // Position 2 has only two fields, Code and Details.
    internal_static_faceapp_StatusCode_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_faceapp_StatusCode_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_StatusCode_descriptor,
        new String[] { "Code", "Details", });
    // The same six names as position 0 plus UserId, so this table covers seven fields.
    internal_static_faceapp_AsyncAgingRequest_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_faceapp_AsyncAgingRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_AsyncAgingRequest_descriptor,
        new String[] { "Url", "Type", "Gender", "Age", "AlgorithmModel", "CheckFace", "UserId", });
    // Position 4 lists UserId before SourceUrl, which follows this message's own field order
    // rather than the order used at position 1.
    internal_static_faceapp_AsyncAgingResponse_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_faceapp_AsyncAgingResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_AsyncAgingResponse_descriptor,
        new String[] { "UserId", "SourceUrl", "StatusCode", "TaskId", });
    // Two names at position 5: UserId, then StatusCode.
    internal_static_faceapp_SubGenerateRequest_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_faceapp_SubGenerateRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_SubGenerateRequest_descriptor,
        new String[] { "UserId", "StatusCode", });
    // Position 6 with four names. SourceUrl, GenerateUrl, TimeUsed and StatusCode line up with
    // getSourceUrl, getGenerateUrl, getTimeUsed and getStatusCode in SubGenerateResponseOrBuilder.
    internal_static_faceapp_SubGenerateResponse_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_faceapp_SubGenerateResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_SubGenerateResponse_descriptor,
        new String[] { "SourceUrl", "GenerateUrl", "TimeUsed", "StatusCode", });
    // Position 7 pairs TaskId with StatusCode.
    internal_static_faceapp_PollGenerateRequest_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_faceapp_PollGenerateRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_PollGenerateRequest_descriptor,
        new String[] { "TaskId", "StatusCode", });
    // Five names: the four from position 6 with TaskStatus inserted before StatusCode.
    internal_static_faceapp_PollGenerateResponse_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_faceapp_PollGenerateResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_PollGenerateResponse_descriptor,
        new String[] { "SourceUrl", "GenerateUrl", "TimeUsed", "TaskStatus", "StatusCode", });
    // Position 9 has four names, including StepCount, and the list has no Type, Gender or Age
    // entries.
    internal_static_faceapp_AsyncStarGenerateRequest_descriptor =
      getDescriptor().getMessageTypes().get(9);
    internal_static_faceapp_AsyncStarGenerateRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_AsyncStarGenerateRequest_descriptor,
        new String[] { "Url", "StepCount", "AlgorithmModel", "CheckFace", });
    // Three names at position 10; TaskId sits between SourceUrl and StatusCode.
    internal_static_faceapp_AsyncStarGenerateResponse_descriptor =
      getDescriptor().getMessageTypes().get(10);
    internal_static_faceapp_AsyncStarGenerateResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_AsyncStarGenerateResponse_descriptor,
        new String[] { "SourceUrl", "TaskId", "StatusCode", });
    // Same two names as position 7, but bound to the descriptor at position 11.
    internal_static_faceapp_PollStarGenerateRequest_descriptor =
      getDescriptor().getMessageTypes().get(11);
    internal_static_faceapp_PollStarGenerateRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_PollStarGenerateRequest_descriptor,
        new String[] { "TaskId", "StatusCode", });
    // Last position, 12; its five names match those at position 8, so the two tables differ only
    // in the descriptor they wrap.
    internal_static_faceapp_PollStarGenerateResponse_descriptor =
      getDescriptor().getMessageTypes().get(12);
    internal_static_faceapp_PollStarGenerateResponse_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_faceapp_PollStarGenerateResponse_descriptor,
        new String[] { "SourceUrl", "GenerateUrl", "TimeUsed", "TaskStatus", "StatusCode", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
