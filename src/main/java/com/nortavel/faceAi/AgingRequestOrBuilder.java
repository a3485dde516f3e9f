/*
 * Read-only view of an aging request, shared by the message and its builder; each enum field has a
 * typed getter and a raw numeric getter.
 */
package com.nortavel.faceAi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface AgingRequestOrBuilder extends MessageOrBuilder {
    int getAge();

    boolean getCheckFace();

    AgingRequest.Gender getGender();

    int getGenderValue();

    String getUrl();

    /**
     * Same url as getUrl, as its UTF-8 bytes.
     */
    ByteString getUrlBytes();

    int getAlgorithmModelValue();

    AgingType getType();

    int getTypeValue();

    AgingRequest.AlgorithmModel getAlgorithmModel();
}
