/* Native side of com.selledex.igengmeisdk.ffmpeg.SelledexFFmpeg: runs an ffmpeg command line in a
 * child process and reports libavutil's build configuration. */
#include <jni.h>

#include <fcntl.h>
#include <spawn.h>
#include <stdlib.h>
#include <sys/wait.h>

#include <libavutil/avutil.h>

extern char **environ;

JNIEXPORT jstring JNICALL
Java_com_selledex_igengmeisdk_ffmpeg_SelledexFFmpeg_getFFmpegConfig(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, avutil_configuration());
}

JNIEXPORT jint JNICALL
Java_com_selledex_igengmeisdk_ffmpeg_SelledexFFmpeg_exec(JNIEnv *env, jobject thiz, jobjectArray cmd) {
    jsize argc = (*env)->GetArrayLength(env, cmd);
    jstring *strings = calloc(argc, sizeof(jstring));
    char **argv = calloc(argc + 1, sizeof(char *));
    for (jsize i = 0; i < argc; i++) {
        strings[i] = (jstring) (*env)->GetObjectArrayElement(env, cmd, i);
        argv[i] = (char *) (*env)->GetStringUTFChars(env, strings[i], NULL);
    }

    /* The child reads no input of the host process. */
    posix_spawn_file_actions_t actions;
    posix_spawn_file_actions_init(&actions);
    posix_spawn_file_actions_addopen(&actions, 0, "/dev/null", O_RDONLY, 0);
    pid_t pid;
    int status = 0;
    int code = 127;
    if (argc > 0 && posix_spawnp(&pid, argv[0], &actions, NULL, argv, environ) == 0
        && waitpid(pid, &status, 0) == pid) {
        code = WIFEXITED(status) ? WEXITSTATUS(status) : 128 + WTERMSIG(status);
    }
    posix_spawn_file_actions_destroy(&actions);

    for (jsize i = 0; i < argc; i++) {
        (*env)->ReleaseStringUTFChars(env, strings[i], argv[i]);
    }
    free(argv);
    free(strings);
    return code;
}
