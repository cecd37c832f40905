/*
 * Seven-parameter function type over Function<R>; it declares no invoke operator.
 */
package app.functional

interface Function7<P1, P2, P3, P4, P5, P6, P7, R> : Function<R>
