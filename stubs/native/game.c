/*
 * Stand-in for the native "game" library (the game itself is not in this repository): its
 * jniCheckAPP checks nothing and answers a refusal.
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_talmevio_sogame_MainActivity_jniCheckAPP(JNIEnv *env, jobject thiz, jobject context)
{
	return -1;
}
