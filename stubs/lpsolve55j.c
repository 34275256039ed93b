/*
 * Stand-in for the JNI library lpsolve55j, which no package registry serves.
 * It joins the Java wrapper lpsolve.LpSolve (Maven com.datumbox:lpsolve) to the
 * lp_solve 5.5 C library (Debian liblpsolve55-dev), for only the native methods
 * this program calls; each hands on to the lp_solve call of the same name.
 */
#include <jni.h>
#include <stdint.h>
#include <lp_lib.h>

static lprec *get_lp(JNIEnv *env, jobject obj)
{
    jclass cls = (*env)->GetObjectClass(env, obj);
    return (lprec *) (intptr_t) (*env)->GetLongField(env, obj, (*env)->GetFieldID(env, cls, "lp", "J"));
}

static void fail(JNIEnv *env, const char *message)
{
    (*env)->ThrowNew(env, (*env)->FindClass(env, "lpsolve/LpSolveException"), message);
}

JNIEXPORT void JNICALL Java_lpsolve_LpSolve_init(JNIEnv *env, jclass cls)
{
}

JNIEXPORT jobject JNICALL Java_lpsolve_LpSolve_makeLp(JNIEnv *env, jclass cls, jint rows, jint columns)
{
    lprec *lp = make_lp(rows, columns);
    if (lp == NULL) {
        fail(env, "make_lp failed");
        return NULL;
    }
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "(J)V"), (jlong) (intptr_t) lp);
}

JNIEXPORT void JNICALL Java_lpsolve_LpSolve_setMinim(JNIEnv *env, jobject obj)
{
    set_minim(get_lp(env, obj));
}

JNIEXPORT void JNICALL Java_lpsolve_LpSolve_strSetObjFn(JNIEnv *env, jobject obj, jstring row)
{
    const char *text = (*env)->GetStringUTFChars(env, row, NULL);
    MYBOOL done = str_set_obj_fn(get_lp(env, obj), (char *) text);
    (*env)->ReleaseStringUTFChars(env, row, text);
    if (!done)
        fail(env, "str_set_obj_fn failed");
}

JNIEXPORT void JNICALL Java_lpsolve_LpSolve_strAddConstraint(JNIEnv *env, jobject obj, jstring row, jint type, jdouble rh)
{
    const char *text = (*env)->GetStringUTFChars(env, row, NULL);
    MYBOOL done = str_add_constraint(get_lp(env, obj), (char *) text, type, rh);
    (*env)->ReleaseStringUTFChars(env, row, text);
    if (!done)
        fail(env, "str_add_constraint failed");
}

JNIEXPORT jint JNICALL Java_lpsolve_LpSolve_solve(JNIEnv *env, jobject obj)
{
    return solve(get_lp(env, obj));
}

JNIEXPORT jdoubleArray JNICALL Java_lpsolve_LpSolve_getPtrVariables(JNIEnv *env, jobject obj)
{
    lprec *lp = get_lp(env, obj);
    REAL *values;
    if (!get_ptr_variables(lp, &values)) {
        fail(env, "get_ptr_variables failed");
        return NULL;
    }
    jdoubleArray result = (*env)->NewDoubleArray(env, get_Ncolumns(lp));
    (*env)->SetDoubleArrayRegion(env, result, 0, get_Ncolumns(lp), values);
    return result;
}

JNIEXPORT void JNICALL Java_lpsolve_LpSolve_deleteLp(JNIEnv *env, jobject obj)
{
    delete_lp(get_lp(env, obj));
    (*env)->SetLongField(env, obj, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), "lp", "J"), 0);
}
