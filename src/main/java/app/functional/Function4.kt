/*
 * Four-parameter function type over Function<R>; it declares no invoke operator.
 */
package app.functional

interface Function4<P1, P2, P3, P4, R> : Function<R>
