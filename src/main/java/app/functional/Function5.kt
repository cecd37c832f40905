/*
 * Five-parameter function type over Function<R>; it declares no invoke operator.
 */
package app.functional

interface Function5<P1, P2, P3, P4, P5, R> : Function<R>
