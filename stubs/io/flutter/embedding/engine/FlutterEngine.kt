// Stand-in for the Flutter engine, which can't be had here: it runs no Dart and only gives the
// plugins an engine to register under.
package io.flutter.embedding.engine

/**
 * Takes no Context, unlike Flutter's engine, which needs one.
 */
class FlutterEngine
