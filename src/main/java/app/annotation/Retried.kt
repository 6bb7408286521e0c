/*
 * Function annotation kept at runtime so reflection can read it.
 */
package app.annotation

@Retention(value = AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Retried
