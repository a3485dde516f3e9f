/*
 * Extends the fail and loading callbacks with paired getter and result methods for path, value and
 * fashion-list data, plus sendMessage.
 */
package com.selledex.igengmeisdk.helper;

import java.util.List;

public interface NortaVelSdkInterface extends IBaseSelledexSdkInterface {

    String getAiPath();
    void onAiPath(int code , int width, int height, int left);

    String getAiValue();
    void onAiValue(String first, String second, String third);

    String getAiFashionList();
    void onAiFashionList(List<String> ai_value);

    Object sendMessage();


}
