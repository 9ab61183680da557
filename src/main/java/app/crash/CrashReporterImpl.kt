/*
 * Implements CrashReporter with a held Context and no added behaviour.
 */
package app.crash

import android.content.Context

class CrashReporterImpl(private val context: Context) : CrashReporter
