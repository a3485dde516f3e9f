// Native side of com.selledex.igengmeisdk.dlib.Native: dlib's frontal face detector, its shape
// predictor for five landmarks, and NV21 camera frames to ARGB pixels.
#include <jni.h>

#include <mutex>
#include <vector>

#include <dlib/image_processing.h>
#include <dlib/image_processing/frontal_face_detector.h>

namespace {

std::mutex lock;
dlib::frontal_face_detector detector = dlib::get_frontal_face_detector();
dlib::shape_predictor predictor;
bool hasPredictor = false;

// The 68-part model's eye corners and nose base stand for the 5-part model's parts.
const unsigned long PARTS_OF_68[5] = {36, 39, 42, 45, 33};

inline int clamp(int value) {
    return value < 0 ? 0 : (value > 255 ? 255 : value);
}

}  // namespace

extern "C" JNIEXPORT void JNICALL
Java_com_selledex_igengmeisdk_dlib_Native_loadShapePredictorPath(JNIEnv *env, jobject, jstring path) {
    const char *file = env->GetStringUTFChars(path, nullptr);
    std::lock_guard<std::mutex> guard(lock);
    try {
        dlib::deserialize(file) >> predictor;
        hasPredictor = true;
    } catch (std::exception &e) {
        env->ThrowNew(env->FindClass("java/lang/IllegalArgumentException"), e.what());
    }
    env->ReleaseStringUTFChars(path, file);
}

extern "C" JNIEXPORT jintArray JNICALL
Java_com_selledex_igengmeisdk_dlib_Native_imageDetect(JNIEnv *env, jobject, jintArray pixels, jint h, jint w) {
    dlib::array2d<dlib::rgb_pixel> image(h, w);
    jint *argb = env->GetIntArrayElements(pixels, nullptr);
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            jint p = argb[y * w + x];
            image[y][x] = dlib::rgb_pixel((p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff);
        }
    }
    env->ReleaseIntArrayElements(pixels, argb, JNI_ABORT);

    std::vector<jint> result;
    {
        std::lock_guard<std::mutex> guard(lock);
        for (const dlib::rectangle &face : detector(image)) {
            result.insert(result.end(), {(jint) face.left(), (jint) face.top(), (jint) face.right(), (jint) face.bottom()});
            dlib::full_object_detection shape;
            if (hasPredictor) {
                shape = predictor(image, face);
            }
            for (int i = 0; i < 5; i++) {
                unsigned long part = shape.num_parts() == 68 ? PARTS_OF_68[i] : i;
                bool known = part < shape.num_parts();
                result.push_back(known ? shape.part(part).x() : 0);
                result.push_back(known ? shape.part(part).y() : 0);
            }
        }
    }
    jintArray out = env->NewIntArray(result.size());
    env->SetIntArrayRegion(out, 0, result.size(), result.data());
    return out;
}

extern "C" JNIEXPORT jboolean JNICALL
Java_com_selledex_igengmeisdk_dlib_Native_ImageProcessing(JNIEnv *env, jobject, jint w, jint h, jbyteArray nv21,
                                                          jintArray outPixels, jint rotateType) {
    long frame = (long) w * h;
    long chroma = 2L * ((w + 1) / 2) * ((h + 1) / 2);
    if (nv21 == nullptr || outPixels == nullptr || env->GetArrayLength(nv21) < frame + chroma
        || env->GetArrayLength(outPixels) < frame) {
        return JNI_FALSE;
    }
    jbyte *yuv = env->GetByteArrayElements(nv21, nullptr);
    jint *out = env->GetIntArrayElements(outPixels, nullptr);
    const unsigned char *luma = (const unsigned char *) yuv;
    const unsigned char *vu = luma + frame;
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            int c = luma[y * w + x] - 16;
            int index = (y / 2) * (w / 2 + w % 2) * 2 + (x / 2) * 2;
            int e = vu[index] - 128;
            int d = vu[index + 1] - 128;
            int r = clamp((298 * c + 409 * e + 128) >> 8);
            int g = clamp((298 * c - 100 * d - 208 * e + 128) >> 8);
            int b = clamp((298 * c + 516 * d + 128) >> 8);
            int column = rotateType == 0 ? w - 1 - x : x;
            out[y * w + column] = (jint) (0xff000000u | (r << 16) | (g << 8) | b);
        }
    }
    env->ReleaseByteArrayElements(nv21, yuv, JNI_ABORT);
    env->ReleaseIntArrayElements(outPixels, out, 0);
    return JNI_TRUE;
}
