/*
 * Marker interface for crash reporting; it declares no members.
 */
package app.crash

interface CrashReporter
