/*
 * Annotation for functions and local variables, kept at runtime for reflection.
 */
package app.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.LOCAL_VARIABLE)
annotation class Observed
