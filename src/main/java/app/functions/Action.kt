/*
 * As a fun interface, it accepts a lambda: Action { "default" }.
 */
package app.functions

/**
 * A value computed on demand (String?.orElse takes its default this way).
 */
fun interface Action<T> {
    operator fun invoke(): T
}
