package com.nortavel.faceAi;

/**
 * Read-side view shared by the request message and its builder. Each enum field has two getters:
 * the Value form gives the raw int, for example type 10 for OLD, and the other gives the constant.
 * String fields also come as UTF-8 bytes.
 */
public interface AsyncAgingRequestOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * 图片地址
   * </pre>
   *
   * @return The url.
   */
  String getUrl();
  /**
   * <pre>
   * 图片地址
   * </pre>
   *
   * @return The bytes for url.
   */
  com.google.protobuf.ByteString
      getUrlBytes();

  /**
   * <pre>
   * 衰老梯度
   * </pre>
   *
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <pre>
   * 衰老梯度
   * </pre>
   *
   * @return The type.
   */
  AgingType getType();

  /**
   * <pre>
   * 图片人物性别
   * </pre>
   *
   * @return The enum numeric value on the wire for gender.
   */
  int getGenderValue();
  /**
   * <pre>
   * 图片人物性别
   * </pre>
   *
   * @return The gender.
   */
  AsyncAgingRequest.Gender getGender();

  /**
   * <pre>
   * 图片人物实际年龄
   * </pre>
   *
   * @return The age.
   */
  int getAge();

  /**
   * <pre>
   * 指定算法模型
   * </pre>
   *
   * @return The enum numeric value on the wire for algorithmModel.
   */
  int getAlgorithmModelValue();
  /**
   * <pre>
   * 指定算法模型
   * </pre>
   *
   * @return The algorithmModel.
   */
  AsyncAgingRequest.AlgorithmModel getAlgorithmModel();

  /**
   * <pre>
   * 是否人脸检测
   * </pre>
   *
   * @return The checkFace.
   */
  boolean getCheckFace();

  /**
   * <pre>
   * 用户标识
   * </pre>
   *
   * @return The userId.
   */
  String getUserId();
  /**
   * <pre>
   * 用户标识
   * </pre>
   *
   * @return The bytes for userId.
   */
  com.google.protobuf.ByteString
      getUserIdBytes();
}
